package com.elmerio.view.commonViews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * A mobile number input: the country's dialing code ("966") and the number. getData hands the
 * country's ISO code (the dialing code's: "SA"), the dialing code and the number to
 * argOnClickSubmit; isValid tells whether both parts hold digits and the number has a phone
 * number's length.
 */
class MobileInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    val countryCodeField: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_PHONE
        hint = "+"
    }

    @JvmField
    val countryField: EditText = countryCodeField

    @JvmField
    val mobileField: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_PHONE
    }

    @JvmField
    val phoneField: EditText = mobileField

    /** The ISO code of the country whose dialing code is entered; the device's country until one is. */
    internal val countryIso: String
        get() = code.toIntOrNull()?.let { PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(it) }
            ?.takeIf { it != "ZZ" } ?: Locale.getDefault().country

    @JvmField
    var isValidMobile = false

    var argOnClickSubmit: ((countryCode: String?, countryKey: String?, mobile: String?) -> Unit)? = null

    val isValid: Boolean
        get() = isValidMobile

    /** The dialing code, without "+". */
    val code: String
        get() = countryCodeField.text.toString().trim().removePrefix("+")

    val mobile: String
        get() = mobileField.text.toString().trim()

    val countryCode: String
        get() = countryIso

    /** The dialing code, as the order requests send it. */
    internal val countryKey: String
        get() = code

    /** The entered number, empty when none is given (the phone is optional where the forms read it). */
    val mobileNo: String?
        get() = mobile

    val fullMobileNo: String
        get() = "+$code$mobile"

    init {
        orientation = HORIZONTAL
        addView(countryCodeField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(mobileField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f))
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isValidMobile = code.isNotEmpty() && code.all { it.isDigit() } &&
                    mobile.length in 6..15 && mobile.all { it.isDigit() }
            }
        }
        countryCodeField.addTextChangedListener(watcher)
        mobileField.addTextChangedListener(watcher)
    }

    /** Hands the entered values to argOnClickSubmit. */
    internal fun getData() {
        argOnClickSubmit?.invoke(countryIso, code, mobile)
    }
}
