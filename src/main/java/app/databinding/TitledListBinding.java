/*
 * Abstract holder for a list section with a title, a subtitle, a footer view and a RecyclerView.
 * Subclasses pass the mapped views to the constructor, and inflate() builds one from the section
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

import me.grantland.widget.AutofitTextView;

public abstract class TitledListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final View footerView;

    public final AutofitTextView titleText;

    public final ElmerioTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitledListBinding(Object _bindingComponent, View _root
    , RecyclerView recyclerView, View footerView, AutofitTextView titleText, ElmerioTextView subtitleText) {
        // The 0 means no observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The products section reads the same four views under the names of their layout ids.
    public View getSeparatorLine() {
        return footerView;
    }

    public AutofitTextView getTvSectionTitle() {
        return titleText;
    }

    public ElmerioTextView getTvShowAll() {
        return subtitleText;
    }

    public RecyclerView getRvProducts() {
        return recyclerView;
    }

    public static TitledListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class for the layout; if that class is not a
        // TitledListBinding, the implicit cast on return throws ClassCastException. attachToParent
        // is passed through unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_section, parent, attachToParent);
    }
}
