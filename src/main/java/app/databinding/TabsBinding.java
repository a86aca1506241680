/*
 * Binding base for a tabbed layout: a TabLayout and a ViewPager2 inside a MotionLayout, two
 * ElmerioTextWithIconView titles, a separate ElmerioIcons view and a nested ListItemBinding.
 * Subclasses receive the language words through w, with the nullable words field declared to hold
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class TabsBinding
extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final ElmerioIcons icon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ListItemBinding includedTabs;
    /**
     * firstTitle and secondTitle share a type; the constructor assigns them in argument order.
     */
    @NonNull
    public final ElmerioTextWithIconView firstTitle;
    @NonNull
    public final ElmerioTextWithIconView secondTitle;
    @NonNull
    public final MotionLayout motionRoot;
    @NonNull
    public final ViewPager2 pager;
    @Nullable
    public LanguageWords words;

    /**
     * Passes a local field count of 1 to ViewDataBinding; the argument order differs from the
     * field order, with the nested binding last.
     */
    public TabsBinding(Object object, View view, ConstraintLayout constraintLayout, ElmerioIcons elmerioIcons, MotionLayout motionLayout, TabLayout tabLayout, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextWithIconView elmerioTextWithIconView2, ViewPager2 viewPager2, ListItemBinding listItemBinding) {
        super(object, view, 1);
        this.root = constraintLayout;
        this.icon = elmerioIcons;
        this.motionRoot = motionLayout;
        this.tabLayout = tabLayout;
        this.firstTitle = elmerioTextWithIconView;
        this.secondTitle = elmerioTextWithIconView2;
        this.pager = viewPager2;
        this.includedTabs = listItemBinding;
    }

    public abstract void w(@Nullable LanguageWords words);
}
