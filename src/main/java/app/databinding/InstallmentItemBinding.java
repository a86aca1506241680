/*
 * Concrete installment row binding: it fills the logo and title from an Installment and gives the
 * root a bordered, rounded background. setInstallment and invalidateAll set bits in pendingFlags
 * and call requestRebind. executeBindings takes and clears those bits under the lock, then redraws
 * only what the bits ask for: 0x1 refreshes image and text, and 0x2 also reapplies the border
 * color and shape.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioAutoTextSizeView;

import app.adapters.ComposeUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InstallmentItemBinding extends InstallmentBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * setInstallment sets bit 0x1 and invalidateAll() sets bit 0x2. After the constructor's invalidateAll() call, only 0x2
     * is set.
     */
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings fills a four-slot array from the inflated tree. viewIndexes maps only
     * guideline3, to slot 3, so slots 0 to 2 are filled without the id map.
     */
    public InstallmentItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 4, null, viewIndexes));
    }

    private InstallmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2],
                (ElmerioAutoTextSizeView) bindings[1]);
        Guideline guideline = (Guideline) bindings[3];
        this.logoImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so code that holds only
        // the view can look the binding up.
        view.setTag(com.nilecode.adelpharma.R.id.dataBinding, this);
        // Java runs the field initializer before this line, so pendingFlags is -1 here. This call
        // replaces it with 0x2, so the first pass applies both data and styling.
        invalidateAll();
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.nilecode.adelpharma.R.id.guideline3, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setInstallment(ProductDetails.ServicesBlocks.Installment installment) {
        this.installment = installment;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            // Reading and zeroing the flags inside the lock means any bits set by a setInstallment
            // call during this pass stay set for the next pass.
            this.pendingFlags = 0;
        }
        android.graphics.drawable.Drawable installmentLogo = null;
        int androidColorLightBorder = 0;
        String installmentTitle = null;
        ProductDetails.ServicesBlocks.Installment installment = this.installment;
        String installmentLogoInstallme = null;

        if ((pendingFlags & 0x3) != 0) {
            // With a null installment both strings stay null, and the image load and the text set
            // below still run with null.
            if (installment != null) {
                // read installment.logo
                installmentLogoInstallme = installment.getLogo();
                // read installment.title
                installmentTitle = installment.getTitle();
            }
        }
        // Example: after setInstallment alone the flags are 0x1, so this color lookup and the
        // background below are skipped and only the logo and title change.
        if ((pendingFlags & 0x2) != 0) {

            androidColorLightBorder = ViewDataBinding.getColorFromResource(this.rootLayout, com.nilecode.adelpharma.R.color.light_border);
        }
        if ((pendingFlags & 0x3) != 0) {
            ComposeUtils.loadImage(this.logoImage, installmentLogoInstallme, installmentLogo, 0);
            TextViewBindingAdapter.setText(this.titleView, installmentTitle);
        }
        if ((pendingFlags & 0x2) != 0) {
            ComposeUtils.setBackgroundShape(this.rootLayout, 0, 1.5f, androidColorLightBorder, 8.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
