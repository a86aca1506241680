/*
 * Inflates the logout row layout into this cell and sets its title to the localized logout word,
 * looked up in the header block of the language words.
 */
package app.account

import android.content.Context
import android.view.View
import app.category.ui.BaseCellView
import app.view.util.LayoutUtils
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView
import utils.AppUtils

class LogoutView constructor(context: Context) : BaseCellView(context,2) {


    lateinit var languageWords: LanguageWords

    init {
        View.inflate(context, R.layout.view_logout, this)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        findViewById<ElmerioTextView>(R.id.tv_title).text = AppUtils.getWord("logout", languageWords.blocks.header)
    }


}
