/*
 * Static helpers for Android views: builders for ConstraintLayout, LinearLayout, RelativeLayout,
 * FrameLayout and plain layout params that share a bitmask scheme for falling back to defaults, a
 * one-shot ConstraintSet edit, styleable attribute arrays, and small bridges to coroutines,
 * channels, Kotlin Result, BoringLayout and Compose. The class keeps no mutable state; the only
 * shared data are the static attribute arrays. Each builder decides every size from the mask first
 * and then builds a new params object.
 */
package app.view.util;

import android.content.res.Resources;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.compose.ui.text.platform.AndroidTextPaint;

import com.nilecode.adelpharma.R;
import com.onesignal.s0_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.Pair;

import feature.Toggle;

import service.Component;

import state.ViewState;

import androidx.compose.ui.text.android.BoringLayoutFactory;

public class LayoutUtils implements Toggle, Component {
    public static void connect(ConstraintLayout constraintL, int id, int toId, int side, int toSide) {
        connect(constraintL, id, toId, side, toSide, 0);
    }

    /**
     * Cloning copies every current constraint into the set, so applying it back changes only this
     * one connection; ConstraintSet.clone throws if any child of the layout has no id.
     */
    @SuppressWarnings({"ConstantConditions", "WeakerAccess", "unused", "SameParameterValue"})
    public static void connect(ConstraintLayout mainConstraintLayout, int id, int toId, int side, int toSide, int margin) {
        ConstraintSet set = new ConstraintSet();
        set.clone(mainConstraintLayout);
        set.connect(id, side, toId, toSide, margin);
        set.applyTo(mainConstraintLayout);
    }

    // Each set bit of defaultsMask replaces the matching parameter with its default value.
    // A width or height of 3 means the explicit size is used; other values are mapped by s0_2.
    @SuppressWarnings({"unused", "WeakerAccess", "SameParameterValue"})
    public static ConstraintLayout.LayoutParams constraintLayoutParams(int width, int height, int widthInDP, int heightInDP, int defaultsMask) {
        // Bits 1 and 2 force width or height to 3, and bits 4 and 8 zero widthInDP or heightInDP,
        // which are then used as given with no unit conversion. For example, (5, 3, 40, 20, 0)
        // gives s0_2.b(5) by 20, and mask 5 turns the width into 0.
        if ((defaultsMask & 1) != 0) {
            width = 3;
        }
        if ((defaultsMask & 2) != 0) {
            height = 3;
        }
        int widthValue = (defaultsMask & 4) != 0 ? 0 : widthInDP;
        int heightValue = (defaultsMask & 8) != 0 ? 0 : heightInDP;
        int w = width != 3 ? s0_2.b(width) : widthValue;
        int h = height != 3 ? s0_2.b(height) : heightValue;
        return new ConstraintLayout.LayoutParams(w, h);
    }

    // The Kotlin callers' form without the optional sizes, weight and gravity (all 0).
    public static ConstraintLayout.LayoutParams constraintLayoutParams(int width, int height) {
        // With an all-zero mask, a width or height of 3 comes out as 0.
        return constraintLayoutParams(width, height, 0, 0, 0);
    }

    public static LinearLayout.LayoutParams linearLayoutParams(int width, int height) {
        // A weight of 0 with an all-zero mask.
        return linearLayoutParams(width, height, 0, 0f, 0);
    }

    public static LinearLayout.LayoutParams linearLayoutParams(int width, int height, int heightInDP, float weight) {
        return linearLayoutParams(width, height, heightInDP, weight, 0);
    }

    public static ViewGroup.LayoutParams createLayoutParams(int width, int height) {
        // Both sizes always go through s0_2.b; 3 gets no special handling here, unlike the masked
        // builders.
        return new ViewGroup.LayoutParams(s0_2.b(width), s0_2.b(height));
    }

    // The same defaults mask as constraintLayoutParams, for a plain ViewGroup.LayoutParams.
    public static ViewGroup.LayoutParams createLayoutParams(int width, int height, int widthInDP, int heightInDP, int defaultsMask) {
        // Only width and height are copied out of the constraint params.
        ConstraintLayout.LayoutParams params = constraintLayoutParams(width, height, widthInDP, heightInDP, defaultsMask);
        return new ViewGroup.LayoutParams(params.width, params.height);
    }

    // An action view's form: wraps its width and fills the bar's height.
    public static ViewGroup.LayoutParams createLayoutParams() {
        return defaultLayoutParams();
    }

    public static FrameLayout.LayoutParams frameLayoutParams(int width, int height) {
        return frameLayoutParams(width, height, 0, 0, 0, 0);
    }

