/*
 * Binds a ProductDetails object and the language words to a product rating block: sold and
 * remaining-quantity texts, a rating bar with its formatted value, a taxed-price label and several
 * visibility switches. setProductDetails and setLanguageWords record their input as bits 1 and 2
 * and schedule a rebind; invalidateAll sets bit 4. executeBindings takes and clears the bits under
 * the lock and derives every value from that snapshot. It then writes only to views whose mask
 * overlaps the set bits: 5 for detail-driven views, 6 for the taxed text, 7 for the combined texts
 * and 4 for the background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.nilecode.adelpharma.R;
import app.adapters.ComposeUtils;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;

import java.util.Locale;

import utils.AppUtils;
import strings.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductDetailsBinding2
extends ProductRatingBinding2 {
    // Dirty bits: 1 = product details, 2 = language words, 4 = full rebind
    public long mDirtyFlags = -1L;
    /**
     * These ids go directly into slots 7 to 10; slots 8 and 9 are handed to the parent
     * constructor, while 7 and 10 are only looked up.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_previous_price, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
    }

    public ProductDetailsBinding2(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // Eleven slots: the root at 0, the views at 1 to 6 and the four id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ProductDetailsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order; if the layout
        // renumbers its views, these indices must move with it.
        super(bindingComponent, root, (View) bindings[5], (SimpleRatingBar) bindings[3], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[6]);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingBar.setTag(null);
        this.ratingValue.setTag(null);
        this.oldPriceView.setTag(null);
        this.brandName.setTag(null);
        this.productName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() overwrites the initial -1 with 4. Every mask in executeBindings() includes bit 4, so the first executeBindings()
        // binds everything.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both inputs are read once, so a pass works on one consistent pair; a setter that runs
        // meanwhile sets its bit again and triggers another pass.
        ProductDetails productDetails = this.mProductDetails;
        LanguageWords languageWords = this.mLanguageWords;
        boolean hideContainer = false;
        String remainingText;
        String soldText;
        String taxedText;
        boolean hideSoldQuantityView;
        boolean hideRatingContainer;
        boolean hideRemainingQuantity;
        boolean withoutTax;
        float rateValue;
        String rateText;
        // Any of the three bits enters this block, because the remaining and sold texts mix labels
        // from words with quantities from the details, so a change to either input recomputes
        // them.
        if ((7L & dirtyFlags) != 0L) {
            Integer soldQuantity;
            Integer quantity;
            if (productDetails != null) {
                soldQuantity = productDetails.getSoldQuantity();
                quantity = productDetails.getQuantity();
            } else {
                soldQuantity = null;
                quantity = null;
            }
            LanguageWords.MobileApp mobileApp;
            LanguageWords.PagesWords pagesWords;
            if (languageWords != null) {
                mobileApp = languageWords.getMobileApp();
                pagesWords = languageWords.getPages();
            } else {
                pagesWords = null;
                mobileApp = null;
            }
            LanguageWords.ElmerioHashMap appStrings;
            if (mobileApp != null) {
                appStrings = mobileApp.getStrings();
            } else {
                appStrings = null;
            }
            LanguageWords.ElmerioHashMap products;
            if (pagesWords != null) {
                products = pagesWords.getProducts();
            } else {
                products = null;
            }
            // The labels come from two maps: remaining_quantity from the mobile-app strings, and
            // sold and sold_times from the product page words. A missing step anywhere yields a
            // null label.
            String remainingLabel = appStrings != null ? appStrings.get("remaining_quantity") : null;
            String soldLabel;
            String soldTimesLabel;
            if (products != null) {
                soldLabel = products.get("sold");
                soldTimesLabel = products.get("sold_times");
            } else {
                soldTimesLabel = null;
                soldLabel = null;
            }
            String remainingPrefix = StringUtils.concat(remainingLabel, " ");
            String soldPrefix = StringUtils.concat(soldLabel, " ");
            String soldTimes = AppUtils.formatSoldTimes(soldTimesLabel, soldQuantity);
            // Java string concatenation appends the string form of quantity, so a prefix ending in
            // a space plus a quantity of 3 gives a text ending in " 3".
            remainingText = remainingPrefix + quantity;
            soldText = StringUtils.concat(soldPrefix, soldTimes);
            // The cart map is read only on a words change or a full rebind. A details-only pass
            // leaves taxedText null, and that null is never written, because the setText further
            // down uses the same mask.
            if ((6L & dirtyFlags) != 0L) {
                LanguageWords.ElmerioHashMap cart;
                if (pagesWords != null) {
                    cart = pagesWords.getCart();
                } else {
                    cart = null;
                }
                if (cart != null) {
                    taxedText = cart.get("prices_taxed");
                } else {
                    taxedText = null;
                }
            } else {
                taxedText = null;
            }
            long detailsDirty = 5L & dirtyFlags;
            if (detailsDirty != 0L) {
                Boolean withTax;
                ProductDetails.Rating rating;
                // A null details object leaves every hide flag false and the rating and tax inputs
                // null.
                if (productDetails != null) {
                    withTax = productDetails.getWithTax();
                    hideSoldQuantityView = productDetails.hideSoldQuantityView();
                    rating = productDetails.getRating();
                    hideRatingContainer = productDetails.hideRatingContainer();
                    hideRemainingQuantity = productDetails.hideRemainingQuantity();
                } else {
                    withTax = null;
                    rating = null;
                    hideRemainingQuantity = false;
                    hideSoldQuantityView = false;
                    hideRatingContainer = false;
                }
                if (detailsDirty != 0L) {
                    dirtyFlags |= hideRatingContainer ? 16L : 8L;
                }
                // A null tax flag counts as untaxed, so withoutTax becomes true and ratingValue is
                // hidden further down.
                boolean taxed = withTax == null ? false : withTax.booleanValue();
                Float rate;
                if (rating != null) {
                    rate = rating.getRate();
                } else {
                    rate = null;
                }
                withoutTax = !taxed;
                // Example: a rate of 4.5 gives a rateValue of 4.5 and a rateText of "4.50";
                // Locale.ENGLISH keeps the dot as the decimal separator whatever the device
                // locale.
                rateValue = rate == null ? 0.0F : rate.floatValue();
                rateText = String.format(Locale.ENGLISH, "%.2f", rate);
            } else {
                rateText = null;
                rateValue = 0.0F;
                hideRemainingQuantity = false;
                withoutTax = false;
                hideSoldQuantityView = false;
                hideRatingContainer = false;
            }
        } else {
            taxedText = null;
            soldText = null;
            remainingText = null;
            rateText = null;
            rateValue = 0.0F;
            hideRemainingQuantity = false;
            withoutTax = false;
            hideSoldQuantityView = false;
            hideRatingContainer = false;
        }
        // The container is hidden only when both the rating container and the sold quantity are
        // hidden: true and false keep it visible, true and true hide it.
        long detailsChanged = 5L & dirtyFlags;
        if (detailsChanged != 0L && hideRatingContainer) {
            hideContainer = hideSoldQuantityView;
        }
        // Visibility and the rating value change only with the details or a full rebind; a
        // words-only pass leaves them untouched.
        if (detailsChanged != 0L) {
            ComposeUtils.setViewGone(this.container, hideContainer);
            ComposeUtils.setViewGone(this.ratingBar, hideRatingContainer);
            SimpleRatingBar ratingBar = this.ratingBar;
            // Skips setRating while the layout editor renders a preview.
            if (!ratingBar.isInEditMode()) {
                ratingBar.setRating(rateValue);
            }
            ComposeUtils.setViewGone(this.ratingValue, withoutTax);
            ComposeUtils.setViewGone(this.oldPriceView, hideRatingContainer);
            TextViewBindingAdapter.setText(this.oldPriceView, rateText);
            ComposeUtils.setViewGone(this.brandName, hideRemainingQuantity);
            ComposeUtils.setViewGone(this.productName, hideSoldQuantityView);
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.ratingValue, taxedText);
        }
        // Bit 4 only comes from invalidateAll() and the initial value, so this background is applied once per
        // full rebind.
        if ((4L & dirtyFlags) != 0L) {
            ElmerioTextView ratingValue = this.ratingValue;
            ComposeUtils.setBackgroundShape(ratingValue, ViewDataBinding.getColorFromResource(ratingValue, R.color.lighter_border), 0.0f, 0, 16.0f, 0.0f, 0.0f, 0);
        }
        // Written for every bit, since both texts depend on both inputs.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.brandName, remainingText);
            TextViewBindingAdapter.setText(this.productName, soldText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so bits 1 and 2 are dropped; every
            // mask includes bit 4, so nothing is skipped.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setProductDetails(@Nullable ProductDetails productDetails) {
        // Marks bit 1; the new details reach the sold and remaining texts through mask 7 and the
        // visibility and rating through mask 5.
        this.mProductDetails = productDetails;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
