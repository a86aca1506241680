/*
 * Watches the OTP field of UpdateMobileDialog and acts only after the text has changed. Once the
 * text is exactly four characters long, it clears the dialog's isFullFlow flag and then calls
 * getData on the binding's otpView.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import app.databinding.DialogUpdateMobileBinding
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog

internal class OtpLengthTextWatcher(
    private val dialog: UpdateMobileDialog
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable gives null, which is not 4, so it returns as well; three or five
        // characters also return.
        if (s?.length != 4) return

        dialog.isFullFlow = false
        (dialog.binding as DialogUpdateMobileBinding).otpView.getData()
    }
}
