/*
 * Holds the bound ProductDetails and the views of a product's header: like and share buttons, an
 * info container, a brand image, a page indicator over an images list, a calories label, name and
 * subtitle texts, an included badge binding and two view stubs. Five more fields are second names
 * for views already passed in, and the back button is looked up from the root. The product is read
 * through getProduct, which returns mDetails, and written through setProduct, which goes to the
 * abstract setDetails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.nilecode.adelpharma.R;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The views of a product's header (fragment_product_info) that ProductInfoBinding binds, and its
 * details. The product screen reads some of them by its own names: the favourite button, the
 * images list, the calories label, the back button and the two optional stubs.
 */
public abstract class ProductInfoBindingBase extends ViewDataBinding {

    public final LikeButton btnLikeProduct;
    public final LikeButton btnShare;
    public final LinearLayout infoContainer;
    public final ImageView ivBrand;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView rvImagesProduct;
    public final ElmerioAutoTextSizeView tvCalories;
    public final ElmerioTextView nameView;
    public final ElmerioTextView subtitleView;
    public final PromotionBadgeBinding viewBadges;
    public final ViewStubProxy descriptionStub;
    public final ViewStubProxy productInfoStub;

    public final LikeButton btnFavorite;
    public final RecyclerView productIv;
    public final ElmerioAutoTextSizeView labelCalories;
    public final ViewStubProxy productSerialNumber;
    public final ViewStubProxy productAdditionalInformationCard;
    /** The back button over the images, looked up by its id. */
    public final ElmerioIcons btnBack;

    protected ProductDetails mDetails;

    protected ProductInfoBindingBase(Object bindingComponent, View root, LikeButton btnLikeProduct, LikeButton btnShare,
            LinearLayout infoContainer, ImageView ivBrand, PagerIndicator pagerIndicator, RecyclerView rvImagesProduct,
            ElmerioAutoTextSizeView tvCalories, ElmerioTextView nameView, ElmerioTextView subtitleView,
            PromotionBadgeBinding viewBadges, ViewStubProxy descriptionStub, ViewStubProxy productInfoStub) {
        super(bindingComponent, root, 0);
        this.btnLikeProduct = btnLikeProduct;
        this.btnShare = btnShare;
        this.infoContainer = infoContainer;
        this.ivBrand = ivBrand;
        this.pagerIndicator = pagerIndicator;
        this.rvImagesProduct = rvImagesProduct;
        this.tvCalories = tvCalories;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.viewBadges = viewBadges;
        this.descriptionStub = descriptionStub;
        this.productInfoStub = productInfoStub;
        // These five assignments alias earlier fields: btnFavorite is btnLikeProduct, productIv is
        // rvImagesProduct, labelCalories is tvCalories, productSerialNumber is productInfoStub and
        // productAdditionalInformationCard is descriptionStub, so code using either name touches
        // the same object.
        this.btnFavorite = btnLikeProduct;
        this.productIv = rvImagesProduct;
        this.labelCalories = tvCalories;
        this.productSerialNumber = productInfoStub;
        this.productAdditionalInformationCard = descriptionStub;
        // Null when the layout holds no btn_back view, since it is not among the views the
        // subclass passes in.
        this.btnBack = root.findViewById(R.id.btn_back);
    }

    public abstract void setDetails(ProductDetails details);

    /**
     * Returns mDetails, which nothing in this class assigns, so it stays null unless a subclass's
     * setDetails stores it.
     */
    public ProductDetails getProduct() { return mDetails; }

    /**
     * Only forwards to setDetails, so the subclass decides how the details are stored and rebound.
     */
    public void setProduct(ProductDetails product) { setDetails(product); }

    public static ProductInfoBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_info, null, false);
    }
}
