/*
 * Abstract binding for an installment row that holds the logo image, the title view and the
 * current Installment model. setInstallment is left to a subclass, which stores the value and
 * schedules the rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioAutoTextSizeView;

public abstract class InstallmentBinding extends ViewDataBinding {
    public InstallmentBinding(Object bindingComponent, View view, ImageView logoImage, ElmerioAutoTextSizeView titleView) {
        super(bindingComponent, view, 0);
        this.logoImage = logoImage;
        this.titleView = titleView;
    }
    public ProductDetails.ServicesBlocks.Installment installment;
    public final ImageView logoImage;
    public final ElmerioAutoTextSizeView titleView;
    public abstract void setInstallment(ProductDetails.ServicesBlocks.Installment installment);
}
