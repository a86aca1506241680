package tasks

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.prefs.LanguageStorage
import app.prefs.LanguageWordsStorage
import app.settings.tasks.patchCustomerLanguageAsync
import com.elmerio.controller.fragments.main.settings.SettingsFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.enums.FragmentFunctionType
import com.onesignal.w1_2
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch

/**
 * The words of the language picked in the settings: they and the language are stored as the
 * current ones, a signed-in customer's language is changed on the server, and the app starts again
 * from the splash screen so that every screen is drawn in the new language.
 */
class LanguageWordsObserver(
    private val fragment: SettingsFragment,
    private val context: ViewComponentManager.FragmentContextWrapper
) : Observer<LanguageWords> {

    override fun onChanged(value: LanguageWords) {
        val supported = fragment.viewModel.selectedSchema ?: return
        LanguageWordsStorage.saveLanguageWords(context, value)
        LanguageStorage.saveLanguage(context, supported)
        LanguageStorage.setLanguageChanged(context, true)
        fragment.lifecycleScope.launch {
            if (!w1_2.p()) fragment.viewModel.patchCustomerLanguageAsync(supported)
            fragment.callback?.onFragmentAction(FragmentFunctionType.OpenSplashActivity, null)
            fragment.callback?.onFragmentAction(FragmentFunctionType.Finish, null)
        }
    }
}
