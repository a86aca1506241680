/*
 * Abstract data-binding base for a header with a user image, a name, points texts and an
 * icon-with-text view. It stores these as final fields, aliases the container as loyaltyContainer,
 * leaves setLanguageWords to a subclass, and inflates from view_main_slider_header through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class LoyaltyHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public LanguageWords languageWords;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * pointsIconView and iconView share a type, as do nameView and pointsView, so swapping them at
     * the call site still compiles.
     */
    public LoyaltyHeaderBinding(Object dataBindingComponent, View root,
            CircleImageView circleImage, ConstraintLayout container, ElmerioTextView nameView, ElmerioTextWithIconView pointsIconView, ElmerioTextView pointsView, ElmerioTextWithIconView iconView) {
        super(dataBindingComponent, root, 0);
        this.circleImage = circleImage;
        this.container = container;
        this.nameView = nameView;
        this.pointsIconView = pointsIconView;
        this.pointsView = pointsView;
        this.iconView = iconView;
        // loyaltyContainer and container are one object, so both names reach the same layout.
        this.loyaltyContainer = container;
    }
    public final CircleImageView circleImage;
    public final ConstraintLayout container;
    public final ElmerioTextView nameView;
    public final ElmerioTextWithIconView pointsIconView;
    public final ElmerioTextView pointsView;
    public final ElmerioTextWithIconView iconView;
    /** The loyalty points' container (the bound container), under the name the header reads. */
    public final ConstraintLayout loyaltyContainer;


    public abstract void setLanguageWords(LanguageWords languageWords);

    /**
     * The cast holds only if view_main_slider_header's generated binding extends this class.
     */
    public static LoyaltyHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_main_slider_header, parent, attachToParent);
    }
}
