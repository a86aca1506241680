/*
 * Passes the entered text to the fragment's onCodeEntered whenever an edit leaves exactly four
 * characters, so editing back to four characters calls it again; the other two callbacks do
 * nothing.
 */
package app.auth.verification

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment

class VerificationCodeTextWatcher(private val fragment: VerificationCodeFragment):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 4) {
            fragment.onCodeEntered(s.toString())
        }
    }
}
