/*
 * Holds settings-screen state that outlives the fragment: the list adapter, the chosen language
 * schema, and one-shot events for about items and language words that the fragment observes.
 */
package com.elmerio.controller.fragments.main.settings

import utils.NetworkUtils
import analytics.SingleLiveEvent
import app.ui.settings.SettingsAdapter
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(val repository: NetworkUtils): BaseViewModel() {

    /**
     * Set by the fragment just before fetching the words for that language.
     */
    var selectedSchema: SchemaModel.Supported? = null

    val adapter = SettingsAdapter()
    val aboutItems = SingleLiveEvent<ArrayList<SettingAbout>>()
    val languageWords = SingleLiveEvent<LanguageWords>()

}
