/*
 * Binds a product information header. It maps the layout's views, wraps an optional badge view in
 * a PromotionBadgeBinding and wraps two ViewStubs in ViewStubProxy objects. It then shows the
 * product name and promotion subtitle from the details variable. setDetails sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both under the lock, rewrites the
 * texts when either is set and draws the container background only on a full invalidation. It then
 * runs pending bindings for whichever stubs have been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.like.LikeButton;
import com.nilecode.adelpharma.R;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.Promotion;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductInfoBinding extends ProductInfoBindingBase {

    /**
     * Slots 4 to 13 hold ids without binding expressions; with the root and slots 1 to 3 they fill
     * the 14 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_badges, 4);
        sViewsWithIds.put(R.id.rv_images_product, 5);
        sViewsWithIds.put(R.id.pager_indicator, 6);
        sViewsWithIds.put(R.id.tv_calories, 7);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.guideline, 8);
        sViewsWithIds.put(R.id.iv_brand, 9);
        sViewsWithIds.put(R.id.view_product_info, 10);
        sViewsWithIds.put(R.id.view_description_product_details, 11);
        sViewsWithIds.put(R.id.btn_like_product, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
    }

    /**
     * Replaced by 0x2 in the constructor's invalidateAll, and 0x2 passes both masks in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProductInfoBinding(@androidx.annotation.NonNull final View root,
                              @androidx.annotation.NonNull final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProductInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 4 may be empty, so the badge binding is built only when a view is there. bind
        // throws if that view lacks any of its required children.
        super(bindingComponent, root
                , (LikeButton) bindings[12]
                , (LikeButton) bindings[13]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[9]
                , (PagerIndicator) bindings[6]
                , (RecyclerView) bindings[5]
                , (ElmerioAutoTextSizeView) bindings[7]
                , (ElmerioTextView) bindings[2]
                , (ElmerioTextView) bindings[3]
                , (bindings[4] != null) ? PromotionBadgeBinding.bind((View) bindings[4]) : null
                , new ViewStubProxy((ViewStub) bindings[11])
                , new ViewStubProxy((ViewStub) bindings[10])
        );
        this.infoContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        // Registering this binding as the stubs' container ties each stub's binding to it once the
        // stub is inflated.
        this.descriptionStub.setContainingBinding(this);
        this.productInfoStub.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setDetails(ProductDetails Details) {
        this.mDetails = Details;
        // Example: after setDetails alone, the flags are 0x1. 0x1 & 0x3 is non-zero, so the name
        // and subtitle are rewritten. 0x1 & 0x2 is zero, so the background is kept.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Product details = mDetails;
        java.lang.String detailsName = null;
        Promotion detailsPromotion = null;
        boolean detailsPromotionSubTitleNull = false;
        java.lang.String detailsPromotionSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null details or a null promotion leave the name and subtitle null.
                if (details != null) {
                    // read details.name
                    detailsName = details.getName();
                    // read details.promotion
                    detailsPromotion = details.getPromotion();
                }


                // The null flag ends up true whenever details, promotion or subTitle is null, and
                // it is then passed to setViewGone for the subtitle view.
                if (detailsPromotion != null) {
                    // read details.promotion.subTitle
                    detailsPromotionSubTitle = detailsPromotion.getSubTitle();
                }


                // read details.promotion.subTitle == null
                detailsPromotionSubTitleNull = (detailsPromotionSubTitle) == (null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LinearLayout infoContainer = this.infoContainer;
            // The background depends on no variable, so only a full invalidation draws it.
            ComposeUtils.setBackgroundShape(infoContainer, ViewDataBinding.getColorFromResource(infoContainer, R.color.white), 0.0f, 0, 0.0f, 16.0f, 16.0f, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, detailsName);
            // Visibility and text come from the same subtitle value, so a hidden subtitle view
            // also receives a null text.
            ComposeUtils.setViewGone(this.subtitleView, detailsPromotionSubTitleNull);
            TextViewBindingAdapter.setText(this.subtitleView, detailsPromotionSubTitle);
        }
        // the stubs are bound only once they have been inflated
        ViewDataBinding descriptionBinding = descriptionStub.getBinding();
        if (descriptionBinding != null) {
            // Runs on every pass of this binding, so an inflated stub's pending changes are
            // flushed along with the parent.
            descriptionBinding.executePendingBindings();
        }
        ViewDataBinding productInfoBinding = productInfoStub.getBinding();
        if (productInfoBinding != null) {
            productInfoBinding.executePendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
