/*
 * Asks the notifications view model for the next page when the list scrolls near its end, with 20
 * passed to the base scroll listener. The two state checks and loadMore all read or change the
 * shared view model's pagination and loading flag.
 */
package app.callbacks

import analytics.LinearScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel

class PaginationListener(layoutManager: LinearLayoutManager, private val fragment: NotificationsFragment) :
    LinearScrollListener(layoutManager, 20) {
    override fun isLoading(): Boolean = (fragment.viewModel as NotificationsViewModel).pagination.next == null

    override fun isLastPage(): Boolean = (fragment.viewModel as NotificationsViewModel).isLoading


    /**
     * Raises the loading flag, then advances currentPage by one, so fetchNotifications asks for
     * the following page.
     */
    override fun loadMore() {
        (fragment.viewModel as NotificationsViewModel).isLoading = true
        (fragment.viewModel as NotificationsViewModel).pagination.currentPage += 1
        (fragment.viewModel as NotificationsViewModel).fetchNotifications()
    }
}