    /**
     * There is no widthInDP, so a width of 3 always gives 0 and bit 4 has no effect; bit 0x10
     * zeroes the weight. For example, (3, 3, 24, 1f, 0) gives 0 by 24 with weight 1.
     */
    public static LinearLayout.LayoutParams linearLayoutParams(int width, int height, int heightInDP, float weight, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            width = 3;
        }
        if ((defaultsMask & 2) != 0) {
            height = 3;
        }
        int heightValue = (defaultsMask & 8) != 0 ? 0 : heightInDP;
        float weightValue = (defaultsMask & 0x10) != 0 ? 0.0F : weight;
        int w = width != 3 ? s0_2.b(width) : 0;
        int h = height != 3 ? s0_2.b(height) : heightValue;
        return new LinearLayout.LayoutParams(w, h, weightValue);
    }

    /**
     * The same mapping as the LinearLayout form without a weight; bits 4 and 0x10 are ignored.
     */
    public static RelativeLayout.LayoutParams relativeLayoutParams(int width, int height, int heightInDP, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            width = 3;
        }
        if ((defaultsMask & 2) != 0) {
            height = 3;
        }
        int heightValue = (defaultsMask & 8) != 0 ? 0 : heightInDP;
        int w = width != 3 ? s0_2.b(width) : 0;
        int h = height != 3 ? s0_2.b(height) : heightValue;
        return new RelativeLayout.LayoutParams(w, h);
    }

    /**
     * Bit 0x10 zeroes the gravity, which is then passed straight to FrameLayout.LayoutParams.
     */
    public static FrameLayout.LayoutParams frameLayoutParams(int width, int height, int widthInDP, int heightInDP, int gravity, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            width = 3;
        }
        if ((defaultsMask & 2) != 0) {
            height = 3;
        }
        int widthValue = (defaultsMask & 4) != 0 ? 0 : widthInDP;
        int heightValue = (defaultsMask & 8) != 0 ? 0 : heightInDP;
        int gravityValue = (defaultsMask & 0x10) != 0 ? 0 : gravity;
        int w = width != 3 ? s0_2.b(width) : widthValue;
        int h = height != 3 ? s0_2.b(height) : heightValue;
        return new FrameLayout.LayoutParams(w, h, gravityValue);
    }

    /**
     * A single-entry styleable array, so the orientation value is at index 0 of the TypedArray
     * obtained with it.
     */
    public static final int[] orientationAttrs = new int[]{
            android.R.attr.orientation
    };

    public static ViewGroup.LayoutParams defaultLayoutParams() {
        // Both sizes come from s0_2.b, and the mask-free createLayoutParams() returns this.
        return new ViewGroup.LayoutParams(s0_2.b(2), s0_2.b(1));
    }

    /**
     * The position of each attribute here is the index used to read it back from a TypedArray
     * obtained with this array, so reordering entries shifts those indexes.
     */
    public static final int[] circleImageAttrs = {
            R.attr.civ_border_color,
            R.attr.civ_border_overlay,
            R.attr.civ_border_width,
            R.attr.civ_circle_background_color
    };
    /**
     * The same index rule holds for these eleven attributes.
     */
    public static final int[] likeButtonAttrs = new int[]{
            R.attr.anim_scale_factor,
            R.attr.circle_end_color,
            R.attr.circle_start_color,
            R.attr.dots_primary_color,
            R.attr.dots_secondary_color,
            R.attr.icon_size,
            R.attr.icon_type,
            R.attr.is_enabled,
            R.attr.like_drawable,
            R.attr.liked,
            R.attr.unlike_drawable};

    /** The view model's own scope (viewModelScope), closed when the view model is cleared. */
    public static final CoroutineScope viewModelCoroutineScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Pair<Integer, Integer> screenSize() {
        // Metrics come from the system Resources, not from an app or activity context; the pair
        // holds height first, then width.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        return new Pair<>(height, width);
    }

    public static final int compareNullable(Comparable e1, Comparable e2) {
        // Null sorts before any non-null value. The same reference, including two nulls, gives 0;
        // (null, "a") gives -1 and ("a", null) gives 1, so compareTo is reached only when both are
        // non-null.
        if (e1 == e2) {
            return 0;
        } else if (e1 == null) {
            return -1;
        } else {
            return e2 == null ? 1 : e1.compareTo(e2);
        }
    }

    public static BoringLayout createBoringLayout(CharSequence text, AndroidTextPaint paint, int width, BoringLayout.Metrics metrics, Layout.Alignment alignment, boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsizedWidth, int maxLines) {
        // Negative width or maxLines throw before any layout is built; 0 passes both checks.
        if (!(width >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(maxLines >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return BoringLayoutFactory.INSTANCE.create(text, paint, width, metrics, alignment, includePad, fallbackLineSpacing, ellipsizedWidth, maxLines);
    }

    @Override
    public boolean isEnabled() {
        // Always reports enabled; there is no switch to turn it off.
        return true;
    }


    public static final void cancelChannel(ReceiveChannel channel, Throwable cause) {
        CancellationException exception = null;
        // A null cause cancels with null; a CancellationException is passed on as is, and any
        // other throwable is wrapped so that the original stays reachable through getCause.
        if (cause != null) {
            if (cause instanceof CancellationException) {
                exception = (CancellationException) cause;
            }
            if (exception == null) {
                exception = new CancellationException("Channel was consumed, consumer had failed");
                exception.initCause(cause);
            }
        }
        channel.cancel(exception);
    }

    public static final Object failure(Throwable exception) {
        // Returns the exception wrapped as a Kotlin Result failure and boxed as Object, the form
        // that throwIfFailure checks.
        return kotlin.ResultKt.createFailure(exception);
    }

    public static final void throwIfFailure(Object result) {
        // Rethrows the wrapped exception if the value is a Result failure, and otherwise returns
        // normally.
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static final ViewState rememberViewState(Composer composer) {
        // The outer and inner groups must be ended in reverse order of starting, and the keys must
        // stay fixed so that Compose matches this slot between recompositions.
        composer.startReplaceableGroup(-1031410916);
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(view);
        Object remembered = composer.rememberedValue();
        // A new ViewState is built on first composition or when LocalView has changed; otherwise
        // the stored instance is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ViewState(view);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        ViewState state = (ViewState) remembered;
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public void shutdown() {

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
