/*
 * Drives the update-mobile dialog from a network result, choosing by the Resource status code and
 * by eventType. Code 2 shows the loading view and code 3 hides it, while code 1 clears the PIN and
 * shows the server's error messages as a toast. Code 0 closes the dialog with a result flag when
 * eventType is 8; otherwise it locks the phone fields and prepares the PIN view for typing.
 */
package app.ui.handlers;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.databinding.DialogUpdateMobileBinding;
import app.network.Resource;
import com.chaos.view.PinView;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;
import status.ResponseStatus;
import utils.AppUtils;

public final class UpdateMobileObserver implements androidx.lifecycle.Observer {
    /**
     * Only 8 is tested: with it, a status 0 result closes the dialog, and with any other value the
     * dialog moves to PIN entry.
     */
    public final int eventType;
    public final UpdateMobileDialog dialog;

    public UpdateMobileObserver(int eventType, UpdateMobileDialog dialog) {
        this.eventType = eventType;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        int eventType = this.eventType;
        UpdateMobileDialog updateMobileDialog = this.dialog;
        Resource resource = (Resource) obj;
        int initialState = UpdateMobileDialog.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateMobileDialog, "this$0");
        int statusCode = ResponseStatus.getStatusCode(resource.status);
        if (statusCode != 0) {
            // Status codes other than 0 to 3 leave the dialog unchanged.
            if (statusCode != 1) {
                if (statusCode != 2) {
                    if (statusCode == 3) {
                        DialogUpdateMobileBinding dialogUpdateMobileBinding = (DialogUpdateMobileBinding) updateMobileDialog.getBinding();
                        dialogUpdateMobileBinding.loadingView.hideLoading();
                    }
                } else {
                    DialogUpdateMobileBinding dialogUpdateMobileBinding2 = (DialogUpdateMobileBinding) updateMobileDialog.getBinding();
                    dialogUpdateMobileBinding2.loadingView.showLoading();
                }
            } else {
                Editable text = ((DialogUpdateMobileBinding) updateMobileDialog.getBinding()).pinView.getText();
                if (text != null) {
                    // The PIN is emptied on an error result, so entry starts blank again.
                    text.clear();
                }
                BaseModel baseModel = (BaseModel) resource.data;
                BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                if (error != null) {
                    // The toast appears only when the body, its error, the message text and the
                    // dialog's context all exist; 2 is a fixed argument to showToast.
                    String arrayErrorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                    if (arrayErrorMessages != null) {
                        Context context = updateMobileDialog.getContext();
                        if (context != null) {
                            AppUtils.showToast(context, arrayErrorMessages, 2);
                        }
                    }
                }
            }
        } else if (eventType == 8) {
            // Set before dismiss() so the flag is already true while dismissal runs.
            updateMobileDialog.dismissResult = true;
            updateMobileDialog.dismiss();
        } else {
            DialogUpdateMobileBinding dialogUpdateMobileBinding3 = (DialogUpdateMobileBinding) updateMobileDialog.getBinding();
            MobileInputView mobileInputView = dialogUpdateMobileBinding3.mobileInputView;
            View countryField = mobileInputView.countryField;
            // Each field is disabled only if the input view holds it; null fields are skipped.
            if (countryField != null) {
                countryField.setEnabled(false);
            }
            View phoneField = mobileInputView.phoneField;
            if (phoneField != null) {
                phoneField.setEnabled(false);
            }
            PinView pinView = ((DialogUpdateMobileBinding) updateMobileDialog.getBinding()).pinView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView, "binding.pinView");
            com.google.gson.internal.c_2.t(pinView, false);
            ((DialogUpdateMobileBinding) updateMobileDialog.getBinding()).pinView.requestFocus();
            ((DialogUpdateMobileBinding) updateMobileDialog.getBinding()).pinView.setText("1");
            ((DialogUpdateMobileBinding) updateMobileDialog.getBinding()).pinView.setText("");
            // The keyboard opens only after the PIN view has focus and its text has been set and
            // then emptied, so it starts blank and focused.
            Context context2 = updateMobileDialog.getContext();
            if (context2 != null) {
                AppUtils.showKeyboard(context2);
            }
            ((DialogUpdateMobileBinding) updateMobileDialog.getBinding()).pinView.setAnimationEnable(true);
            PinView pinView2 = ((DialogUpdateMobileBinding) updateMobileDialog.getBinding()).pinView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView2, "binding.pinView");
            // The watcher is attached after the text was set and cleared above, so those two
            // changes do not reach it.
            pinView2.addTextChangedListener(new OtpLengthTextWatcher(updateMobileDialog));
            ElmerioTextView elmerioTextView = ((DialogUpdateMobileBinding) updateMobileDialog.getBinding()).btnSubmit;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(elmerioTextView, "binding.btnSubmit");
            // The submit button gets true where the PIN view above got false.
            com.google.gson.internal.c_2.t(elmerioTextView, true);
        }
    }
}
