/*
 * Handles clicks for two unrelated uses, picked by the kind passed to the constructor. Kind 0
 * opens the product's brand listing from a product info fragment. Every other kind opens a time
 * picker that starts at the current time. Both the target and the data are kept as Object and cast
 * in onClick, so each kind needs the matching pair of types or a ClassCastException follows.
 */
package app.productdetails.async;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.components.Brand;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.timeInputView.TimeView;

import app.ui.widgets.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the brand click, and any other value is the time picker.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ActionClickListener(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProductInfoFragment fragment = (ProductInfoFragment) this.target;
                ProductDetails product = (ProductDetails) this.data;
                Brand brand = product.getBrand();
                String name;
                // A missing brand or a null brand name gives an empty title instead of null.
                if (brand == null || (name = brand.getName()) == null) {
                    name = "";
                }
                Brand theBrand = product.getBrand();
                // The Kotlin runtime throws a NullPointerException here when the product has no
                // brand, so the bundle never carries a null brand.
                Intrinsics.checkNotNull(theBrand);
                Bundle bundle = new Bundle();
                bundle.putString("the_title", name);
                bundle.putSerializable("brand", theBrand);
                CommonHelpers.openBrandProducts(fragment, bundle);
                return;
            }
            default: {
                Context context = (Context) this.target;
                TimeView timeView = (TimeView) this.data;
                Calendar calendar = Calendar.getInstance();
                // 11 = Calendar.HOUR_OF_DAY, 12 = Calendar.MINUTE
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                // The TimeView is passed as the dialog's time-set listener and receives the chosen
                // time. The false flag picks the 12-hour clock face.
                new TimePickerDialog(context, R.style.DialogTheme, timeView, hour, minute, false).show();
                return;
            }
        }
    }
}
