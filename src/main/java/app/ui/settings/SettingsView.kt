package app.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.view.HiltLinearLayout
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData

/** The settings screen's view; the view injector gives it the settings, app data and words. */
class SettingsView(context: Context, attrs: AttributeSet?) : HiltLinearLayout(context, attrs) {
    lateinit var appSetting: AppSetting
    lateinit var appData: AppData
    lateinit var languageWords: LanguageWords
}
