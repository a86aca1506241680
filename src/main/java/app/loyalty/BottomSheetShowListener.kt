/*
 * Opens a bottom sheet dialog at full height: when it is shown, this finds the Material sheet view
 * and sets its peek height to the screen's pixel height.
 */
package app.loyalty

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nilecode.adelpharma.R.id as ViewIdConstants

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The listener must be set on a BottomSheetDialog, or this cast throws.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? =
            bottomSheetDialog.findViewById(ViewIdConstants.design_bottom_sheet)
        if (bottomSheet != null) {

            val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = screenHeight

        }
    }
}
