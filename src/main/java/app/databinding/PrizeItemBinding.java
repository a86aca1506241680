/*
 * Abstract base for prize card bindings, holding the image and three text views set once in the
 * constructor, plus the two bound variables languageWords and prizeItem. Subclass setters, such as
 * LoyaltyPrizeItemBinding's, fill those variables before requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioTextView;

public abstract class PrizeItemBinding extends ViewDataBinding {
    /**
     * Passed as ViewDataBinding's local field count; 0 means no observable fields.
     */
    public static final int layoutId = 0;
    public LanguageWords languageWords;
    public LoyaltyProgram.PrizeItem prizeItem;
    public final ShapeableImageView image;
    public final ElmerioTextView pointsText;
    public final ElmerioTextView titleText;
    public final ElmerioTextView descriptionText;

    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setPrizeItem(LoyaltyProgram.PrizeItem prizeItem);

    /**
     * The parameters come in the order titleText, pointsText, descriptionText, and each is stored
     * in the field of the same name.
     */
    public PrizeItemBinding(Object invalidateTarget, View root, ShapeableImageView image, ElmerioTextView titleText, ElmerioTextView pointsText, ElmerioTextView descriptionText) {
        super(invalidateTarget, root, layoutId);
        this.image = image;
        this.titleText = titleText;
        this.pointsText = pointsText;
        this.descriptionText = descriptionText;
    }
}
