/*
 * Binds the gift sheet. The constructor maps eleven slots, hands ten views to the base class and
 * keeps the date title itself. setUser and setWords store their value, set their dirty bit and
 * schedule a rebind. executeBindings then copies and clears the bits under the lock and updates
 * only the views whose inputs changed. The sender field gets the user's first and last name, five
 * labels come from the buyAsGift word block, and the bordered input backgrounds are drawn only on
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.User;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringUtils;

public final class GiftOptionsBinding extends GiftOptionsBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bit 0: user, bit 1: words, bit 3: initial bind
    public long dirtyFlags = -1L;
    /**
     * Kept in this class rather than the base class, and taken from slot 9.
     */
    public final ElmerioTextView dateTitle;

    static {
        // Only the date container is found by id. Every other slot comes from binding tags.
        VIEW_IDS.put(R.id.date_container, 10);
    }

    public GiftOptionsBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, VIEW_IDS));
    }

    private GiftOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ElmerioCheckBox) bindings[7], (LinearLayoutCompat) bindings[0],
                (DateTimeInputContainer) bindings[8], (LinearLayoutCompat) bindings[10],
                (ElmerioEditText) bindings[4], (MobileInputView) bindings[6], (ElmerioEditText) bindings[2],
                (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[1]);
        giftContainer.setTag(null);
        rootLayout.setTag(null);
        dateContainer.setTag(null);
        messageInput.setTag(null);
        mobileInput.setTag(null);
        senderNameInput.setTag(null);
        dateTitle = (ElmerioTextView) bindings[9];
        dateTitle.setTag(null);
        receiverName.setTag(null);
        receiverMobile.setTag(null);
        senderName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 8, the initial-bind bit alone. Through the masks, the first pass also
        // fills the name and the labels.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock. A setter that runs during the
            // pass therefore sets its bit again for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        User user = this.user;
        LanguageWords words = this.words;
        // Mask 9 is the user bit plus the initial bit, so the name is recomputed after setUser or
        // on the first pass.
        long userFlags = 9L & flags;
        String sendLater = null;
        String fullName;
        if (userFlags != 0L) {
            String firstName;
            String lastName;
            if (user != null) {
                firstName = user.getFirstName();
                lastName = user.getLastName();
            } else {
                lastName = null;
                firstName = null;
            }
            // Joins the first name, a space and the last name with StringUtils.concat. With a null
            // user, both name parts passed in are null.
            fullName = StringUtils.concat(StringUtils.concat(firstName, " "), lastName);
        } else {
            fullName = null;
        }
        // Mask 0xa is the words bit plus the initial bit.
        long wordsFlags = 0xaL & flags;
        String receiverNameText;
        String receiverMobileText;
        String cannotEditNote;
        String senderNameText;
        // The labeled block lets the lookups break out once all five strings are read. If words,
        // blocks or the buyAsGift map is missing, control falls through and every label stays
        // null.
        texts: {
            if (wordsFlags != 0L) {
                LanguageWords.BlocksWords blocks = words != null ? words.getBlocks() : null;
                LanguageWords.ElmerioHashMap buyAsGift = blocks != null ? blocks.getBuyAsGift() : null;
                if (buyAsGift != null) {
                    cannotEditNote = buyAsGift.get("can_not_edit_order_after_select_date");
                    senderNameText = buyAsGift.get("sender_name");
                    sendLater = buyAsGift.get("send_later");
                    receiverNameText = buyAsGift.get("receiver_name");
                    receiverMobileText = buyAsGift.get("receiver_mobile");
                    break texts;
                }
            }
            cannotEditNote = null;
            receiverMobileText = null;
            senderNameText = null;
            receiverNameText = null;
        }
        // Runs even when the map was missing, so in that case the labels are set to null.
        if (wordsFlags != 0L) {
            TextViewBindingAdapter.setText(giftContainer, sendLater);
            TextViewBindingAdapter.setText(dateTitle, cannotEditNote);
            TextViewBindingAdapter.setText(receiverName, receiverNameText);
            TextViewBindingAdapter.setText(receiverMobile, receiverMobileText);
            TextViewBindingAdapter.setText(senderName, senderNameText);
        }
        // Only invalidateAll and the initial -1 value carry bit 8, because the setters OR in only
        // bits 0 and 1. The four rounded, bordered backgrounds are therefore not redrawn on setter
        // calls.
        if ((flags & 8L) != 0L) {
            ComposeUtils.setBackgroundShape(this.dateContainer, getColorFromResource(this.dateContainer, R.color.lighter_border), 0.0f,
                    0, 8.0f, 0.0f,
                    0.0f, 0);
            ComposeUtils.setBackgroundShape(this.messageInput, getColorFromResource(this.messageInput, R.color.lighter_border), 0.0f,
                    0, 8.0f, 0.0f,
                    0.0f, 0);
            ComposeUtils.setBackgroundShape(this.mobileInput, getColorFromResource(this.mobileInput, R.color.lighter_border), 0.0f,
                    0, 8.0f, 0.0f,
                    0.0f, 0);
            ComposeUtils.setBackgroundShape(this.senderNameInput, getColorFromResource(this.senderNameInput, R.color.lighter_border), 0.0f,
                    0, 8.0f, 0.0f,
                    0.0f, 0);
        }
        // Runs on the first pass or after setUser. The sender input then shows the joined name.
        if (userFlags != 0L) {
            TextViewBindingAdapter.setText(this.senderNameInput, fullName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, which drops pending user or words
            // bits. Both masks still pick those parts up, because 8 is in each of them.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies observers of property id 4 before scheduling the rebind. The new value reaches
        // the views only when executeBindings runs.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setUser(User user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values reach this binding only through setUser and
        // setWords.
        return false;
    }
}
