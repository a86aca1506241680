/*
 * Binds the view_brand_info layout, whose root is a LinearLayout, exposing a banner image, a logo
 * image and a description text. The public constructor has mapBindings fill a four-slot array by
 * id. The private one casts the slots into the fields, tags the root with this binding and
 * requests a first pass. No variables are bound, so each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * Binds the view_brand_info layout: the brand banner, logo and description.
 */
public class ViewBrandInfoBinding extends ViewDataBinding {

    /**
     * Maps ids to slots 1 to 3; slot 0 is the root, which mapBindings finds without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_brand_banner, 1);
        sViewsWithIds.put(R.id.iv_brand_logo, 2);
        sViewsWithIds.put(R.id.tv_brand_description, 3);
    }

    @NonNull
    public final ShapeableImageView ivBrandBanner;

    @NonNull
    public final ShapeableImageView ivBrandLogo;

    @NonNull
    public final ElmerioTextView tvBrandDescription;

    private long dirtyFlags = -1L;

    public ViewBrandInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewBrandInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBrandBanner = (ShapeableImageView) bindings[1];
        this.ivBrandLogo = (ShapeableImageView) bindings[2];
        this.tvBrandDescription = (ElmerioTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @NonNull
    public static ViewBrandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches to the parent only when attachToParent is true; parent may be null.
        return DataBindingUtil.inflate(inflater, R.layout.view_brand_info, parent, attachToParent);
    }

    @NonNull
    public static ViewBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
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
        // Rejects every variable id, since this layout declares none.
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
    }
}
