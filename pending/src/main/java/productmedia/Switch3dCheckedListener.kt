package productmedia

import android.os.Bundle
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import com.elmerio.controller.fragments.sub.productDetails.Image3dBottomSheetFragment
import com.elmerio.model.components.ProductDetails

/**
 * Turning a 3D image's switch on opens its model in the 3D sheet; closing the sheet turns the
 * switch off again.
 */
class Switch3dCheckedListener(
    private val productView: ProductImageView,
    private val item: ProductDetails.Image
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val activity = productView.context as? FragmentActivity ?: return
        if (!isChecked) return
        Image3dBottomSheetFragment().apply {
            arguments = Bundle().apply { putString(Image3dBottomSheetFragment.ID, item.videoUrl ?: item.url) }
            onDismissCallback = SwitchResetAction(productView)
        }.show(activity.supportFragmentManager, "Image3dBottomSheetFragment")
    }
}
