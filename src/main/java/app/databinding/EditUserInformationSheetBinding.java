/*
 * Declares the sheet's views as final fields filled once by the constructor, plus the language
 * words that the concrete binding stores. Two of the views are held under two names each, so code
 * using either name reaches the same object. Callers get an instance through inflate, which lets
 * the data binding mapper build the concrete subclass, and then hand it words through
 * setLanguageWords.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The views of bottom_sheet_fragment_edit_user_information (the restaurant profile's sheet that
 * edits the mobile number or the e-mail); VerifyPhoneBinding binds them.
 */
public abstract class EditUserInformationSheetBinding extends ViewDataBinding {

    public final MobileInputView mobileInput;
    /** The same mobileInput, under the name the click handlers read. */
    public final MobileInputView phoneInput;
    public final ElmerioTextView verifyMobileButton;
    public final ElmerioTextView verifyEmailButton;
    public final AuthEmailInput emailInput;
    /** The same emailInput, under the name the click handlers read. */
    public final AuthEmailInput textInput;
    public final ConstraintLoadingView loadingView;
    public final PinView pinView;
    public final ElmerioTextView tvEditInformation;
    public final ElmerioTextView verifyPlaceholderText;
    public final ConstraintLayout verificationContainer;
    public final ElmerioIcons btnClose;
    public final View viewOutside;

    /**
     * Nothing in this class writes it, so getLanguageWords returns null until subclass code stores
     * the words.
     */
    protected LanguageWords languageWords;

    protected EditUserInformationSheetBinding(Object bindingComponent, View root, MobileInputView mobileInput,
            ElmerioTextView verifyMobileButton, ElmerioTextView verifyEmailButton, AuthEmailInput emailInput,
            ConstraintLoadingView loadingView, PinView pinView, ElmerioTextView tvEditInformation,
            ElmerioTextView verifyPlaceholderText, ConstraintLayout verificationContainer, ElmerioIcons btnClose,
            View viewOutside) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.mobileInput = mobileInput;
        this.phoneInput = mobileInput;
        this.verifyMobileButton = verifyMobileButton;
        this.verifyEmailButton = verifyEmailButton;
        this.emailInput = emailInput;
        this.textInput = emailInput;
        this.loadingView = loadingView;
        this.pinView = pinView;
        this.tvEditInformation = tvEditInformation;
        this.verifyPlaceholderText = verifyPlaceholderText;
        this.verificationContainer = verificationContainer;
        this.btnClose = btnClose;
        this.viewOutside = viewOutside;
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Abstract, so the concrete binding decides how the words reach the views.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

    /**
     * DataBindingUtil.inflate is generic, so the returned binding is cast to this type at the
     * call; a mapper that built another binding class for this layout would raise
     * ClassCastException here.
     */
    public static EditUserInformationSheetBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_edit_user_information, null, false);
    }
}
