package searchbar

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Set on a search field: the enter key submits the field's text to onSubmit. Other keys are left
 * to the field. searchView is the search bar or field the listener belongs to.
 */
class SearchKeyListener(
    searchView: View,
    private val onSubmit: (String) -> Unit
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP) {
            onSubmit((view as EditText).text.toString())
        }
        return true
    }
}
