package app.view.util

import android.view.ViewGroup
import com.onesignal.s0_2

/**
 * LayoutUtils' layout params in the top-level form that the Kotlin callers import, with its
 * defaults (3 is an explicit size).
 */
fun constraintLayoutParams(width: Int = 3, height: Int = 3, widthInDp: Int = 0, heightInDp: Int = 0, defaultsMask: Int = 0) =
    LayoutUtils.constraintLayoutParams(width, height, widthInDp, heightInDp, defaultsMask)

fun linearLayoutParams(width: Int = 3, height: Int = 3, heightInDP: Int = 0, weight: Float = 0f, defaultsMask: Int = 0) =
    LayoutUtils.linearLayoutParams(width, height, heightInDP, weight, defaultsMask)

fun frameLayoutParams(width: Int = 3, height: Int = 3, widthInDp: Int = 0, heightInDp: Int = 0, gravity: Int = 0, defaultsMask: Int = 0) =
    LayoutUtils.frameLayoutParams(width, height, widthInDp, heightInDp, gravity, defaultsMask)

fun defaultLayoutParams() = LayoutUtils.defaultLayoutParams()

/** Params of a width code (1 fills the parent, 2 wraps the content) and a height in pixels. */
fun createLayoutParams(layoutType: Int = 1, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) =
    ViewGroup.LayoutParams(s0_2.b(layoutType), height)
