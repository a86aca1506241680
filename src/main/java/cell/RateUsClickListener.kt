package cell

import android.view.View

/** A tap on the rate-us cell runs the cell's callback, if one is set. */
class RateUsClickListener(private val view: RateUsView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.argOnRateUsClicked?.invoke()
    }
}
