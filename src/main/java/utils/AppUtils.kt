package utils

import com.elmerio.model.LanguageWords
import android.app.Activity
import android.content.Context
import util.getCountryCallingCode
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import app.ui.listeners.IconDrawable
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import com.google.gson.JsonObject
import com.elmerio.model.components.HomePageModel
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * The app's general helpers: words from the translation maps, icon glyphs, toasts, the keyboard,
 * JSON, links, prices and colours.
 */
object AppUtils {

    private const val TAG = "AppUtils"
    private val gson = Gson()

    /** A phone's country code as the server takes it (see util.getCountryCallingCode). */
    @JvmStatic
    fun getCountryIso(context: Context, code: String?): String? = getCountryCallingCode(context, code)

    //region Words
    /** The word under [key] in a translation map, or an empty text when there is none. */
    @JvmStatic
    fun getWord(key: String, words: Map<String, String?>?): String = words?.get(key) ?: ""

    @JvmStatic
    fun translate(key: String, words: Map<String, String?>?): String = getWord(key, words)

    /** The label of a star rating (1 to 5), from the rating page's texts under "rating_<stars>". */
    @JvmStatic
    fun ratingText(stars: Int, words: LanguageWords?): String = getWord("rating_$stars", words?.pages?.rating)

    @JvmStatic
    fun getTranslation(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun getTranslationsValue(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun checkNull(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun localize(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun localized(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun lookup(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun toWord(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun getMessage(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun getLocalizedString(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun getString(key: String, words: Map<String, String?>?): String = getWord(key, words)

    @JvmStatic
    fun getWordWithEntity(key: String, words: Map<String, String?>?): String = getWord(key, words)
    //endregion

    //region Icons
    /** The glyph of the icon font at [code]. */
    @JvmStatic
    fun iconText(code: Int): String = String(Character.toChars(code))

    @JvmStatic
    fun getIcon(code: Int): String = iconText(code)

    @JvmStatic
    fun iconFromCode(code: Int): String = iconText(code)

    @JvmStatic
    fun getIconChar(code: Int): String = iconText(code)

    @JvmStatic
    fun iconFor(code: Long): String = iconText(code.toInt())

    /** The glyph at [code] drawn in [color] at [size] pixels. */
    @JvmStatic
    fun createIconDrawable(context: Context, code: Int, color: Int, size: Float): Drawable =
        IconDrawable(context, code, color, size)
    //endregion

    //region Messages
    /** A toast: type 1 tells of a success, 2 of a failure; both show the text the same way. */
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, message: String?, type: Int = 2) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, if (type == 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context, message: String?, type: Int) = showToast(context, message, type)

    @JvmStatic
    fun logDebug(message: String?) {
        Log.d(TAG, message ?: "")
    }

    @JvmStatic
    fun logInfo(message: String?) {
        Log.i(TAG, message ?: "")
    }

    @JvmStatic
    fun logWarning(message: String?) {
        Log.w(TAG, message ?: "")
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message ?: "")
    }

    /** A purchase the checkout reported, in the app's log (the analytics SDKs get it from the caller). */
    @JvmStatic
    fun logPurchase(details: com.elmerio.model.PurchaseEventModel) {
        Log.i(TAG, "purchase ${details.transactionID ?: ""}: ${details.value ?: 0.0} ${details.currency ?: ""}")
    }
    //endregion

    //region Keyboard
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        hideKeyboardFrom(view)
    }

    @JvmStatic
    fun hideKeyboard(context: Context) {
        if (context is Activity) hideKeyboard(context)
    }

    /** A screen coming to the front starts with the keyboard closed. */
    @JvmStatic
    fun prepareActivity(activity: Activity) = hideKeyboard(activity)

    /** Closes the keyboard before the main screen's app-bar action takes over. */
    @JvmStatic
    fun refresh(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun hideKeyboardFrom(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(context: Context) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        @Suppress("DEPRECATION")
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
    //endregion

    //region JSON
    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun serialize(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun convertToJSONString(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun toJsonString(value: Any?): String = value?.toString() ?: ""

    /** The home page's components ("home_page_api"), each read as a HomePageModel. */
    @JvmStatic
    fun parseHomePages(items: List<JsonObject>): List<HomePageModel> =
        items.map { gson.fromJson(it, HomePageModel::class.java) }

    @JvmStatic
    fun describe(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun jsonToString(json: JSONObject?): String = json?.toString(2) ?: ""
    //endregion

    //region Links and intents
    /** Opens [url] in the app that handles it. */
    @JvmStatic
    fun openLink(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Log.w(TAG, "No app opens $url")
        }
    }

    @JvmStatic
    fun openExternalUrl(context: Context, url: String?) = openLink(context, url)

    @JvmStatic
    fun openVideo(context: Context, url: String?) = openLink(context, url)

    /** An intent that picks one image. */
    @JvmStatic
    fun createImagePickerIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    @JvmStatic
    fun createPickImageIntent(): Intent = createImagePickerIntent()

    @JvmStatic
    fun getImagePickerIntent(): Intent = createImagePickerIntent()

    /** An intent that picks one image or more. */
    @JvmStatic
    fun pickImagesIntent(): Intent = createImagePickerIntent().putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    //endregion

    //region Formatting
    /** An amount with two decimals and its currency. */
    @JvmStatic
    fun formatPrice(amount: Double, currency: String): String =
        String.format(Locale.ENGLISH, "%.2f %s", amount, currency).trim()

    /** A date from a date picker (its month counts from 0) as yyyy-MM-dd. */
    @JvmStatic
    fun formatDate(year: Int, month: Int, dayOfMonth: Int): String =
        String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)

    @JvmStatic
    fun formatSoldTimes(label: String?, quantity: Int?): String = "${quantity ?: 0} ${label ?: ""}".trim()

    @JvmStatic
    fun formatHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }
    //endregion

    //region Colours
    /** Black or white, whichever reads better on [color]. */
    @JvmStatic
    fun colorContrast(color: Int): Int = if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE

    /** A darker shade of [color], for borders. */
    @JvmStatic
    fun adjustColor(color: Int): Int = ColorUtils.blendARGB(color, Color.BLACK, 0.2f)

    /** [color] as an opaque colour. */
    @JvmStatic
    fun toColor(color: Int): Int = ColorUtils.setAlphaComponent(color, 255)
    //endregion

    /** A scope for background work on [context] that one failing job does not cancel. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(SupervisorJob() + context)
}
