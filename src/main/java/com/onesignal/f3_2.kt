package com.onesignal

/** Ends a text being built: appends a number and a closing character, and returns the text. */
object f3_2 {

    @JvmStatic
    fun c(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
