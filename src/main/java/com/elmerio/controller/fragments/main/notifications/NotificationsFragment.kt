/*
 * Shows the user's notifications in a paged list, with an empty-state panel and a login button for
 * the other cases. onResume either preloads stored notifications and fetches, or goes straight to
 * updateEmptyState. loadData wires the list once per binding. observeViewModel sends each fetched
 * list into updateEmptyState, so the panel follows the latest fetch.
 */
package com.elmerio.controller.fragments.main.notifications

import analytics.AnalyticsEvents
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding as BindingBase
import app.callbacks.FragmentObserver
import app.callbacks.NotificationClickAction
import app.callbacks.PaginationListener
import app.clicks.TypedRouterClickListener
import com.google.gson.internal.c_2
import com.onesignal.w1_2
import com.elmerio.model.Notification
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NotificationsBaseBinding
import events.RefreshListener
import app.prefs.PrefsWriter
import storage.AdsStorage
import utils.AppUtils
import com.elmerio.model.appArchitecture.AppData
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<NotificationsBaseBinding, NotificationsViewModel>() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    @Inject
    lateinit var appData: AppData

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("NotificationsFragment", "الاشعارات")
        val token = context?.let { w1_2.o(it) }
        // A load is triggered only when there is a token and the adapter is empty, so returning to
        // the screen with items already listed does not refetch.
        val emptyList = viewModel.notificationsAdapter.items.isEmpty()
        if(token != null && emptyList) {
            viewModel.notificationsAdapter.apply {
                PrefsWriter
                // Stored notifications fill the list at once, and the fetch's first page replaces
                // them because the view model clears the list on page 1.
                val data = AdsStorage(requireContext()).getList(Notification::class.java, "notifications_api")
                items.clear()
                items.addAll(data)
                notifyDataSetChanged()
            }
            viewModel.fetchNotifications()
            // Returning here leaves the empty state to the notificationsLiveData observer, which
            // runs once the fetch posts.
            return
        }
        // Reached with no token or with items already listed. With a null list only the token
        // decides: no token gives the unauthenticated message, otherwise the else branch runs.
        updateEmptyState(null)
    }

    override fun onStart() {
        // The title comes from the tab bar entry of type Notification, and if there is no such tab
        // or no tab bar, no title is set.
        appData.tabBar?.tabs?.find {
            it.type == ScreenType.Notification
        }?.let {
            callback?.onFragmentAction(FragmentFunctionType.SetTitle, it.text)
        }
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, false)
        super.onStart()
    }

    override fun getViewModelClass(): Class<NotificationsViewModel> = NotificationsViewModel::class.java

    override fun createBinding(): NotificationsBaseBinding {
        val inflater = layoutInflater
        return NotificationsBaseBinding.inflate(inflater).also {
            // the list's spinner follows the view model's loading state only with an owner
            it.lifecycleOwner = this
            it.fragment = this
            it.setViewModel(this.viewModel)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.notificationsLiveData.observe(this) { notifications ->
            updateEmptyState(notifications)
        }

        viewModel.productDetailsLiveData.observe(this, FragmentObserver(0, this))
    }

    override fun loadData() {
        // This is set on every call, but the block below runs only while the list has no layout
        // manager, so the refresh and pagination listeners are attached once per binding.
        viewModel.notificationsAdapter.onItemClick = NotificationClickAction(this)
        (binding as NotificationsBaseBinding).let {
            if(it.recyclerView.layoutManager == null) {
                it.btnLogin.setOnClickListener(TypedRouterClickListener(2, this))
                it.refreshLayout.setOnRefreshListener(RefreshListener(2, this))

                it.recyclerView.apply {
                    val manager = LinearLayoutManager(context)
                    layoutManager = manager
                    addOnScrollListener(PaginationListener(manager, this@NotificationsFragment))
                }
            }
        }
    }

    fun updateEmptyState(notifications: ArrayList<Notification>?) {
        val token = context?.let { w1_2.o(it) }
        (binding as NotificationsBaseBinding).apply {
            when {
                token == null -> {
                    notificationEmptyState.apply {
                        c_2.t(this, false)
                        c_2.t(btnLogin, false)
                        setIcon(AppUtils.getIcon(0xe9ad))
                        setTextTitle((languageWords.mobileApp.strings as HashMap<String, String>)["notification_unauthenticated_user"])
                    }
                }

                // A null list never reaches here, so only a finished fetch with no items shows the
                // authenticated empty message.
                notifications != null && notifications.isEmpty() -> {
                    notificationEmptyState.apply {
                        c_2.t(this, false)
                        c_2.t(btnLogin, true)
                        setIcon(AppUtils.getIcon(0xe9b1))
                        setTextTitle((languageWords.mobileApp.strings as HashMap<String, String>)["notification_empty_state_message_auth_user"])
                    }
                }
                else -> {
                    c_2.t(notificationEmptyState, true)
                    c_2.t(btnLogin, true)
                }
            }
        }
    }
}
