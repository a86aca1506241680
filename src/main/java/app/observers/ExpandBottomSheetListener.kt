/*
 * Opens a bottom sheet dialog fully as soon as it is shown, by finding the Material
 * design_bottom_sheet container and setting its behavior to STATE_EXPANDED. A missing container
 * changes nothing, and a dialog that is not a BottomSheetDialog makes the cast throw.
 */
package app.observers

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nilecode.adelpharma.R

class ExpandBottomSheetListener : DialogInterface.OnShowListener {
	override fun onShow(dialogInterface: DialogInterface?) {
		val dialog = dialogInterface as BottomSheetDialog
		val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
		if (bottomSheet != null) {
			BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
		}
	}
}
