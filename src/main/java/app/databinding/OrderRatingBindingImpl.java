/*
 * Concrete binding for one product row in an order rating form. It shows the product's name and
 * thumbnail, the current star rating and comment, a localized hint in the comment box, and a
 * bordered white background on that box. setRatingProduct and setWords each store their model and
 * mark their own dirty bit under the object lock, then request a rebind. executeBindings takes and
 * clears the bits, uses mask 5 for product data and mask 6 for the hint, and so leaves one model's
 * views alone when only the other changes. The initial bit 4 from invalidateAll satisfies both
 * masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.components.Product;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.ComposeUtils;
import app.ui.widgets.CommonHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRatingBindingImpl extends OrderRatingBinding4 {

    /**
     * Only the rating expression text and the barrier are found by id; slots 0 to 4 come from
     * binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Pending rebind bits; 1 = rating product, 2 = words, 4 = initial one-time styling.
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.tv_rating_expression, 5);
        viewIdMap.put(com.nilecode.adelpharma.R.id.barrier, 6);
    }

    public OrderRatingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private OrderRatingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ElmerioEditText) bindings[4],
                (ShapeableImageView) bindings[1],
                (SimpleRatingBar) bindings[3],
                (ElmerioTextView) bindings[2],
                (ElmerioTextView) bindings[5]);
        Barrier barrier = (Barrier) bindings[6];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentInput.setTag(null);
        this.productImage.setTag(null);
        this.ratingBar.setTag(null);
        this.productName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override // app.databinding.OrderRatingBinding4
    public void setRatingProduct(OrderDetailsRating.RatingProductModel ratingProduct) {
        // The field is set first and the bit second, so the pass this bit triggers reads the new
        // product.
        this.ratingProduct = ratingProduct;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override // app.databinding.OrderRatingBinding4
    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        Product product;
        String rating_product;
        String content;
        String commentText;
        LanguageWords.PagesWords pages;
        LanguageWords.ElmerioHashMap ratingDescriptions;
        OrderDetailsRating.Feedback feedback;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderDetailsRating.RatingProductModel ratingProduct = this.ratingProduct;
        LanguageWords words = this.words;
        float ratingValue = 0.0f;
        // Mask 5 means bit 1 or bit 4. For example, after setWords alone dirty is 2, and 2 & 5 is
        // 0, so this block and the product views below are skipped and keep their last values.
        if ((dirty & 5) != 0) {
            if (ratingProduct != null) {
                product = ratingProduct.getProduct();
            } else {
                product = null;
            }
            if (ratingProduct != null) {
                feedback = ratingProduct.getFeedback();
            } else {
                feedback = null;
            }
            if (product != null) {
                content = product.getName();
                rating_product = product.getThumbnail();
            } else {
                content = null;
                rating_product = null;
            }
            // Missing feedback gives a rating of 0.0 and a null comment. When this block is
            // applied, that null clears any text already in the comment box.
            if (feedback != null) {
                ratingValue = feedback.getRating();
            } else {
                ratingValue = 0.0f;
            }
            if (feedback != null) {
                commentText = feedback.getContent();
            } else {
                commentText = null;
            }
        } else {
            content = null;
            rating_product = null;
            commentText = null;
        }
        String hint = null;
        // Mask 6 means bit 2 or bit 4. The hint is looked up under write_product_rate in the
        // rating section of the page words, and a null at any link leaves the hint null.
        if ((dirty & 6) != 0) {
            if (words != null) {
                pages = words.getPages();
            } else {
                pages = null;
            }
            if (pages != null) {
                ratingDescriptions = pages.getRating();
            } else {
                ratingDescriptions = null;
            }
            if (ratingDescriptions != null) {
                hint = ratingDescriptions.get("write_product_rate");
            }
        }
        if ((dirty & 6) != 0) {
            this.commentInput.setHint(hint);
        }
        if ((dirty & 5) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, commentText);
            // Passes the thumbnail string together with a placeholder drawable loaded from the
            // image's context.
            ComposeUtils.loadImage(this.productImage, rating_product, CommonHelpers.getAppCompatDrawable(this.productImage.getContext(), R.drawable.placeholder), 0);
            SimpleRatingBar setRating = this.ratingBar;
            // Fails fast with an exception if the rating bar is null.
            Intrinsics.checkNotNullParameter(setRating, "view");
            // Layout previews run in edit mode, and there the rating is left unset.
            if (!setRating.isInEditMode()) {
                setRating.setRating(ratingValue);
            }
            TextViewBindingAdapter.setText(this.productName, content);
        }
        // In the shown code bit 4 comes only from invalidateAll, so the bordered background is
        // built on the first pass and after each full invalidation. It uses a white fill and the
        // light_border color.
        if ((dirty & 4) != 0) {
            ComposeUtils.setBackgroundShape(this.commentInput, ViewDataBinding.getColorFromResource(this.commentInput, R.color.white), 1.0f, ViewDataBinding.getColorFromResource(this.commentInput, R.color.light_border), 8.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 and drops pending bits 1 and 2. Both masks include 4, so the product data
            // and the hint are still re-read from the current fields.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
