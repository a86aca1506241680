package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.nilecode.adelpharma.R;

/**
 * Binds the fragment_product_details layout: the add-to-cart bar (content) with its quick-buy and
 * gift buttons, the notify-me bar (stateView, view_notify_me_button) and the loader; the product
 * info and comments containers are filled by id. It has no header. The screen sets the add-to-cart
 * title and the notify-me bar's texts; the quick-buy and gift buttons take their words here.
 */
public class FragmentProductDetailsBinding extends LoadingBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.content, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.icon_title, 4);
        VIEW_IDS.put(R.id.icons, 5);
        VIEW_IDS.put(R.id.state_view, 6);
        VIEW_IDS.put(R.id.loader, 7);
    }

    private long dirtyFlags = -1L;

    public FragmentProductDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private FragmentProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioTextView) bindings[3], (ElmerioTextWithIconView) bindings[4],
                (ElmerioIcons) bindings[5], null, (ConstraintLayout) bindings[2], (ConstraintLoadingView) bindings[7],
                (TextWithIconBinding) DataBindingUtil.bind((View) bindings[6]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, parent, attachToParent);
    }

    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        // The included notify-me bar binds the same words (app:words on the include).
        stateView.setWords(words);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The quick-buy and gift buttons show a glyph and their word; the add-to-cart title is the
        // screen's own.
        if (words != null) {
            iconTitle.putIcon("\u26A1");
            iconTitle.putTitle(words.getPages().getCart().get("buy_now"));
            icons.setText("\u2709  " + words.getBlocks().getBuyAsGift().get("send_gift"));
        }
    }
}
