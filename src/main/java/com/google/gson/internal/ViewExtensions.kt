package com.google.gson.internal

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The view helpers of [c_2] as extensions, as the Kotlin callers import them. */

fun View.o(dp: Float): Int = c_2.o(this, dp)

fun View.q(dp: Float): Float = c_2.q(this, dp)

fun View.t(gone: Boolean) = c_2.t(this, gone)

fun ImageView.w(url: String?) = c_2.w(this, url)

fun View.C(listener: (View) -> Unit) = c_2.C(this, listener)

fun View.D(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
    c_2.D(this, topLeft, topRight, bottomRight, bottomLeft)

fun getColor(colorRes: Int, view: View): Int = c_2.h(colorRes, view)

/** GONE when [gone] holds, VISIBLE otherwise, as [c_2.t]: the loyalty header hides the login button once points show. */
infix fun View.gone(gone: Boolean) = c_2.t(this, gone)

fun l(): Int = c_2.l()

fun getAccentColor(): Int = c_2.g()

fun TextView.A(style: Int) = c_2.A(this, style)
