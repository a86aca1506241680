/*
 * Holds final, typed references to a comment entry's views: avatar, icon, rating bar, image, and
 * text views for name, date, description, size, colour, quantity and both prices. It also keeps
 * the last Comment and LanguageWords values. Subclasses fill the view fields through the
 * constructor and implement the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.Comment;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentBinding extends ViewDataBinding {

    /**
     * These stay null until a setter runs; implementations of setComment and setWords keep their
     * argument here for the binding pass.
     */
    @Nullable
    public Comment mComment;
    @Nullable
    public LanguageWords mWords;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ElmerioIcons iconView;
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ElmerioTextView nameView;
    @NonNull
    public final ElmerioTextView dateView;
    @NonNull
    public final ElmerioTextView descriptionView;
    @NonNull
    public final ElmerioTextView sizeView;
    @NonNull
    public final ElmerioTextView colorView;
    @NonNull
    public final ElmerioTextView quantityView;
    @NonNull
    public final ElmerioTextView priceView;
    @NonNull
    public final ElmerioTextView oldPriceView;

    public CommentBinding(Object _bindingComponent, View _root
        , CircleImageView avatarView, ElmerioIcons iconView, SimpleRatingBar ratingBar
        , ConstraintLayout rootLayout, ImageView imageView, ElmerioTextView nameView, ElmerioTextView dateView
        , ElmerioTextView descriptionView, ElmerioTextView sizeView, ElmerioTextView colorView
        , ElmerioTextView quantityView, ElmerioTextView priceView, ElmerioTextView oldPriceView) {
        // The 0 is the local field count: this base class observes no fields itself.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.sizeView = sizeView;
        this.colorView = colorView;
        this.quantityView = quantityView;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
    }

    /**
     * Null is accepted for both setters, so the binding code reading mComment and mWords has to
     * handle null.
     */
    public abstract void setComment(@Nullable Comment comment);

    public abstract void setWords(@Nullable LanguageWords words);

}
