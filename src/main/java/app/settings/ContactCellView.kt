/*
 * Displays one contact row by inflating cell_contact into this frame. On setData it shows the
 * entry's name in the ElmerioTextWithIconView with id tv_contact, along with the entry's icon when
 * it has one.
 */
package app.settings

import android.content.Context
import android.widget.FrameLayout
import utils.AppUtils
import app.view.util.constraintLayoutParams
import com.nilecode.adelpharma.R
import com.elmerio.model.SettingAbout
import com.elmerio.widgets.ElmerioTextWithIconView

class ContactCellView(context: Context) : FrameLayout(context) {
    init {
        inflate(context, R.layout.cell_contact, this)
        layoutParams = constraintLayoutParams(
            1, 2, 0, 0, 12
        )
    }

    internal fun setData(settingAbout: SettingAbout) {
        // The view is looked up on every bind rather than cached, so each call searches the
        // inflated layout again.
        val tvContact = findViewById<ElmerioTextWithIconView>(R.id.tv_contact)
        // The icon-font glyph is set only when an icon exists; otherwise the icon is cleared.
        tvContact.icon = settingAbout.icon?.let { AppUtils.getIcon(it) }
        tvContact.title = settingAbout.name
    }
}
