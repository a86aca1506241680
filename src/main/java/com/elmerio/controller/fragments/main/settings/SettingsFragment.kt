/*
 * Runs the settings screen, a list driven by the view model's adapter. When the view is created,
 * the list is filled from local storage: supported languages, about entries cached under
 * "settings_about_api", the stored user and the currencies. loadData then starts the about-store
 * fetch and wires pull-to-refresh. The click callbacks set in observeViewModel lead to navigation,
 * external links or host actions through callback. The sticky NotificationToken subscription is
 * live only between onStart and onStop, where the fragment registers with and unregisters from
 * EventBus.
 */
package com.elmerio.controller.fragments.main.settings

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import events.RefreshListener
import app.observers.MultiTypeListener
import app.observers.ScreenObserver
import app.repo.ProfileRequests
import tasks.LanguageWordsObserver
import app.settings.tasks.fetchLanguageWords
import app.settings.tasks.fetchAboutStore
import app.databinding.SettingsBinding
import app.prefs.AppDataStorage
import app.prefs.CurrencyStorage
import app.prefs.PrefsWriter
import app.prefs.UserStorage
import app.ui.widgets.CommonHelpers
import analytics.AnalyticsEvents
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.onesignal.w1_2

import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import storage.AdsStorage
import decoration.ProductSpacingDecoration

@AndroidEntryPoint
class SettingsFragment: Hilt_SettingsFragment<SettingsBinding, SettingsViewModel>() {

