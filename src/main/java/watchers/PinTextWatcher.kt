package watchers

import android.text.Editable
import android.text.TextWatcher
import app.clicks.RouterClickListener
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment

/**
 * Watches the edit sheet's PIN view: once four characters are typed, the entered number or address
 * is submitted again as the Verify button does, and the sheet's request carries the PIN as the
 * confirmation code.
 */
class PinTextWatcher(
    private val sheet: EditUserInformationSheetBottomFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Acts only on exactly four characters; shorter or longer text is ignored.
        if (s?.length != 4) return
        RouterClickListener(sheet, 3).onClick(sheet.binding.root)
    }
}
