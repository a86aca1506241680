package com.elmerio.controller.activities.mainActivity

import app.repository.coroutines.AuthRepository
import app.repository.coroutines.DataRepository
import com.elmerio.utils.BaseViewModel

/**
 * The store shell's view model: the customer's account calls (logout, delete account) and the
 * store's data calls (payment methods, deep-link ids) run through launchFlow, and their results
 * reach MainActivity as PaymentMethodsState actions.
 */
class MainViewModel(
    @JvmField val customerRepository: AuthRepository,
    @JvmField val dataRepository: DataRepository
) : BaseViewModel()
