/*
 * Shows one selected option as a pair of text views, one for the option name and one for its
 * value. The constructor inflates the cell and sets its layout params, and setData fills both
 * texts from the model.
 */
package app.cart.ui

import android.content.Context
import android.widget.FrameLayout
import app.view.util.LayoutUtils
import com.nilecode.adelpharma.R
import com.elmerio.model.SelectedOption
import com.elmerio.widgets.ElmerioTextView

class SelectedOptionView(context: Context) : FrameLayout(context) {

	init {
		inflate(context, R.layout.cell_option_selected, this)
		layoutParams = LayoutUtils.createLayoutParams(1, 2)
	}

	internal fun setData(item: SelectedOption) {
		findViewById<ElmerioTextView>(R.id.tv_option_name).text = item.name
		findViewById<ElmerioTextView>(R.id.tv_value_name).text = item.valueName
	}
}
