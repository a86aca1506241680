/*
 * Sets a bottom sheet's peek height when its dialog is shown. The height is the system display
 * height minus a value computed from the owning fragment's view. The dialog must be a
 * BottomSheetDialog, and a missing sheet container leaves the behavior untouched.
 */
package app.observers

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.internal.c_2
import com.elmerio.bases.BaseBottomSheetFragment
import com.nilecode.adelpharma.R

class HeightBottomSheetListener(val bottomSheetFragment: BaseBottomSheetFragment) : DialogInterface.OnShowListener{
	override fun onShow(dialogInterface: DialogInterface?) {
		val bottomSheetDialog = dialogInterface as BottomSheetDialog
		val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
		bottomSheet?.let {
			val behavior = BottomSheetBehavior.from(it)
			val screenHeight = Resources.getSystem().displayMetrics.heightPixels
			// When the fragment has no view yet, 0 is subtracted, so the peek height equals the
			// full display height.
			behavior.setPeekHeight(screenHeight - (bottomSheetFragment.view?.let { view -> c_2.o(view, 80f) } ?: 0))
		}
	}
}
