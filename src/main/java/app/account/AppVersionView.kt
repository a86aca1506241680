/*
 * Builds a centered horizontal strip with one grey, left-to-right text line showing the app name
 * and its version. All setup happens in the constructor, so the view is ready as soon as it is
 * created.
 */
package app.account

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2

class AppVersionView constructor(mContext: Context) : LinearLayout(mContext) {

    init {
        val versionTV = TextView(mContext)
        versionTV.apply {
            textSize = 16f
            gravity = Gravity.CENTER
            textDirection = View.TEXT_DIRECTION_LTR
            c_2.A(this, 0)
            setTextColor(0xFF989898.toInt())
            // The two %s slots fill in order, giving the name, then the word Version, then the
            // number.
            text = String.format("%s Version %s", "Example Shop", "3.3.12")
            layoutParams =
                LayoutUtils.linearLayoutParams(1, 2)
        }
        addView(versionTV)

        gravity = Gravity.CENTER
        layoutParams =
            LayoutUtils.linearLayoutParams(1, 0, c_2.o(this, 50f), 0f)
    }

}
