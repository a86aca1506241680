package app.ui.orderoptions

import android.view.View

/**
 * Hands the action of the clicked row to the adapter's onItemClick.
 */
class OptionClickListener(
    private val adapter: ActionOptionsAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick?.invoke(adapter.items[position])
    }
}
