package util

import android.content.Context

/**
 * A phone's country calling code as the server takes it: the digits alone, without "+" or
 * spaces ("+966" gives "966"); a code that holds no digits is returned as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun getCountryCallingCode(context: Context, code: String?): String? {
    val digits = code?.filter { it.isDigit() }
    return if (digits.isNullOrEmpty()) code else digits
}
