/*
 * Declares the receiver-information form's views and the user and words it shows, leaving the
 * setters to a subclass. The constructor stores four of the views once under their layout names
 * and again under second names, so both names refer to the same view object. The getters return
 * whatever the subclass last stored in the two protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.User;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The views of the view_receiver_information layout that GiftOptionsBinding binds, and its user
 * and words.
 */
public abstract class GiftOptionsBindingBase extends ViewDataBinding {

    public final ElmerioCheckBox giftContainer;
    public final LinearLayoutCompat rootLayout;
    public final DateTimeInputContainer dateContainer;
    public final LinearLayoutCompat dateLayout;
    public final ElmerioEditText messageInput;
    public final MobileInputView mobileInput;
    public final ElmerioEditText senderNameInput;
    public final ElmerioTextView receiverName;
    public final ElmerioTextView receiverMobile;
    public final ElmerioTextView senderName;
    /** The gift sheet's names for the receiver's inputs above. */
    public final ElmerioCheckBox sendNowCheckBox;
    public final DateTimeInputContainer dateInput;
    public final ElmerioEditText receiverNameInput;
    public final MobileInputView receiverPhoneInput;
    /**
     * These hold the values the subclass's setters store. The getters return them as stored.
     */
    protected LanguageWords words;
    protected User user;

    /**
     * Passes 0 to the base class, so this binding observes no field by local id.
     */
    protected GiftOptionsBindingBase(Object bindingComponent, View root, ElmerioCheckBox giftContainer, LinearLayoutCompat rootLayout, DateTimeInputContainer dateContainer, LinearLayoutCompat dateLayout, ElmerioEditText messageInput, MobileInputView mobileInput, ElmerioEditText senderNameInput, ElmerioTextView receiverName, ElmerioTextView receiverMobile, ElmerioTextView senderName) {
        super(bindingComponent, root, 0);
        this.giftContainer = giftContainer;
        this.rootLayout = rootLayout;
        this.dateContainer = dateContainer;
        this.dateLayout = dateLayout;
        this.messageInput = messageInput;
        this.mobileInput = mobileInput;
        this.senderNameInput = senderNameInput;
        this.receiverName = receiverName;
        this.receiverMobile = receiverMobile;
        this.senderName = senderName;
        // These are aliases, not copies. sendNowCheckBox is the same checkbox as giftContainer,
        // dateInput the same container as dateContainer, receiverNameInput the same edit text as
        // messageInput, and receiverPhoneInput the same view as mobileInput.
        this.sendNowCheckBox = giftContainer;
        this.dateInput = dateContainer;
        this.receiverNameInput = messageInput;
        this.receiverPhoneInput = mobileInput;
    }

    public LanguageWords getWords() {
        return words;
    }

    /**
     * A subclass must assign words for getWords to return the new value.
     */
    public abstract void setWords(LanguageWords words);

    public User getUser() {
        return user;
    }

    /**
     * A subclass must assign user for getUser to return the new value.
     */
    public abstract void setUser(User user);
}
