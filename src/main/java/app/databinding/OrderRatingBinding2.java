/*
 * Binds an order-rating layout to three variables: order rating data, language words and a Boolean
 * that chooses between rating the store and rating the shipping company. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind. executeBindings takes the bits, adds
 * branch bits for the store or shipping case, and reads only the values those bits need. It then
 * sets the input text and hint, the subtitle, the avatar, the rating bar and, on full refresh, the
 * input background. The input bits are 0x1 for data, 0x2 for words, 0x4 for the Boolean and 0x8
 * for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import app.adapters.ComposeUtils;
import utils.AppUtils;
import strings.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderRatingBinding2 extends OrderRatingBinding {
    /**
     * Set by setOrderDetails. When it is null, every data-derived value stays at its default of
     * null or 0.
     */
    private com.elmerio.model.OrderDetailsRating data;
    /**
     * Set by setRecommended. A null value counts as false, which selects the shipping case.
     */
    private java.lang.Boolean storeVisible;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only slot 5 comes from an ID. Slots 0 to 4 are found through binding tags, and six slots
        // are requested in total.
        viewIdMap.put(R.id.tv_rating_expression, 5);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public OrderRatingBinding2(View _root, DataBindingComponent component) {
        this(_root, component, ViewDataBinding.mapBindings(component, _root, 6, null, viewIdMap));
    }

    // Receives the views located once by mapBindings.
    private OrderRatingBinding2(View _root, DataBindingComponent component, Object[] bindings) {
        // Slot 5, the ID-mapped view, is passed fifth. Its tag is not cleared below, unlike the
        // five tag-mapped views.
        super(component, _root, (ElmerioEditText) bindings[4], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (SimpleRatingBar) bindings[3], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[2]);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.input.setTag(null);
        this.ratingBar.setTag(null);
        this.subtitleView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both 0xd and 0xf, so a full refresh rebinds every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called mid-update sets new bits
            // and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elmerio.model.OrderDetailsRating localData = this.data;
        com.elmerio.model.LanguageWords localWords = this.words;
        java.lang.Boolean recommended = this.storeVisible;

        boolean isStore = false;
        int placeholderRes = 0;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Computed whenever any input bit is set. A null or false Boolean gives the shipping
            // case.
            isStore = recommended != null && recommended.booleanValue();
            // mark which of the store or shipping values are needed
            if ((dirtyFlags & 0xdL) != 0L) {
                if (isStore) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x1000L | 0x4000L;
                }
            }
            // Any change adds the bits for the two words-based texts: 0x200 and 0x800 in the store
            // case, or 0x100 and 0x400 in the shipping case.
            if ((dirtyFlags & 0xfL) != 0L) {
                if (isStore) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
            // The store placeholder resource is chosen only in the store case. Otherwise
            // placeholderRes stays 0.
            if ((dirtyFlags & 0xdL) != 0L && isStore) {
                placeholderRes = R.mipmap.ic_store_logo;
            }
        }

        float dataShippingRatingFeedbackRating = 0.0F;
        java.lang.String shippingRatingFeedbackContent = null;
        java.lang.String shippingRatingCompanyLogo = null;
        java.lang.String shippingRatingCompanyName = null;
        float dataStoreRatingFeedbackRating = 0.0F;
        java.lang.String dataStoreRatingFeedbackContent = null;
        // Data is read only when a branch bit asks for it. For example, with the store Boolean
        // true and only setWords called, the flags are 0x2, which becomes 0xA02 after the branch
        // bits. Since 0xA02 & 0xd530 is 0, no data is read, while the words block below still
        // runs.
        if ((dirtyFlags & 0xd530L) != 0L) {
            // 0x500 is among the tested bits because the shipping texts append the company name.
            // In the shipping case a words-only change (0x2 plus 0x100 and 0x400, giving 0x502)
            // still reads shipping.company.name.
            if ((dirtyFlags & 0x5510L) != 0L) {
                com.elmerio.model.OrderDetailsRating.Shipping dataShipping = null;
                if (localData != null) {
                    // read data.shipping
                    dataShipping = localData.getShipping();
                }
                // Shipping feedback is fetched once, then its rating and content are taken only
                // for the bits that asked for each.
                if ((dirtyFlags & 0x4010L) != 0L) {
                    com.elmerio.model.OrderDetailsRating.Feedback shippingFeedback = null;
                    if (dataShipping != null) {
                        // read data.shipping.feedback
                        shippingFeedback = dataShipping.getFeedback();
                    }
                    if ((dirtyFlags & 0x4000L) != 0L && shippingFeedback != null) {
                        dataShippingRatingFeedbackRating = shippingFeedback.getRating();
                    }
                    if ((dirtyFlags & 0x10L) != 0L && shippingFeedback != null) {
                        shippingRatingFeedbackContent = shippingFeedback.getContent();
                    }
                }
                // The company lookup serves both the logo (0x1000) and the name used in the
                // shipping texts (0x500).
                if ((dirtyFlags & 0x1500L) != 0L) {
                    com.elmerio.model.OrderDetailsRating.Company shippingCompany = null;
                    if (dataShipping != null) {
                        // read data.shipping.company
                        shippingCompany = dataShipping.getCompany();
                    }
                    if ((dirtyFlags & 0x1000L) != 0L && shippingCompany != null) {
                        shippingRatingCompanyLogo = shippingCompany.getLogo();
                    }
                    if ((dirtyFlags & 0x500L) != 0L && shippingCompany != null) {
                        shippingRatingCompanyName = shippingCompany.getName();
                    }
                }
            }
            // The store branch is entered for store content (0x20) or store rating (0x8000),
            // reading data.store.feedback through null checks.
            if ((dirtyFlags & 0x8020L) != 0L) {
                com.elmerio.model.OrderDetailsRating.Store dataStore = null;
                if (localData != null) {
                    // read data.store
                    dataStore = localData.getStore();
                }
                com.elmerio.model.OrderDetailsRating.Feedback storeFeedback = null;
                if (dataStore != null) {
                    // read data.store.feedback
                    storeFeedback = dataStore.getFeedback();
                }
                if ((dirtyFlags & 0x8000L) != 0L && storeFeedback != null) {
                    dataStoreRatingFeedbackRating = storeFeedback.getRating();
                }
                if ((dirtyFlags & 0x20L) != 0L && storeFeedback != null) {
                    dataStoreRatingFeedbackContent = storeFeedback.getContent();
                }
            }
        }

        java.lang.String writeShippingRateText = null;
        java.lang.String rateShippingText = null;
        java.lang.String rateTheStoreText = null;
        java.lang.String writeStoreRateText = null;
        // 0xf00 covers the four text bits. The words, pages and rating lookups are null-checked,
        // and each string is built only when its bit is set.
        if ((dirtyFlags & 0xf00L) != 0L) {
            com.elmerio.model.LanguageWords.PagesWords wordsPages = null;
            if (localWords != null) {
                // read words.pages
                wordsPages = localWords.getPages();
            }
            com.elmerio.model.LanguageWords.ElmerioHashMap wordsPagesRating = null;
            if (wordsPages != null) {
                // read words.pages.rating
                wordsPagesRating = wordsPages.getRating();
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                // Joins the prefix, a space and the company name with StringUtils.concat. When
                // wordsPagesRating is null, the prefix passed is null.
                writeShippingRateText = StringUtils.concat(StringUtils.concat(wordsPagesRating != null ? wordsPagesRating.get("write_shipping_rate") : null, " "), shippingRatingCompanyName);
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                rateShippingText = StringUtils.concat(StringUtils.concat(wordsPagesRating != null ? wordsPagesRating.get("rate_shipping") : null, " "), shippingRatingCompanyName);
            }
            if ((dirtyFlags & 0x200L) != 0L && wordsPagesRating != null) {
                rateTheStoreText = wordsPagesRating.get("rate_the_store");
            }
            if ((dirtyFlags & 0x800L) != 0L && wordsPagesRating != null) {
                writeStoreRateText = wordsPagesRating.get("write_store_rate");
            }
        }

        // Views driven by the data refresh only for the 0xd bits. A words-only change leaves the
        // input text, avatar and rating as they are.
        long dataDirtyFlags = dirtyFlags & 0xdL;
        java.lang.String feedbackContent;
        float ratingValue;
        java.lang.String avatarLogo;
        if (dataDirtyFlags != 0L) {
            feedbackContent = isStore ? dataStoreRatingFeedbackContent : shippingRatingFeedbackContent;
            ratingValue = isStore ? dataStoreRatingFeedbackRating : dataShippingRatingFeedbackRating;
            // In the store case the logo is null and placeholderRes carries the store logo.
            avatarLogo = isStore ? null : shippingRatingCompanyLogo;
        } else {
            feedbackContent = null;
            ratingValue = 0.0F;
            avatarLogo = null;
        }
        // The hint and subtitle depend on both the words and the case, so any input bit refreshes
        // them.
        long allDirtyFlags = dirtyFlags & 0xfL;
        java.lang.String inputHint;
        java.lang.String subtitleText;
        if (allDirtyFlags != 0L) {
            inputHint = isStore ? writeStoreRateText : writeShippingRateText;
            subtitleText = isStore ? rateTheStoreText : rateShippingText;
        } else {
            inputHint = null;
            subtitleText = null;
        }
        // batch finished
        if (allDirtyFlags != 0L) {
            this.input.setHint(inputHint);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if (dataDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.input, feedbackContent);
            // loadImage receives the logo, an icon drawable built by AppUtils with the avatar's
            // context and the black color, and placeholderRes.
            ComposeUtils.loadImage(this.avatar, avatarLogo, AppUtils.createIconDrawable(getRoot().getContext(), 61233, ViewDataBinding.getColorFromResource(this.avatar, R.color.black), 140.0F), placeholderRes);
            SimpleRatingBar ratingBar = this.ratingBar;
            // isInEditMode is true in layout-editor previews, where the rating is left unset.
            if (!ratingBar.isInEditMode()) {
                ratingBar.setRating(ratingValue);
            }
        }
        // The background shape depends on no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                ComposeUtils.setBackgroundShape(this.input,
                    ViewDataBinding.getColorFromResource(this.input, R.color.white),
                    1f,
                    ViewDataBinding.getColorFromResource(this.input, R.color.light_border),
                    8f,
                    0,
                    0,
                    0);
        }
    }

    @Override
    public final void setWords(com.elmerio.model.LanguageWords words) {
        this.words = words;
        synchronized(this) {
            // OR-ing keeps pending bits, so words set before the first rebind still join the
            // constructor's 0x8.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setOrderDetails(com.elmerio.model.OrderDetailsRating Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 falls within 0xd, so new data refreshes both the data-driven views and the
            // texts.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public final void setRecommended(java.lang.Boolean storeVisible) {
        this.storeVisible = storeVisible;
        synchronized(this) {
            // Bit 0x4 re-chooses the case. The branch bits are then added again for the new case.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i1, Object o, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
