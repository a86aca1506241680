/*
 * Binds the splash screen from splashViewModel, whose two LiveData fields drive the views: the
 * splash type decides which of the animation and logo is hidden, and the background colour paints
 * the root. Bits 1 and 2 mark changes in those LiveData, bit 4 a new view model and bit 8 the full
 * rebind from invalidateAll(). executeBindings() re-registers each LiveData it reads, so that
 * onFieldChange can set its bit later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;
import com.elmerio.model.appArchitecture.AppData;

import app.adapters.ComposeUtils;

public final class SplashBinding2 extends SplashBinding {
    /**
     * -1 is replaced by 8 in the constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    public SplashBinding2(View root, androidx.databinding.DataBindingComponent dVar) {
        // No id map is given, so all three slots come from the layout's binding tags.
        this(dVar, root, ViewDataBinding.mapBindings(dVar, root, 3, null, null));
    }

    private SplashBinding2(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super(dVar, view, (LottieAnimationView) objArr[2], (ImageView) objArr[1]);
        this.animationView.setTag(null);
        this.logoView.setTag(null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        MutableLiveData<Integer> g0Var;
        MutableLiveData<AppData.SplashType> g0Var2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SplashViewModel splashViewModel = this.splashViewModel;
        boolean isAnimationSplash = false;
        boolean isImageSplash = false;
        int backgroundColor = 0;
        // 0xF covers every bit, so any change enters this block.
        if ((0xFL & j) != 0) {
            // 0xD is bits 1, 4 and 8: the type LiveData changed, the view model changed, or a full
            // rebind was requested.
            if ((j & 0xDL) != 0) {
                if (splashViewModel != null) {
                    g0Var2 = splashViewModel.splashType;
                } else {
                    g0Var2 = null;
                }
                // Registers this LiveData as local field 0 in place of any earlier one; passing
                // null stops observing.
                updateLiveDataRegistration(0, g0Var2);
                // A null type leaves both flags false, so both setViewGone calls below get false.
                AppData.SplashType splashType = g0Var2 != null ? g0Var2.getValue() : null;
                isAnimationSplash = splashType == AppData.SplashType.json_animation;
                isImageSplash = splashType == AppData.SplashType.image;
            }
            // 0xE is bits 2, 4 and 8.
            if ((j & 0xEL) != 0) {
                if (splashViewModel != null) {
                    g0Var = splashViewModel.backgroundColor;
                } else {
                    g0Var = null;
                }
                updateLiveDataRegistration(1, g0Var);
                Integer color = null;
                if (g0Var != null) {
                    color = g0Var.getValue();
                }
                // A null colour leaves backgroundColor at 0, which is then passed on.
                if (color != null) {
                    backgroundColor = color;
                }
            }
        }
        // For example, type image makes isImageSplash true, so the animation view gets true and
        // the logo gets false.
        if ((j & 0xDL) != 0) {
            ComposeUtils.setViewGone(this.animationView, isImageSplash);
            ComposeUtils.setViewGone(this.logoView, isAnimationSplash);
        }
        if ((j & 0xEL) != 0) {
            // Uses backgroundColor, which stays 0 until the colour LiveData holds a value.
            ComposeUtils.setBackgroundShape(this.root, backgroundColor, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Field 0 is the splash type LiveData, field 1 the background colour LiveData.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                boolean z = false;
                MutableLiveData<AppData.SplashType> g0Var = (MutableLiveData) object;
                // Only fieldId 0 marks the field dirty. Any other fieldId, and any unknown field index,
                // returns false without touching the flags.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    z = true;
                }
                return z;
            case 1:
                boolean z2 = false;
                MutableLiveData<Integer> g0Var2 = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    z2 = true;
                }
                return z2;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs; 8 passes both the 0xD and 0xE tests, so every view is rebound.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SplashViewModel splashViewModel) {
        this.splashViewModel = splashViewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model re-reads and re-registers both LiveData.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; the view model is set only through setViewModel.
        return false;
    }
}
