/*
 * Runs one of three fixed actions, chosen by an integer kind, against the object given at
 * construction: invoking a Kotlin function, hiding the main activity's notification banner, or
 * reloading the payment sheet's web view. Kind and target never change after construction. The
 * caller must pair each kind with a target of the matching type, or the cast in run fails with
 * ClassCastException.
 */
package dispatch;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment;

import app.databinding.MainActivityBinding;
import app.databinding.WebCardBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public ActionRunnable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        // Only kinds 0 and 1 are matched explicitly; any other value, including negatives, falls
        // through to the payment-sheet reload.
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) obj;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) obj;
                int startIndex = MainActivity.startIndex;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainActivityBinding mainActivityBinding = (MainActivityBinding) mainActivity.getBinding();
                // 8 is View.GONE, so the banner is hidden and also stops taking layout space.
                mainActivityBinding.notificationBanner.root.setVisibility(8);
                return;
            default:
                PaymentBottomSheetFragment paymentBottomSheetFragment = (PaymentBottomSheetFragment) obj;
                int defaultId = PaymentBottomSheetFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(paymentBottomSheetFragment, "this$0");
                ((WebCardBinding) paymentBottomSheetFragment.getBinding()).webView.reload();
                return;
        }
    }
}
