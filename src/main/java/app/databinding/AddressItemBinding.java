/*
 * Base for address cell bindings, holding six view references set once in the constructor and
 * three alias fields that point at the same title, icon and statusText views. inflate() builds the
 * cell_address layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class AddressItemBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding's constructor as its count of observed local fields, so 0 means
     * nothing is observed.
     */
    public static final int layoutId = 0;
    public final ElmerioTextView detailsText;
    public final ElmerioIcons icon;
    public final ElmerioTextView statusText;
    public final ElmerioTextView subtitle;
    public final ElmerioTextView title;
    public final ElmerioIcons trailingIcon;
    /** The details button, the options button and the open status under the names BranchView reads. */
    public final ElmerioTextView btnDetails;
    public final ElmerioIcons btnOptions;
    public final ElmerioTextView tvIsOpen;

    public AddressItemBinding(Object invalidateTarget, View root, ElmerioTextView title, ElmerioIcons icon, ElmerioIcons trailingIcon, ElmerioTextView subtitle, ElmerioTextView detailsText, ElmerioTextView statusText) {
        super(invalidateTarget, root, layoutId);
        this.title = title;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.subtitle = subtitle;
        this.detailsText = detailsText;
        this.statusText = statusText;
        // Only references are copied, so a change made through an alias is seen through the
        // original field too.
        this.btnDetails = title;
        this.btnOptions = icon;
        this.tvIsOpen = statusText;
    }

    /**
     * The concrete class returned is whatever DataBindingUtil resolves for cell_address;
     * attachToParent decides whether the root is added to parent.
     */
    public static AddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_address, parent, attachToParent);
    }
}
