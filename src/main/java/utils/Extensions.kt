package utils

import android.content.Context

/** The helpers of [AppUtils] in the extension forms that Kotlin callers use. */

/** The word under this key in a translation map, or an empty text when there is none. */
fun String.localized(words: Map<String, String?>?): String = AppUtils.getWord(this, words)

/** Whether this text is a whole number. */
fun String?.isNumber(): Boolean = AppUtils.isNumeric(this)

fun Any?.serialize(): String = AppUtils.serialize(this)

fun Any?.toJson(): String = AppUtils.toJson(this)

fun Context?.showKeyboard() {
    if (this != null) AppUtils.showKeyboard(this)
}

fun Context.showToast(message: String?, type: Int) = AppUtils.showToast(this, message, type)

/** The glyph of the icon font at this code. */
fun Int.charToStr(): String = AppUtils.iconText(this)

fun Double.toPriceFormat(currency: String): String = AppUtils.formatPrice(this, currency)
