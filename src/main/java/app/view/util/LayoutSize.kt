package app.view.util

/** The layout size codes that LayoutUtils' params take (com.onesignal.s0_2 maps them). */
object LayoutSize {
    const val MATCH_PARENT = 1
    const val WRAP_CONTENT = 2
}
