/*
 * Declares the coupon sheet's binding. A concrete subclass fills the three views and stores the
 * fragment in setFragment. The static inflate methods go through DataBindingUtil, which picks that
 * subclass for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;

/**
 * The views of the bottom_sheet_fragment_add_cuopon layout: the coupon input and its apply button, and the sheet that shows them.
 */
public abstract class AddCouponBinding extends ViewDataBinding {

    @NonNull
    public final ElmerioTextView tvEnterCoupon;

    @NonNull
    public final ElmerioEditText etCoupon;

    @NonNull
    public final ElmerioTextView tvApply;

    /**
     * Written only by the subclass's setFragment and read back by getFragment; it stays null until
     * set.
     */
    protected Fragment fragment;

    protected AddCouponBinding(Object bindingComponent, View root, ElmerioTextView tvEnterCoupon, ElmerioEditText etCoupon, ElmerioTextView tvApply) {
        // 0: this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.tvEnterCoupon = tvEnterCoupon;
        this.etCoupon = etCoupon;
        this.tvApply = tvApply;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(Fragment fragment);

    @NonNull
    public static AddCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_add_cuopon, parent, attachToParent);
    }

    @NonNull
    public static AddCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and unattached, so no layout parameters from a parent are
        // applied.
        return inflate(inflater, null, false);
    }
}
