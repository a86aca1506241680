/*
 * Abstract binding for a form with phone, email and name inputs, a checkbox, several texts, a form
 * container and a loading view, plus a LanguageWords value that arrives through the abstract
 * setLanguageWords. The constructor stores each view a subclass passes in and exposes the name
 * input under two fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class MobileAuthBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public MobileAuthBinding(Object bindingComponent, View view, MobileInputView phoneInput, ElmerioTextView subtitleText, ElmerioCheckBox termsCheckBox, AuthEmailInput emailInput, ConstraintLoadingView loadingView, LinearLayout formContainer, ElmerioTextView submitText, ElmerioTextView hintText, ElmerioEditText nameInput) {
        super(bindingComponent, view, 0);
        this.phoneInput = phoneInput;
        this.subtitleText = subtitleText;
        this.termsCheckBox = termsCheckBox;
        this.emailInput = emailInput;
        this.loadingView = loadingView;
        this.formContainer = formContainer;
        this.submitText = submitText;
        this.hintText = hintText;
        this.nameInput = nameInput;
        // nameInput and tvUsername hold the same ElmerioEditText, so code reading either field
        // works on one view.
        this.tvUsername = nameInput;
    }
    public abstract void setLanguageWords(LanguageWords languageWords);
    public final MobileInputView phoneInput;
    public final ElmerioTextView subtitleText;
    public final ElmerioCheckBox termsCheckBox;
    public final AuthEmailInput emailInput;
    public final ConstraintLoadingView loadingView;
    public final LinearLayout formContainer;
    public final ElmerioTextView submitText;
    public final ElmerioTextView hintText;
    public final ElmerioEditText nameInput;
    /** The buyer's name field, under the name the quick-order check reads. */
    public final ElmerioEditText tvUsername;
    /**
     * Null until it is assigned; nothing in this class sets it.
     */
    public LanguageWords languageWords;
}
