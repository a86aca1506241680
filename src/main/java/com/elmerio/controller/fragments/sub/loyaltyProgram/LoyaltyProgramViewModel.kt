/*
 * View model behind the loyalty screens. It keeps the loaded program, the callbacks object the
 * fragment fills with click handlers, and cartLiveData, which LoyaltyProgramBottomSheetFragment
 * observes.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.utils.BaseViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch
import app.loyalty.fetchLoyaltyProgramCoroutine
import app.loyalty.LoyaltyAdapter
import utils.NetworkUtils

class LoyaltyProgramViewModel(val repository: NetworkUtils) : BaseViewModel() {

    var loyaltyProgram: LoyaltyProgram? = null


    @JvmField
    val callbacks = LoyaltyAdapter()
    val cartLiveData = MutableLiveData<CartModel>()

    fun loadLoyaltyProgram(context: ViewComponentManager.FragmentContextWrapper) {

        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch { fetchLoyaltyProgramCoroutine(context) }

    }

}
