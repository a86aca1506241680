/*
 * Declares the base binding shared by the delivery options and gift sheets. It stores the views
 * that a generated subclass passes in and leaves setWords to that subclass. Several views are
 * stored under two names each, so both sheets read the same instances.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class DeliveryOptionsBinding extends ViewDataBinding {

    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView descriptionView;
    public final ElmerioTextView priceView;
    public final ElmerioTextView footerView;
    public final ShapeableImageView avatar;
    public final ConstraintLayout topContainer;
    public final LinearLayoutCompat optionsContainer;
    public final RecyclerView recycler;
    public final ConstraintLayout bottomContainer;
    public final ElmerioIcons icons;
    public final ElmerioEditText editText;
    /**
     * Left null by the constructor and not final, so it can be assigned after construction.
     */
    public LanguageWords words;
    /**
     * Binding of the included counter layout, which is also exposed as quantityView.
     */
    public final CounterItemBinding holder;
    /** The gift sheet's names for the views above. */
    public final ShapeableImageView ivImageSelected;
    public final ElmerioIcons ivRemoveImage;
    public final LinearLayoutCompat containerSelectImage;
    public final ElmerioEditText giftText;
    public final CounterItemBinding quantityView;


    /**
     * The parameters do not follow the field order. The two ConstraintLayouts are the top and
     * bottom containers. The first four text views are subtitle, price, footer and description,
     * and the fifth is the title.
     */
    public DeliveryOptionsBinding(
            Object component, View root, ConstraintLayout topContainer, ConstraintLayout topContainer2, LinearLayoutCompat linearLayoutCompat,
            ElmerioEditText elmerioEditText, ShapeableImageView shapeableImageView, ElmerioIcons elmerioIcons, CounterItemBinding holder, RecyclerView recyclerView,
            ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5) {
        // Zero observable local fields, so no included value is watched for changes.
        super(component, root, 0);
        this.topContainer = topContainer;
        this.bottomContainer = topContainer2;
        this.optionsContainer = linearLayoutCompat;
        this.avatar = shapeableImageView;
        this.subtitleView = elmerioTextView;
        this.priceView = elmerioTextView2;
        this.footerView = elmerioTextView3;
        this.titleView = elmerioTextView5;
        this.editText = elmerioEditText;
        this.icons = elmerioIcons;
        this.holder = holder;
        this.recycler = recyclerView;
        this.descriptionView = elmerioTextView4;
        // These five assignments reuse the image, icon, container, edit text and counter
        // arguments. For example, ivImageSelected and avatar are the same view object.
        this.ivImageSelected = shapeableImageView;
        this.ivRemoveImage = elmerioIcons;
        this.containerSelectImage = linearLayoutCompat;
        this.giftText = elmerioEditText;
        this.quantityView = holder;

    }

    public abstract void setWords(LanguageWords words);

}
