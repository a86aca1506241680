/*
 * Marks one notification as read on the server from the view model's coroutine scope, discarding
 * the awaited result; cancellation follows the view model's lifetime.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import kotlinx.coroutines.launch

fun NotificationSeenCoroutine(viewModel: NotificationsViewModel, id :String) = viewModel.viewModelScope.launch {
    viewModel.api.startDataSync(ApiService.storeApi().markNotificationRead(id)).await()
}