    @Inject
    lateinit var appData: AppData
    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java


    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("SettingsFragment", "الحساب")
    }

    override fun onStart() {
        // A sticky NotificationToken may be delivered as soon as this registers, so onTokenRefresh
        // can run here before super.onStart.
        EventBus.getDefault().register(this)
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, false)

        // falls back to the app's tab bar when the language words have no tabs
        val languageTabs = if (languageWords.mobileApp.tabs.isNullOrEmpty()) appData.tabBar?.tabs else languageWords.mobileApp.tabs
        // The title is the text of the first tab whose type is Settings, and it is null when no
        // such tab exists.
        callback?.onFragmentAction(
            FragmentFunctionType.SetTitle,
            languageTabs?.find { it.type == ScreenType.Settings }?.text
        )

        super.onStart()
    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTokenRefresh(notificationToken: NotificationToken) {
        // This needs both a non-null token and a false w1_2.p(), so it can only narrow the value
        // set in onViewCreated.
        viewModel.adapter.loggedIn = notificationToken.token != null && !w1_2.p()
        loadNotificationStatus()
        // Redraws the whole list because the loggedIn flag has no single position.
        viewModel.adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.adapter.loggedIn = !w1_2.p()
        context?.let { context ->
            val languages = AppDataStorage.instance.getLanguages(context).supported
            // A null supported list leaves the adapter's languages as they were.
            languages?.let {
                viewModel.adapter.languages.clear()
                viewModel.adapter.languages.addAll(it)
                // The languages row sits two past the current items, so three items means position
                // 5; this is computed before updateItems below changes the items.
                viewModel.adapter.notifyItemChanged(viewModel.adapter.items.size + 2)
            }

            // Reads the about list cached earlier under the "settings_about_api" key.
            val about = AdsStorage(context).getList(
                SettingAbout::class.java,
                "settings_about_api"
            )
            viewModel.adapter.updateItems(about)

            viewModel.adapter.user = UserStorage.getUser(context)
            // Redraws everything after the about items and the user were replaced.
            viewModel.adapter.notifyDataSetChanged()

            val currencies = AppDataStorage.instance.getCurrencies(context)
            viewModel.adapter.currencies.clear()
            viewModel.adapter.currencies.addAll(currencies)
            // The currencies row sits one past the items, so three about items means position 4.
            viewModel.adapter.notifyItemChanged(viewModel.adapter.items.size + 1)
        }
    }

    override fun createBinding(): SettingsBinding {
        // Inflates with no parent and no attach; setting lifecycleOwner lets the layout's LiveData
        // bindings update.
        return DataBindingUtil.inflate<SettingsBinding>(layoutInflater, R.layout.fragment_settings, null, false).also {
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        context?.let {
            viewModel.aboutItems.observe(this, MultiTypeListener(2, it))

            // The cast throws ClassCastException if the context is not a Hilt
            // FragmentContextWrapper.
            viewModel.languageWords.observe(this, LanguageWordsObserver(this, it as ViewComponentManager.FragmentContextWrapper))
        }

        viewModel.adapter.onLoginClick = {
            callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
        }

        // Pages entries open page info by id, with the name defaulting to ""; other types open
        // their url outside the app. A null id or url does nothing.
        viewModel.adapter.onItemClick = {about, type ->
            if (type == SettingAbout.ContactType.Pages) {
                about.id?.let {
                    CommonHelpers.navigateToPageInfo(this@SettingsFragment,
                        PageInfoFragment.createArguments(about.name ?: "",it)
                    )
                }
            }else {
                about.url?.let {
                    callback?.onFragmentAction(FragmentFunctionType.OpenExternalURL, it)
                }
            }
        }


        viewModel.adapter.onProfileClick = {
            callback?.onFragmentAction(FragmentFunctionType.Logout, null)
        }

        // Each key opens a destination. The first four pass a localized title under "the_title",
        // and the as String cast throws if that title is absent. Keys not listed here are ignored.
        viewModel.adapter.onUserItemClick = {
            when (it) {
                "notifications" -> findNavController().navigate(
                    R.id.action_global_notificationsFragment, Bundle().apply {
                        putString("the_title", languageWords.common.titles["notifications"] as String)
                    }
                )
                "loyalty" -> findNavController().navigate(
                    R.id.action_global_loyaltyProgramFragment, Bundle().apply {
                        putString("the_title", languageWords.common.titles["loyalty_program"] as String)
                    }
                )

                "wish_list" -> findNavController().navigate(
                    R.id.action_global_favoritesListFragment, Bundle().apply {
                        putString("the_title", languageWords.common.titles["wishlist"] as String)
                    }
                )
                "orders" -> findNavController().navigate(
                    R.id.action_global_ordersListFragment, Bundle().apply {
                        putString("the_title", languageWords.common.titles["orders"] as String)
                    }
                )
                "profile" -> CommonHelpers.navigateToProfile(this@SettingsFragment)
                "rating" -> CommonHelpers.navigateToRating(this@SettingsFragment)
            }
        }

        // The schema is stored on the view model before its words are fetched, and both run in
        // viewModelScope so they survive this fragment's view.
        viewModel.adapter.onLanguageSelected = { supported ->
            val model = viewModel
            model.viewModelScope.launch {
                model.selectedSchema = supported
                model.fetchLanguageWords(supported)
            }
        }

        viewModel.adapter.onCurrencySelected = {
            it?.code?.let { code->
                context?.let {
                    // Clears the cached home page and saves the new currency code. It then opens
                    // the splash activity and finishes the host, so the app starts again with that
                    // currency. A null currency or code does nothing.
                    PrefsWriter.removePref(it as ViewComponentManager.FragmentContextWrapper, "home_page_api") // drops the cached home page
                    CurrencyStorage.setCurrency(it, code)
                    callback?.onFragmentAction(FragmentFunctionType.OpenSplashActivity,null)
                    callback?.onFragmentAction(FragmentFunctionType.Finish,null)
                }
            }
        }

    }

    override fun loadData() {
        val model = viewModel
        // fetchAboutStore runs in viewModelScope, so it is not tied to the view's lifecycle.
        model.viewModelScope.launch {
            model.fetchAboutStore()
        }
        binding.refreshLayout.setOnRefreshListener(RefreshListener(1, this))
        binding.settingsList.apply {
            addItemDecoration(ProductSpacingDecoration(intArrayOf(c_2.o(this, 10.0f), 0, 0, 0)))
        }
    }

    fun loadNotificationStatus() {
        // The profile request is sent only when w1_2.o gives a non-empty id. Its result is
        // observed with viewLifecycleOwner, so this needs an attached context and a created view.
        val oneSignalId = w1_2.o(requireContext())
        if (!oneSignalId.isNullOrEmpty()) {
            ProfileRequests().makeRequest(1).observe(viewLifecycleOwner, ScreenObserver(3, this))
        }
    }
}
