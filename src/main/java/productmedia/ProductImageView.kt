/*
 * Shows one product media item. The constructor inflates the binding once and styles its
 * toggleSwitch. Each setData call then binds an Image into the same views, choosing the icon state
 * and the switch flag from the image type and the Android version. It also installs a new click
 * listener and a new checked listener for the current item.
 */
package productmedia

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.gson.internal.c_2
import com.elmerio.model.components.ProductDetails
import utils.AppUtils
import utils.DrawableFactory
import app.databinding.SwitchBindingBase
import app.view.util.LayoutUtils
import app.listeners.ClickDispatcher

class ProductImageView : FrameLayout {
    val binding: SwitchBindingBase
    @JvmField
    internal var argOnImageClick: ((String, ProductDetails.ImageType) -> Unit)? = null

    constructor(context: Context): super(context) {
        // The inflater comes from the system service and is forced non-null. The layout is
        // inflated unattached and then added by addView below.
        binding = SwitchBindingBase.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false)
        layoutParams = LayoutUtils.frameLayoutParams(1, 1)
        addView(binding.root)
        with(binding.toggleSwitch) {
            c_2.A(this, 1)
            background = DrawableFactory.createBackground(radius = c_2.q(this, 180f), color = 0xD9F8F8F8.toInt())
        }
    }

    internal fun setData(item: ProductDetails.Image) {
        c_2.w(binding.imageView, item.url, null, 2)
        // A type not matched here falls into the empty else branch and leaves iconView as the
        // previous setData call left it.
        when (item.type) {
            ProductDetails.ImageType.image -> c_2.t(binding.iconView, true)
            ProductDetails.ImageType.video -> {
                c_2.t(binding.iconView, false)
                binding.iconView.text = AppUtils.iconText(61025)
            }
            ProductDetails.ImageType.image_3d -> {
                // Below Android P a 3D image gets the same flag as a plain image. From P upward it
                // is handled like video, with its own glyph.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    c_2.t(binding.iconView, true)
                } else {
                    c_2.t(binding.iconView, false)
                    binding.iconView.text = AppUtils.iconText(59808)
                }
            }
            else -> {}
        }
        // The 3D switch is only shown for 3D images on Android P and above
        c_2.t(binding.toggleSwitch, item.type != ProductDetails.ImageType.image_3d || Build.VERSION.SDK_INT < Build.VERSION_CODES.P)

        setOnClickListener(ClickDispatcher(3, this, item))

        binding.toggleSwitch.setOnCheckedChangeListener(Switch3dCheckedListener(this, item))
    }
}
