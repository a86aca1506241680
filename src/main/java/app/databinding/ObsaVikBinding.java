/*
 * Binds a layout that holds a delivery-options binding and a gift-options binding, both included
 * inside a MotionLayout. It sets a button title from words.Blocks.buy_as_gift.next_step and drives
 * the button's loading state from the model's loadingState LiveData. It also forwards the words to
 * both children and draws fixed backgrounds on a full invalidation. Setters and field callbacks OR
 * bits into dirtyFlags: 0x1 gift options, 0x2 loading, 0x4 delivery options, 0x8 words, 0x10 model
 * and 0x20 full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to both children as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;

public final class ObsaVikBinding extends ObsaVikBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 16 matches the bindings array. Slots 5 and 6 come back as the included bindings,
        // which the constructor casts to DeliveryOptionsBinding and
        // GiftOptionsBindingBase in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The 2 is the slot of the view that contains both includes: the MotionLayout cast from
        // bindings[2] and kept as mboundView2.
        sIncludes.setIncludes(2,
                new String[] {"view_gift_information", "view_receiver_information"},
                new int[] {5, 6},
                new int[] {R.layout.view_gift_information,
                        R.layout.view_receiver_information});
        // These are ids without binding expressions, in slots 7 to 15. With the root at 0, slots 1
        // to 4 and the two includes, they fill all 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.tv_product_name, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.tv_product_price, 11);
        sViewsWithIds.put(R.id.tv_previous_price, 12);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.barrier, 13);
        sViewsWithIds.put(R.id.separate_line, 14);
        sViewsWithIds.put(R.id.stepper_motion_layout, 15);
    }

    /**
     * Replaced by 0x20 when the constructor calls invalidateAll; 0x20 passes every mask in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ObsaVikBinding(@androidx.annotation.NonNull final View root,
                             @androidx.annotation.NonNull final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ObsaVikBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (ElmerioIcons) bindings[4]
                , (ElmerioButtonView) bindings[3]
                , (DeliveryOptionsBinding) bindings[5]
                , (GiftOptionsBindingBase) bindings[6]
                , (ShapeableImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (MotionLayout) bindings[2]
                , (MotionLayout) bindings[15]
                , (ElmerioTextView) bindings[12]
                , (ElmerioTextView) bindings[9]
                , (ElmerioTextView) bindings[11]
                , (ElmerioTextView) bindings[1]
        );
        this.icons.setTag(null);
        this.button.setTag(null);
        // setContainedBinding ties each child to this binding, so a rebind requested by a child is
        // scheduled through this one.
        if (this.deliveryOptions != null) {
            setContainedBinding(this.deliveryOptions);
        }
        if (this.giftOptions != null) {
            setContainedBinding(this.giftOptions);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidating the children here means one full invalidation also refreshes both
            // included layouts when executeBindings runs them.
            dirtyFlags = 32;
        }
        deliveryOptions.invalidateAll();
        giftOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flags; the children are asked afterwards and each
        // guards its own state.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryOptions.hasPendingBindings()) {
            return true;
        }
        if (giftOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(ObsaVikViewModel Model) {
        // Bit 0x10 passes only the 0x32 mask. A new model therefore re-registers loadingState and
        // resets the button's loading state, but the texts stay untouched.
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setWords(LanguageWords Words) {
        // Example: with only this bit set, dirtyFlags is 0x8. 0x8 & 0x28 is non-zero, so the
        // button title and both children's words update. 0x8 & 0x32 is zero, so the loading state
        // is skipped.
        this.mWords = Words;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so their LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        deliveryOptions.setLifecycleOwner(lifecycleOwner);
        giftOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the two children and slot 1 is the loadingState LiveData registered in
        // executeBindings; these numbers must match those registrations.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftOptions((GiftOptionsBindingBase) object, fieldId);
            case 1 :
                return onChangeModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDeliveryOptions((DeliveryOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftOptions(GiftOptionsBindingBase GiftOptions, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingState(androidx.lifecycle.MutableLiveData ModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryOptions(DeliveryOptionsBinding DeliveryOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingState = null;
        LanguageWords words = mWords;
        BaseViewModel model = mModel;
        java.lang.Boolean modelLoadingStateGetValue = null;
        java.lang.String wordsBlocksBuyAsGift$nextStep = null;
        LanguageWords.ElmerioHashMap wordsBlocksBuyAsGift = null;
        LanguageWords.BlocksWords wordsBlocks = null;
        boolean modelLoadingStateBooleanFalseModelGetLoadingStateGetValueBooleanFalse = false;

        // 0x28 is words (0x8) or full invalidation (0x20). Each level is null-checked, so missing
        // words leave the title null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (words != null) {
                    // read words.Blocks
                    wordsBlocks = words.getBlocks();
                }


                if (wordsBlocks != null) {
                    // read words.Blocks.buy_as_gift
                    wordsBlocksBuyAsGift = wordsBlocks.getBuyAsGift();
                }


                if (wordsBlocksBuyAsGift != null) {
                    // read words.Blocks.buy_as_gift.next_step
                    wordsBlocksBuyAsGift$nextStep = wordsBlocksBuyAsGift.get("next_step");
                }
        }
        // 0x32 is a loading change (0x2), a new model (0x10) or a full invalidation (0x20).
        // Registration runs even with a null LiveData, so a replaced or cleared model stops being
        // observed.
        if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.loadingState
                    ModelLoadingState = model.loadingState;
                }
                updateLiveDataRegistration(1, ModelLoadingState);


                if (ModelLoadingState != null) {
                    // read model.loadingState.getValue()
                    modelLoadingStateGetValue = ModelLoadingState.getValue();
                }


                // A null value leaves the flag false, so an unset loadingState shows the button as
                // not loading.
                if (modelLoadingStateGetValue != null) {
                    modelLoadingStateBooleanFalseModelGetLoadingStateGetValueBooleanFalse = modelLoadingStateGetValue;
                }
        }
        // These backgrounds depend on no variable, so they are drawn only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            ElmerioIcons icons = this.icons;
            ComposeUtils.setBackgroundShape(icons, ViewDataBinding.getColorFromResource(icons, R.color.white), 1.5f, com.google.gson.internal.c_2.l(), 8.0f, 0.0f, 0.0f, 0);
            ComposeUtils.setBackgroundShape(this.button, com.google.gson.internal.c_2.g(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ElmerioTextView titleView = this.titleView;
            ComposeUtils.setBackgroundShape(titleView, ViewDataBinding.getColorFromResource(titleView, R.color.light_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ElmerioButtonView button = this.button;
            // isInEditMode is true inside layout design tools, where the setLoading call is
            // skipped.
            if (!button.isInEditMode()) {
                button.setLoading(modelLoadingStateBooleanFalseModelGetLoadingStateGetValueBooleanFalse);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ComposeUtils.setButtonTitle(this.button, wordsBlocksBuyAsGift$nextStep);
            // The children receive words through their own setters, which mark them dirty. The
            // executeBindingsOn calls below then apply the change in this same pass.
            deliveryOptions.setWords(words);
            giftOptions.setWords(words);
        }
        executeBindingsOn(deliveryOptions);
        executeBindingsOn(giftOptions);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
