package com.elmerio.controller.activities.mainRestaurantActivity

import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import analytics.SingleLiveEvent
import utils.NetworkUtils
import app.repository.coroutines.AuthRepository

class MainRestaurantViewModel(
    val repository: AuthRepository,
    val preferences: NetworkUtils
) : BaseViewModel() {

    /**
     * Null until assigned from outside this class, so readers must handle the unset case.
     */
    var supported: SchemaModel.Supported? = null
    val languageWords = SingleLiveEvent<LanguageWords>()
}
