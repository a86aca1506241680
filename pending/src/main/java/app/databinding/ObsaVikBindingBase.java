package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The views of the send-as-gift sheet (fragment_send_as_gift) that ObsaVikBinding binds, with its
 * view model and words. The gift information include is the sheet's gift container, the receiver
 * information include its receiver container.
 */
public abstract class ObsaVikBindingBase extends ViewDataBinding {

    public final ElmerioIcons icons;
    public final ElmerioButtonView button;
    public final DeliveryOptionsBinding deliveryOptions;
    public final GiftOptionsBindingBase giftOptions;
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout mainView;
    public final MotionLayout mboundView2;
    public final MotionLayout stepperMotionLayout;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvProductPrice;
    public final ElmerioTextView titleView;
    public final DeliveryOptionsBinding containerGiftInformation;
    public final DeliveryOptionsBinding giftContainer;
    public final GiftOptionsBindingBase receiverContainer;

    protected ObsaVikViewModel mModel;
    protected LanguageWords mWords;

    protected ObsaVikBindingBase(Object bindingComponent, View root, ElmerioIcons icons, ElmerioButtonView button,
            DeliveryOptionsBinding deliveryOptions, GiftOptionsBindingBase giftOptions, ShapeableImageView ivProduct,
            ConstraintLayout mainView, MotionLayout mboundView2, MotionLayout stepperMotionLayout,
            ElmerioTextView tvPreviousPrice, ElmerioTextView tvProductName, ElmerioTextView tvProductPrice,
            ElmerioTextView titleView) {
        super(bindingComponent, root, 3);
        this.icons = icons;
        this.button = button;
        this.deliveryOptions = deliveryOptions;
        this.giftOptions = giftOptions;
        this.ivProduct = ivProduct;
        this.mainView = mainView;
        this.mboundView2 = mboundView2;
        this.stepperMotionLayout = stepperMotionLayout;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.titleView = titleView;
        this.containerGiftInformation = deliveryOptions;
        this.giftContainer = deliveryOptions;
        this.receiverContainer = giftOptions;
    }

    public abstract void setModel(ObsaVikViewModel model);

    public abstract void setWords(LanguageWords words);

    public static ObsaVikBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_send_as_gift, null, false);
    }
}
