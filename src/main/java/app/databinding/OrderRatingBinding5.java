/*
 * Abstract binding base for an order rating layout that combines a MotionLayout, a
 * swipe-to-refresh RecyclerView with a ShimmerFrameLayout, a StepperView, an ElmerioWebVuw and
 * three nested bindings: two OrderRatingBinding blocks and a LoadingStateBinding. Subclasses
 * receive the language words through w and the rating data through x, with nullable words and
 * orderRating fields declared to hold them. The constructor assigns each view field exactly once
 * from its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderRatingBinding5
extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LoadingStateBinding loadingState;
    /**
     * Receives the first ConstraintLayout argument; contentRoot receives the second one.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final MotionLayout motionRoot;
    /**
     * Receives the first OrderRatingBinding argument; ratingSecond receives the one right after
     * it.
     */
    @NonNull
    public final OrderRatingBinding ratingFirst;
    @NonNull
    public final OrderRatingBinding ratingSecond;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final StepperView stepper;
    @NonNull
    public final ElmerioTextView subtitleView;
    @NonNull
    public final ElmerioTextView titleView;
    @NonNull
    public final ElmerioWebVuw webView;
    /**
     * Nullable; declared to hold the rating data that subclasses receive through x.
     */
    @Nullable
    public OrderDetailsRating orderRating;
    /**
     * Nullable; declared to hold the language words that subclasses receive through w.
     */
    @Nullable
    public LanguageWords words;

    /**
     * Several parameters share a type (two ConstraintLayouts, two OrderRatingBindings, two
     * ElmerioTextViews). Swapping their positions at a call site silently swaps views.
     */
    public OrderRatingBinding5(Object object, View view, ConstraintLayout constraintLayout, OrderRatingBinding orderRatingBinding, OrderRatingBinding orderRatingBinding2, ImageView imageView, ConstraintLayout constraintLayout2, MotionLayout motionLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, LoadingStateBinding loadingStateBinding, SwipeRefreshLayout swipeRefreshLayout, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, StepperView stepperView, ElmerioWebVuw elmerioWebVuw) {
        // The last argument is the local field count passed to ViewDataBinding: three here,
        // against zero for most of the simpler bindings.
        super(object, view, 3);
        this.root = constraintLayout;
        this.ratingFirst = orderRatingBinding;
        this.ratingSecond = orderRatingBinding2;
        this.imageView = imageView;
        this.contentRoot = constraintLayout2;
        this.motionRoot = motionLayout;
        this.recycler = recyclerView;
        this.shimmer = shimmerFrameLayout;
        this.loadingState = loadingStateBinding;
        this.refreshLayout = swipeRefreshLayout;
        this.titleView = elmerioTextView;
        this.subtitleView = elmerioTextView2;
        this.stepper = stepperView;
        this.webView = elmerioWebVuw;
    }

    public abstract void w(@Nullable LanguageWords languageWords);

    public abstract void x(@Nullable OrderDetailsRating orderRating);
}
