package listeners.dialogs;

import android.view.View;

import com.elmerio.bases.NewBaseDialogFragment;
import com.elmerio.controller.dialogs.ReportCommentDialog;
import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listeners shared across several dialog fragments.
 *
 * [selector = 0] → {@link ReportCommentDialog} runs its close callback.
 * [other selector] → {@link ExchangePointsDialog} dismisses itself.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final int selector;
    public final NewBaseDialogFragment dialog;

    /**
     * selector 0 needs a ReportCommentDialog and any other value needs an ExchangePointsDialog. A
     * mismatch fails with ClassCastException in onClick.
     */
    public DialogDismissListener(NewBaseDialogFragment dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any selector other than 0 takes the exchange-points branch.
        switch (selector) {

            // ----------------------------------------------------------------------
            // [0] REPORT COMMENT DIALOG CLOSE BUTTON
            // ----------------------------------------------------------------------
            case 0: {
                ReportCommentDialog this_ = (ReportCommentDialog) dialog;
                int i = ReportCommentDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Run the callback registered by whoever opened the dialog, if any.
                kotlin.jvm.functions.Function0<kotlin.Unit> value = this_.onCloseClick;
                // Only the callback runs; this branch itself never calls the dialog's close
                // method.
                if (value != null) {
                    value.invoke();
                }
                break;
            }

            // ----------------------------------------------------------------------
            // EXCHANGE POINTS DIALOG CLOSE BUTTON
            // ----------------------------------------------------------------------
            default: {
                ExchangePointsDialog this_ = (ExchangePointsDialog) dialog;
                int i = ExchangePointsDialog.initialValue;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.dismiss();
                break;
            }
        }
    }
}
