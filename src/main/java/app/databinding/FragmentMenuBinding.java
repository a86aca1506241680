/*
 * Maps the menu screen's eleven slots, hands the motion root, tabs, titles, pager and included
 * tabs binding to TabsBinding, and keeps the branch, support and search buttons itself. Two inputs
 * mark dirty bits and request a rebind: w for the words (bit 1) and setFragment for the fragment
 * (bit 2). executeBindings reads and clears the bits under the lock and, when bit 2 was set,
 * replaces the search button's click listener; this class writes no view from bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.google.android.material.tabs.TabLayout;
import com.nilecode.adelpharma.R;

import app.clicks.TypedRouterClickListener;

/**
 * Binds the fragment_menu layout: the restaurant menu's tabs and pages, the branch button with
 * its title, the support button and the cart total bar (view_restaurant_total) included at the
 * bottom. The search button opens the menu's search through the fragment's launcher.
 */
public class FragmentMenuBinding extends TabsBinding {

    /**
     * Ids take slots 1 to 10; slot 0 is the MotionLayout root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.first_title, 4);
        sViewsWithIds.put(R.id.second_title, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.included_tabs, 7);
        sViewsWithIds.put(R.id.btn_branch, 8);
        sViewsWithIds.put(R.id.btn_zendesk, 9);
        sViewsWithIds.put(R.id.btn_search, 10);
    }

    @NonNull
    public final LinearLayout btnBranch;

    @NonNull
    public final ElmerioIcons btnZendesk;

    @NonNull
    public final ElmerioIcons btnSearch;

    @Nullable
    private Fragment fragment;

    /**
     * Bit 1 stands for the words and bit 2 for the fragment; -1 keeps a pass pending until the
     * first one runs.
     */
    private long dirtyFlags = -1L;

    public FragmentMenuBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included tabs view in slot 7 is bound through DataBindingUtil.bind and passed on as
        // a ListItemBinding.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ElmerioIcons) bindings[2],
                (MotionLayout) bindings[0], (TabLayout) bindings[3], (ElmerioTextWithIconView) bindings[4],
                (ElmerioTextWithIconView) bindings[5], (ViewPager2) bindings[6],
                (ListItemBinding) DataBindingUtil.bind((View) bindings[7]));
        this.btnBranch = (LinearLayout) bindings[8];
        this.btnZendesk = (ElmerioIcons) bindings[9];
        this.btnSearch = (ElmerioIcons) bindings[10];
        this.motionRoot.setTag(null);
        // Registers this binding on the root view for DataBindingUtil lookups.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu, parent, attachToParent);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // ORing keeps any words bit already set, so both changes are handled in one pass.
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void w(@Nullable LanguageWords words) {
        this.words = words;
        synchronized (this) {
            // Bit 1 is raised and a rebind requested, though executeBindings only acts on bit 2.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets both bits, so the next pass also installs the search listener.
            dirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The layout's click expression: the search button launches the search through the fragment.
        if ((flags & 2L) != 0) {
            // Example: after setFragment(f) the flags are 2, so this builds a
            // TypedRouterClickListener with 3 and f; after setFragment(null) the button's listener
            // is set to null instead.
            btnSearch.setOnClickListener(fragment != null ? new TypedRouterClickListener(3, fragment) : null);
        }
    }
}
