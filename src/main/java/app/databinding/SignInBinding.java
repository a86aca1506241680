/*
 * Declares the sign-in screen's views and the words a subclass binds into them. The views range
 * from the mobile and email inputs and tabs to the logo, avatar, links and submit button. Every
 * view field is final and fixed by the constructor, while words changes through the abstract
 * setWords.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.view.roundRectCornerImageView.RoundRectCornerImageView;
import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class SignInBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Zero, since 0 is passed to ViewDataBinding, so no observable fields are tracked.
     */
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Both the mobile and the email input are held; nothing here decides which one is shown.
     */
    public final MobileInputView mobileInput;
    public final ImageView logoView;
    public final ImageView iconView;
    public final ImageView backView;
    public final ElmerioButtonView submitButton;
    /**
     * Also returned by getTvWelcomeMessage.
     */
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final AuthEmailInput emailInput;
    public final RoundRectCornerImageView avatarView;
    public final ConstraintLayout layout;
    public final TabContainer tabContainer;
    public final ElmerioTextView footerView;
    public final TextView leftLinkView;
    public final TextView rightLinkView;
    public LanguageWords words;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Fourteen views in fixed order. The three ImageView, three ElmerioTextView and two TextView
     * arguments share types, so a swapped argument still compiles and binds the wrong view.
     */
    public SignInBinding(Object _bindingComponent, View _root
        , MobileInputView mobileInput
        , ImageView logoView
        , ImageView iconView
        , ImageView backView
        , ElmerioButtonView submitButton
        , ElmerioTextView titleView
        , ElmerioTextView subtitleView
        , AuthEmailInput emailInput
        , RoundRectCornerImageView avatarView
        , ConstraintLayout layout
        , TabContainer tabContainer
        , ElmerioTextView footerView
        , TextView leftLinkView
        , TextView rightLinkView
    ) {
        // Fields are assigned straight from the parameters, so any change to the parameter list
        // must be matched in every caller's argument order.
        super(_bindingComponent, _root, 0);
        this.mobileInput = mobileInput;
        this.logoView = logoView;
        this.iconView = iconView;
        this.backView = backView;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emailInput = emailInput;
        this.avatarView = avatarView;
        this.layout = layout;
        this.tabContainer = tabContainer;
        this.footerView = footerView;
        this.leftLinkView = leftLinkView;
        this.rightLinkView = rightLinkView;
    }

    /**
     * Abstract so each layout's subclass decides which strings land in which views.
     */
    public abstract void setWords(LanguageWords Words);

    /** The sign-in screen's names for its welcome title and subtitle. */
    public ElmerioTextView getTvWelcomeMessage() { return titleView; }

    /**
     * Returns the same view as subtitleView, so both names refer to one view.
     */
    public ElmerioTextView getTvSubWelcome() { return subtitleView; }
}
