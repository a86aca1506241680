/*
 * Holds the three views of a brands section, fixed at construction: its root layout, the brands
 * list and the title. Both inflate methods build it from section_famous_brands, and the short form
 * passes no parent and does not attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

/**
 * The views of the section_famous_brands layout that BrandsSectionBinding binds.
 */
public abstract class SectionBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView rvBrands;
    public final ElmerioTextView tvSectionTitle;

    protected SectionBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView rvBrands, ElmerioTextView tvSectionTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.rvBrands = rvBrands;
        this.tvSectionTitle = tvSectionTitle;
    }

    public static SectionBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.section_famous_brands, parent, attachToParent);
    }

    public static SectionBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater does not resolve the root's layout params against any
        // container, and the caller must attach the root later.
        return inflate(inflater, null, false);
    }
}
