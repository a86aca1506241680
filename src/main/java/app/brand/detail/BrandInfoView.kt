/*
 * A ConstraintLayout that inflates the brand header layout and fills it from a Brand. The binding
 * is inflated with attachToRoot false, so init must add its root as the only child after setting
 * the layout params.
 */
package app.brand.detail

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.components.Brand
import app.databinding.ViewBrandInfoBinding
import app.view.util.LayoutUtils

class BrandInfoView(context: Context) : ConstraintLayout(context) {

    val binding =
        DataBindingUtil.inflate<ViewBrandInfoBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater,
            R.layout.view_brand_info,
            this,
            false,
        )

    init {
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        addView(binding.root)
    }

    /**
     * A null brand leaves the view unchanged. A null or empty banner or description passes that
     * view to c_2.t with true instead of filling it. A null logo is skipped.
     */
    fun setData(brand: Brand?) {
        brand?.run {
            if (!banner.isNullOrEmpty()) c_2.w(
                binding.ivBrandBanner,
                brand.banner,
                null,
                2,
            ) else c_2.t(binding.ivBrandBanner, true)
            logo?.let { c_2.w(binding.ivBrandLogo, it, null, 2) }
            if (!description.isNullOrEmpty()) binding.tvBrandDescription.text =
                brand.description else c_2.t(binding.tvBrandDescription, true)
        }
    }
}
