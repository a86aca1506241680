/*
 * Declares the loyalty header's views and the program and words it shows. The subclass binds them
 * and implements the two setters, while the getters return whatever the setters last stored. The
 * base class is given no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.LanguageWords;

/**
 * The views of the view_header_loyalty layout that LoyaltyPointsBinding binds.
 */
public abstract class HeaderLoyaltyBinding extends ViewDataBinding {

    public final ElmerioTextView loginButton;
    public final ShapeableImageView programImage;
    public final FrameLayout rootLayout;
    public final ElmerioAutoTextSizeView descriptionText;
    public final ElmerioAutoTextSizeView nameText;
    /**
     * These are read back unchanged by the two getters below.
     */
    protected LoyaltyProgram loyaltyProgram;
    protected LanguageWords languageWords;
    public final ElmerioTextView tvYourLoyaltyPoints;

    protected HeaderLoyaltyBinding(Object bindingComponent, View root, ElmerioTextView loginButton, ShapeableImageView programImage, FrameLayout rootLayout, ElmerioAutoTextSizeView descriptionText, ElmerioAutoTextSizeView nameText, ElmerioTextView tvYourLoyaltyPoints) {
        // Zero local field ids, so nothing here is observed for changes.
        super(bindingComponent, root, 0);
        this.loginButton = loginButton;
        this.programImage = programImage;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.tvYourLoyaltyPoints = tvYourLoyaltyPoints;
    }

    public LoyaltyProgram getLoyaltyProgram() {
        return loyaltyProgram;
    }

    /**
     * A subclass must store the program in loyaltyProgram for getLoyaltyProgram to return it.
     */
    public abstract void setLoyaltyProgram(LoyaltyProgram loyaltyProgram);

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * A subclass must store the words in languageWords for getLanguageWords to return them.
     */
    public abstract void setLanguageWords(LanguageWords languageWords);
}
