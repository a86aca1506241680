/*
 * Shows one order rating: the order number, a star icon and a status label whose colors and text
 * depend on whether feedback is still waiting, plus a title taken from the language words. The two
 * setters and invalidateAll() raise dirty bits and schedule a rebind. executeBindings() snapshots
 * and clears the bits, derives every value from the current rating and words, and writes only the
 * view groups whose bits are set. The constructor maps five slots with no id map.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;

import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderRating;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import strings.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an order rating and the language words. Bit 1 is the rating, bit 2 the words and bit 4 the
 * initial pass. executeBindings() itself adds bit 0x100 for a waiting rating and bit 0x80 otherwise, to choose
 * the status label.
 */
public final class OrderRatingBinding3 extends OrderRatingBaseBinding {

    // bit set of bindings still to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    public final ConstraintLayout rootContainer;

    public OrderRatingBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private OrderRatingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ElmerioIcons) bindings[4]
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (ElmerioTextView) bindings[1]
            , bindingComponent
            );
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.orderNumberText.setTag(null);
        this.ratingStatusText.setTag(null);
        this.starIcon.setTag(null);
        this.orderIdTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setOrderRating(OrderRating orderRating) {
        this.orderRating = orderRating;
        synchronized (this) {
            // Setting the rating and then the words before one pass leaves 0x3, and a single
            // executeBindings() handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderRating orderRating = this.orderRating;
        LanguageWords languageWords = this.languageWords;
        String orderNumber;
        int isWaiting;
        int starColor;
        String starGlyph;
        int statusColor;
        // Example: after setLanguageWords() alone the flags are 0x2. This block still runs, but
        // ratingDirty is 0, so orderNumber stays null and is not written. isWaiting is still
        // computed from the current rating so the status label below can be chosen.
        if ((dirtyFlags & 0x7L) != 0L) {
            long ratingDirty = dirtyFlags & 0x5L;
            if (ratingDirty != 0L) {
                Long realId;
                if (orderRating != null) {
                    realId = orderRating.getRealId();
                } else {
                    realId = null;
                }
                orderNumber = StringUtils.concat("#", realId != null ? realId.toString() : null);
            } else {
                orderNumber = null;
            }
            // A null rating, or any status other than waiting, counts as not waiting and takes the
            // rated colors, glyph and label.
            if ((orderRating != null ? orderRating.getFeedbackStatus() : null) == OrderRating.FeedbackStatusType.waiting) {
                isWaiting = 1;
            } else {
                isWaiting = 0;
            }
            // mark which branch of the status-dependent bindings applies
            if (ratingDirty != 0L) {
                long branchFlags;
                long colorFlag;
                if (isWaiting != 0) {
                    branchFlags = dirtyFlags | 0x10L | 0x40L;
                    colorFlag = 1024L;
                } else {
                    branchFlags = dirtyFlags | 0x8L | 0x20L;
                    colorFlag = 512L;
                }
                dirtyFlags = branchFlags | colorFlag;
            }
            // The outer test already proved one of these bits is set, and the ORs above only add
            // bits. So this always marks 0x100 for waiting or 0x80 otherwise.
            if ((0x7L & dirtyFlags) != 0L) {
                if (isWaiting != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Colors and glyph are resolved only when the rating bit or the initial pass is dirty.
            // On a words-only pass they stay 0 and null, and the writes below are skipped by the
            // same mask.
            if ((dirtyFlags & 0x5L) != 0L) {
                ElmerioIcons icon = this.starIcon;
                starColor = isWaiting != 0 ? ViewDataBinding.getColorFromResource(icon, R.color.dimmed_text)
                        : ViewDataBinding.getColorFromResource(icon, R.color.yellow_for_stars);
                starGlyph = isWaiting != 0 ? "\ue973" : "\ue972";
                statusColor = isWaiting != 0 ? ViewDataBinding.getColorFromResource(this.ratingStatusText, R.color.dimmed_text)
                        : ViewDataBinding.getColorFromResource(this.ratingStatusText, R.color.yellow_for_stars);
            } else {
                statusColor = 0;
                starColor = 0;
                starGlyph = null;
            }
        } else {
            orderNumber = null;
            statusColor = 0;
            starColor = 0;
            starGlyph = null;
            isWaiting = 0;
        }
        // 0x6 selects the words bit or the initial pass, so the order id title refreshes only
        // then.
        long wordsDirty = dirtyFlags & 0x6L;
        LanguageWords.PagesWords pages;
        LanguageWords.ElmerioHashMap pagesRating;
        String pagesRatingOrderId;
        if (wordsDirty != 0L) {
            if (languageWords != null) {
                pages = languageWords.getPages();
            } else {
                pages = null;
            }
            pagesRating = pages != null ? pages.getRating() : null;
            pagesRatingOrderId = pagesRating != null ? pagesRating.get("order_id") : null;
        } else {
            pagesRating = null;
            pagesRatingOrderId = null;
            pages = null;
        }
        String rateOrderLabel;
        String ratedLabel;
        // Reads pages and rating again because on a rating-only pass (flags 0x1) the block above
        // was skipped and left them null. Without this, the status label would be null whenever
        // only the rating changed.
        if ((dirtyFlags & 0x180L) != 0L) {
            if (languageWords != null) {
                pages = languageWords.getPages();
            }
            if (pages != null) {
                pagesRating = pages.getRating();
            }
            // Only the label matching the branch bit is looked up: "rate_order" when waiting,
            // "rated" otherwise.
            rateOrderLabel = (0x100L & dirtyFlags) != 0L && pagesRating != null ? pagesRating.get("rate_order") : null;
            if ((0x80L & dirtyFlags) != 0L && pagesRating != null) {
                ratedLabel = pagesRating.get("rated");
            } else {
                ratedLabel = null;
            }
        } else {
            rateOrderLabel = null;
            ratedLabel = null;
        }
        long statusDirty = 0x7L & dirtyFlags;
        if (statusDirty != 0L) {
            // rateOrderLabel already holds the waiting text. For any other status it is replaced
            // by the rated text, so one variable feeds the status view.
            if (isWaiting == 0) {
                rateOrderLabel = ratedLabel;
            }
        } else {
            rateOrderLabel = null;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            ConstraintLayout rootContainer = this.rootContainer;
            // Styled once per invalidateAll(), since 0x4 is set only there.
            ComposeUtils.setBackgroundShape(rootContainer, ViewDataBinding.getColorFromResource(rootContainer, R.color.white), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumber);
            this.ratingStatusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.starIcon, starGlyph);
            this.starIcon.setTextColor(starColor);
        }
        if (statusDirty != 0L) {
            TextViewBindingAdapter.setText(this.ratingStatusText, rateOrderLabel);
        }
        if (wordsDirty != 0L) {
            TextViewBindingAdapter.setText(this.orderIdTitle, pagesRatingOrderId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
