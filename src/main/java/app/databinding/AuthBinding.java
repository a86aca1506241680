/*
 * Declares the views of an authentication form and the words a concrete subclass binds into them.
 * The form has a mobile input, an email input, a title, a label, a description, a submit button
 * and a container. Every view field is final and set once by the constructor, while words changes
 * through setWords.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class AuthBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Zero, matching the 0 passed to the ViewDataBinding constructor, so no observable local
     * fields are registered.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final MobileInputView mobileInput;
    public final ElmerioTextView titleView;
    public final ElmerioButtonView submitButton;
    public final AuthEmailInput emailInput;
    public final LinearLayout container;
    public final ElmerioTextView labelView;
    public final ElmerioTextView descriptionView;
    public LanguageWords words;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Seven views in fixed order. The three ElmerioTextView arguments share a type, so a swap still
     * compiles and binds the wrong view.
     */
    public AuthBinding(Object _bindingComponent, View _root
        , MobileInputView mobileInput
        , ElmerioTextView titleView
        , ElmerioButtonView submitButton
        , AuthEmailInput emailInput
        , LinearLayout container
        , ElmerioTextView labelView
        , ElmerioTextView descriptionView
    ) {
        super(_bindingComponent, _root, 0);
        this.mobileInput = mobileInput;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.container = container;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
    }

    /**
     * Left abstract so each layout's subclass decides which of the word strings land in which
     * views.
     */
    public abstract void setWords(LanguageWords Words);
}
