/*
 * Abstract data-binding base for a layout with an email input, a mobile-number input, a loading
 * view and four text views. It holds nine final references to those views, set once by the
 * constructor, plus a LanguageWords value that a concrete subclass stores through
 * setLanguageWords.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AuthMobileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Starts null; the base class never assigns it, so a value arrives only from a subclass or
     * from outside.
     */
    public LanguageWords languageWords;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The four trailing arguments are all ElmerioTextView. Their order must match the subclass call,
     * since a swap compiles but shows text in the wrong place.
     */
    public AuthMobileBinding(Object dataBindingComponent, View root,
            ConstraintLayout container, ConstraintLayout formContainer, AuthEmailInput emailInput, MobileInputView mobileInput, ConstraintLoadingView loadingView, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView actionView, ElmerioTextView linkView) {
        // The third argument, 0, is the count of observable local fields ViewDataBinding tracks,
        // so this base registers no field observers.
        super(dataBindingComponent, root, 0);
        this.container = container;
        this.formContainer = formContainer;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.loadingView = loadingView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.linkView = linkView;
    }
    public final ConstraintLayout container;
    public final ConstraintLayout formContainer;
    public final AuthEmailInput emailInput;
    public final MobileInputView mobileInput;
    public final ConstraintLoadingView loadingView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView actionView;
    public final ElmerioTextView linkView;


    /**
     * Implemented by a concrete subclass, which decides how the new words reach the views.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);

}
