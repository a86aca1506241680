/*
 * Abstract holder for a contact form layout. It keeps the form's icon, text, input, image and
 * loading views, which the constructor fills, plus a words variable. It leaves setWords to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ContactFormBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, this field is mutable and starts null, because the constructor does
     * not fill it.
     */
    public LanguageWords words;

    public final ElmerioIcons iconView;
    public final ElmerioTextView titleView;

    public final ElmerioEditText nameInput;
    public final ElmerioEditText messageInput;

    public final ElmerioTextView hintView;
    public final ElmerioTextView subtitleView;
    public final ShapeableImageView imageView;
    public final ConstraintLoadingView loadingView;

    public final ElmerioTextView submitView;
    public final ElmerioTextView cancelView;
    public final ElmerioTextView footerView;
    public final ElmerioTextView helperView;

    /**
     * The parameters arrive in the same order as the fields are assigned, so a subclass must pass
     * the views in exactly this sequence.
     */
    public ContactFormBinding(Object _bindingComponent, View _root, ElmerioIcons iconView, ElmerioTextView titleView, ElmerioEditText nameInput, ElmerioEditText messageInput, ElmerioTextView hintView, ElmerioTextView subtitleView, ShapeableImageView imageView, ConstraintLoadingView loadingView, ElmerioTextView submitView, ElmerioTextView cancelView, ElmerioTextView footerView, ElmerioTextView helperView) {
        // The zero tells ViewDataBinding that no observable fields are tracked, so no field
        // listeners need registering.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.nameInput = nameInput;
        this.messageInput = messageInput;
        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.submitView = submitView;
        this.cancelView = cancelView;
        this.footerView = footerView;
        this.helperView = helperView;
    }

    /**
     * Declared here so callers can hand over the words without knowing which concrete binding
     * class they hold.
     */
    public abstract void setWords(LanguageWords words);
}
