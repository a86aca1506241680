package com.google.gson.internal

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.Glide
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * The app's view helpers (visibility, dp to px, colours, corner radii, image loading, clicks),
 * kept in this package under the name its callers use. Java callers pass the trailing default
 * mask of the Kotlin defaults themselves, hence the overloads with an extra Int.
 */
object c_2 {

    /** Starts Smartlook with the store's project key, when the settings give one. */
    @JvmStatic
    fun s(smartLook: com.elmerio.model.AppSetting.SmartLook) {
        smartLook.projectKey?.let { com.smartlook.sdk.smartlook.Smartlook.setupAndStartRecording(it) }
    }

    /** GONE when [gone] holds, VISIBLE otherwise. */
    @JvmStatic
    fun t(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** Shows or hides [view] with a short fade. */
    @JvmStatic
    @JvmOverloads
    fun e(view: View, show: Boolean, mask: Int = 0) {
        view.animate().cancel()
        if (show) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(250L).start()
        } else {
            view.animate().alpha(0f).setDuration(250L).withEndAction { view.visibility = View.GONE }.start()
        }
    }

    private fun dp(context: Context, value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    /** [dp] in pixels, rounded. */
    @JvmStatic
    fun o(view: View, dp: Float): Int = Math.round(dp(view.context, dp))

    @JvmStatic
    fun o(context: Context, dp: Float): Int = Math.round(dp(context, dp))

    @JvmStatic
    fun o(fragment: Fragment, dp: Float): Int = o(fragment.requireContext(), dp)

    /** [dp] in pixels. */
    @JvmStatic
    fun q(view: View, dp: Float): Float = dp(view.context, dp)

    @JvmStatic
    fun q(context: Context, dp: Float): Float = dp(context, dp)

    @JvmStatic
    fun q(fragment: Fragment, dp: Float): Float = dp(fragment.requireContext(), dp)

    /** A size already in whole pixels. */
    @JvmStatic
    fun r(view: View, px: Int): Int = px

    /** A pixel size as a whole number of pixels. */
    @JvmStatic
    fun r(view: View, px: Float): Int = Math.round(px)

    /** The colour of the resource [colorRes]. */
    @JvmStatic
    fun h(colorRes: Int, view: View): Int = ContextCompat.getColor(view.context, colorRes)

    @JvmStatic
    fun h(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun h(colorRes: Int, fragment: Fragment): Int = ContextCompat.getColor(fragment.requireContext(), colorRes)

    /** Sets the width of [view] to [px] pixels. */
    @JvmStatic
    fun f(px: Int, view: View) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(px, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = px
        view.layoutParams = params
    }

    /** Corner radii, clockwise from the top left, as GradientDrawable.setCornerRadii takes them. */
    @JvmStatic
    fun j(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): FloatArray =
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)

    /** Radii for three corners; the bottom left stays square. */
    @JvmStatic
    @JvmOverloads
    fun k(topLeft: Float, topRight: Float, bottomRight: Float, mask: Int = 0): FloatArray =
        j(topLeft, topRight, bottomRight, 0f)

    /** Rounds the corners of [view]: an image's shape, or a gradient background's radii. */
    @JvmStatic
    fun D(view: View, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        if (view is ShapeableImageView) {
            view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(topLeft)
                .setTopRightCornerSize(topRight)
                .setBottomRightCornerSize(bottomRight)
                .setBottomLeftCornerSize(bottomLeft)
                .build()
            return
        }
        val background = view.background
        if (background is GradientDrawable) {
            background.mutate()
            background.cornerRadii = j(topLeft, topRight, bottomRight, bottomLeft)
        } else {
            view.background = GradientDrawable().apply { cornerRadii = j(topLeft, topRight, bottomRight, bottomLeft) }
        }
        view.clipToOutline = true
    }

    /** Runs [listener] on each click of [view]. */
    @JvmStatic
    fun C(view: View, listener: (View) -> Unit) {
        view.setOnClickListener { listener(it) }
    }

    /** Loads the image at [url] into [view], or shows [placeholder] when there is none. */
    @JvmStatic
    @JvmOverloads
    fun w(view: ImageView, url: String?, placeholder: Int? = null, mask: Int = 0) {
        if (url.isNullOrEmpty()) {
            if (placeholder != null) view.setImageResource(placeholder) else view.setImageDrawable(null)
            return
        }
        var request = Glide.with(view).load(url)
        if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }

    /** Loads a product thumbnail into [view]. */
    @JvmStatic
    fun x(view: ImageView, url: String?) {
        w(view, url)
    }

    /** Moves [layout] to the state [stateId]. */
    @JvmStatic
    fun E(layout: MotionLayout, stateId: Int) {
        layout.transitionToState(stateId)
    }

    /** Shows [html] in [webView], right to left when [rtl] holds. */
    @JvmStatic
    fun y(webView: WebView, html: String?, mask: Int, rtl: Boolean?) {
        val direction = if (rtl == true) "rtl" else "ltr"
        val page = "<html dir=\"$direction\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>" +
            "<body>${html ?: ""}</body></html>"
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
    }

    /** The activity behind a Hilt fragment's context. */
    @JvmStatic
    fun n(context: ViewComponentManager.FragmentContextWrapper): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The app colour: the schema's joker colour once set, else the app colour setting. */
    @JvmStatic
    fun l(): Int = AppSettingsHolder.instance.run { if (isJokerColorSet) appJokerColor else appColor }

    /** The colour of buttons and accents: the joker colour once set, else the button setting. */
    @JvmStatic
    fun g(): Int = AppSettingsHolder.instance.run { if (isJokerColorSet) appJokerColor else btnBackGroundColor }

    /** Text on the accent colour. */
    @JvmStatic
    fun z(view: TextView) = view.setTextColor(AppSettingsHolder.instance.textJokerColor)

    /** Tints [view] in the app colour. */
    @JvmStatic
    fun v(view: ImageView) {
        view.imageTintList = ColorStateList.valueOf(l())
    }

    private var font: Pair<String, Typeface>? = null

    /** The app font (assets/fonts/ plus the setting's name) in [style] on [view]. */
    @JvmStatic
    fun A(view: TextView, style: Int) {
        val name = AppSettingsHolder.instance.appFont
        val face = font?.takeIf { it.first == name }?.second
            ?: Typeface.createFromAsset(view.context.assets, "fonts/$name").also { font = name to it }
        view.setTypeface(face, style)
    }

    /** [A] for an input field. */
    @JvmStatic
    fun B(view: TextView, style: Int) = A(view, style)
}
