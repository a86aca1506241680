/*
 * Sizes the 3D image bottom sheet each time its dialog is shown. It reads the screen height from
 * the system display metrics and sets the fragment's view as the dialog content at full width and
 * that height divided by 1.5.
 */
package app.productdetails.callbacks;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elmerio.controller.fragments.sub.productDetails.Image3dBottomSheetFragment;

public final class Image3dSheetOnShowListener implements DialogInterface.OnShowListener {
    public final Image3dBottomSheetFragment fragment;

    public Image3dSheetOnShowListener(Image3dBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The fragment is checked for null; a null one throws NullPointerException from the Kotlin
        // runtime.
        Fragment fragment = this.fragment;
        int initFlag = Image3dBottomSheetFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // System resources report the display's metrics independently of the fragment's own
        // resources.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getSystem().displayMetrics");
        double screenHeight = (double) Integer.valueOf(displayMetrics.heightPixels).intValue();
        double divisor = 1.5d;
        // The sheet content takes two thirds of the screen height.
        double sheetHeight = screenHeight / divisor;
        View view = fragment.getView();
        // Without a created view nothing is set, and the dialog keeps whatever content it already
        // has.
        if (view != null) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            if (bottomSheetDialog != null) {
                // -1 is MATCH_PARENT for the width; the int cast truncates the height, so 2400 px
                // gives 1600 and 2000 px gives 1333.
                bottomSheetDialog.setContentView(view, new ViewGroup.LayoutParams(-1, (int) sheetHeight));
            }
        }
    }
}
