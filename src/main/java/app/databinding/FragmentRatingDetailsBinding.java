/*
 * Connects the rating-details screen's views to a rating and a word set. The constructor maps the
 * inflated tree into 14 slots and hands slots 1 and 2 to the two included rating cells and slot 3
 * to the loading placeholder. It then invalidates everything. w and x store their value, set a
 * dirty bit and request a rebind. executeBindings later reads and clears the bits under the lock,
 * pushes the values into the included cells and the title, and then runs the included bindings'
 * own passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.nilecode.adelpharma.R;

/**
 * Binds the fragment_rating_details layout to the rating screen's views (OrderRatingBinding5): the
 * store section (ratingFirst) and the shipping section (ratingSecond) are cell_store_rating
 * includes that show the bound rating, the loading state a shimmer_cell_store_rating include.
 */
public class FragmentRatingDetailsBinding extends OrderRatingBinding5 {

    /**
     * The 14 slots match the count passed to mapBindings: slot 0 is the root, slots 1 to 3 the
     * include bindings, slots 4 and 5 the views holding the includes, and slots 6 to 13 views
     * found by id.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(14);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 4 holds the two cell_store_rating includes, bound into slots 1 and 2. Slot 5 holds
        // the placeholder include, bound into slot 3.
        INCLUDES.setIncludes(4, new String[] {"cell_store_rating", "cell_store_rating"},
                new int[] {1, 2}, new int[] {R.layout.cell_store_rating, R.layout.cell_store_rating});
        INCLUDES.setIncludes(5, new String[] {"shimmer_cell_store_rating"},
                new int[] {3}, new int[] {R.layout.shimmer_cell_store_rating});
        // Each id lands in the slot the constructor casts. For example, refresh_layout goes to
        // slot 6, which becomes the SwipeRefreshLayout argument.
        VIEW_IDS.put(R.id.refresh_layout, 6);
        VIEW_IDS.put(R.id.motion_root, 7);
        VIEW_IDS.put(R.id.recycler, 8);
        VIEW_IDS.put(R.id.title_view, 9);
        VIEW_IDS.put(R.id.subtitle_view, 10);
        VIEW_IDS.put(R.id.stepper, 11);
        VIEW_IDS.put(R.id.web_view, 12);
        VIEW_IDS.put(R.id.image_view, 13);
    }

    // 1 = rating, 2 = words, 4 = first pass
    private long dirtyFlags = -1L;

    public FragmentRatingDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The public constructor only maps views. The private one receives the slot array so it
        // can cast each slot to its superclass argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private FragmentRatingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (OrderRatingBinding) bindings[1],
                (OrderRatingBinding) bindings[2], (ImageView) bindings[13], (ConstraintLayout) bindings[4],
                (MotionLayout) bindings[7], (RecyclerView) bindings[8], (ShimmerFrameLayout) bindings[5],
                (LoadingStateBinding) bindings[3], (SwipeRefreshLayout) bindings[6], (ElmerioTextView) bindings[9],
                (ElmerioTextView) bindings[10], (StepperView) bindings[11], (ElmerioWebVuw) bindings[12]);
        // Clears the tags that mapBindings used to locate these views.
        this.root.setTag(null);
        this.contentRoot.setTag(null);
        this.shimmer.setTag(null);
        // Registers the three include bindings as children, so a rebind a child requests is routed
        // through this binding.
        setContainedBinding(this.ratingFirst);
        setContainedBinding(this.ratingSecond);
        setContainedBinding(this.loadingState);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with all three bits set. The first pass therefore writes the recommended flags as
        // well as the still-null rating and words.
        invalidateAll();
    }

    @Override
    public void w(@Nullable LanguageWords languageWords) {
        // The field is assigned before bit 2 is set, so executeBindings never sees the bit without
        // the value. Bit 2 makes the next pass push the words into both cells and refresh the
        // title.
        this.words = languageWords;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void x(@Nullable OrderDetailsRating orderRating) {
        // Bit 1 makes the next pass hand this rating to both cells.
        this.orderRating = orderRating;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 7 covers rating, words and the one-time recommended flags. The children are
            // invalidated too, so they redraw everything they already hold.
            dirtyFlags = 7L;
        }
        ratingFirst.invalidateAll();
        ratingSecond.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when this binding, either cell or the placeholder still has
            // dirty bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return ratingFirst.hasPendingBindings() || ratingSecond.hasPendingBindings() || loadingState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is reachable by id. Rating and words can only be set through x and w, so a
        // generic setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // marks its bit again for the next pass rather than being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // the first section rates the store, the second the shipping company
        if ((dirty & 4L) != 0) {
            ratingFirst.setRecommended(true);
            ratingSecond.setRecommended(false);
        }
        if ((dirty & 1L) != 0) {
            // Both cells receive the same rating object.
            ratingFirst.setOrderDetails(orderRating);
            ratingSecond.setOrderDetails(orderRating);
        }
        if ((dirty & 2L) != 0) {
            ratingFirst.setWords(words);
            ratingSecond.setWords(words);
            // This walk to the rating page texts is null-safe. If words is set but getPages()
            // returns null, rating is null and the title text is set to null rather than throwing.
            LanguageWords.ElmerioHashMap rating = words != null && words.getPages() != null ? words.getPages().getRating() : null;
            TextViewBindingAdapter.setText(titleView, rating != null ? rating.get("rate_order") : null);
        }
        // The children run after their variables are set in this pass, so they bind the new values
        // at once rather than waiting for their own pass.
        executeBindingsOn(ratingFirst);
        executeBindingsOn(ratingSecond);
        executeBindingsOn(loadingState);
    }
}
