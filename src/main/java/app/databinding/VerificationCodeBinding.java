/*
 * Abstract binding for a code verification layout. It holds a PinView for the code, a verify
 * button, a description text, a resend button and its container, a timer text and a loading view,
 * all passed in by a subclass. LanguageWords arrives through the abstract setLanguageWords, which
 * subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendBtn;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioButtonView;

public abstract class VerificationCodeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public VerificationCodeBinding(Object bindingComponent, View view, ConstraintLoadingView loadingView, PinView pinView, ResendContainer resendContainer, ElmerioButtonView verifyButton, TextView descriptionText, ResendBtn resendButton, TextView timerText) {
        super(bindingComponent, view, 0);
        this.loadingView = loadingView;
        this.pinView = pinView;
        this.resendContainer = resendContainer;
        this.verifyButton = verifyButton;
        this.descriptionText = descriptionText;
        this.resendButton = resendButton;
        this.timerText = timerText;
    }
    /**
     * Subclasses decide how the words reach the views; this class only declares the setter.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);
    public final ConstraintLoadingView loadingView;
    public final PinView pinView;
    public final ResendContainer resendContainer;
    public final ElmerioButtonView verifyButton;
    public final TextView descriptionText;
    public final ResendBtn resendButton;
    public final TextView timerText;
    /**
     * Null until something assigns it; this class never sets it.
     */
    public LanguageWords languageWords;
}
