/*
 * Abstract data-binding base for a layout with an ItemDeleteAccountView, three ElmerioEditText
 * inputs and a plain EditText, an avatar image and icon, a loading view and a run of text views.
 * The constructor stores all twenty as final fields, LanguageWords is left to subclasses through
 * setLanguageWords, and two static inflate methods create the binding from the fragment_profile
 * layout through DataBindingUtil. The one-argument inflate is a shortcut for the three-argument
 * form with no parent and no attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class DeleteAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Public, non-final and null until something assigns it; the base class only declares it.
     */
    public LanguageWords languageWords;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Twenty views in a fixed order. A subclass must pass them in exactly this order. Several
     * neighbours share a type (the three ElmerioEditText inputs and the run of ElmerioTextView), so a
     * swap still compiles but binds the wrong view.
     */
    public DeleteAccountBinding(Object dataBindingComponent, View root,
            ItemDeleteAccountView deleteAccountView, ConstraintLayout container, ElmerioIcons backIcon, ConstraintLayout formContainer, ElmerioIcons closeIcon, EditText passwordEdit, ElmerioEditText emailEdit, ElmerioEditText nameEdit, ElmerioEditText phoneEdit, ElmerioTextView titleView, CircleImageView avatarImage, ElmerioIcons avatarIcon, ConstraintLoadingView loadingView, ElmerioTextView descriptionView, ElmerioTextView confirmView, ElmerioTextView cancelView, ElmerioTextView labelView, ElmerioTextView warningView, ElmerioTextView errorView, ElmerioTextView footerView) {
        // Passes 0 as the observable local-field count, so no fields are tracked for change
        // notifications at this level.
        super(dataBindingComponent, root, 0);
        this.deleteAccountView = deleteAccountView;
        this.container = container;
        this.backIcon = backIcon;
        this.formContainer = formContainer;
        this.closeIcon = closeIcon;
        this.passwordEdit = passwordEdit;
        this.emailEdit = emailEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.titleView = titleView;
        this.avatarImage = avatarImage;
        this.avatarIcon = avatarIcon;
        this.loadingView = loadingView;
        this.descriptionView = descriptionView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
        this.labelView = labelView;
        this.warningView = warningView;
        this.errorView = errorView;
        this.footerView = footerView;
    }
    public final ItemDeleteAccountView deleteAccountView;
    public final ConstraintLayout container;
    public final ElmerioIcons backIcon;
    public final ConstraintLayout formContainer;
    public final ElmerioIcons closeIcon;
    /**
     * passwordEdit is a plain EditText, while the other inputs are ElmerioEditText. Code that
     * handles all inputs alike must allow for this.
     */
    public final EditText passwordEdit;
    public final ElmerioEditText emailEdit;
    public final ElmerioEditText nameEdit;
    public final ElmerioEditText phoneEdit;
    public final ElmerioTextView titleView;
    public final CircleImageView avatarImage;
    public final ElmerioIcons avatarIcon;
    public final ConstraintLoadingView loadingView;
    public final ElmerioTextView descriptionView;
    public final ElmerioTextView confirmView;
    public final ElmerioTextView cancelView;
    public final ElmerioTextView labelView;
    public final ElmerioTextView warningView;
    public final ElmerioTextView errorView;
    public final ElmerioTextView footerView;


    public abstract void setLanguageWords(LanguageWords languageWords);

    /**
     * Inflates R.layout.fragment_profile through DataBindingUtil; the generic return is cast to
     * DeleteAccountBinding, which holds only when that layout's generated binding extends this
     * class.
     */
    public static DeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent, so parent must then be
        // non-null; when false, parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, parent, attachToParent);
    }

    public static DeleteAccountBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root whose layout parameters
        // come from no parent, so the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }
}
