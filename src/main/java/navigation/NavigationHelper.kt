package navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/** Finds the navigation controller of a screen. */
object NavigationHelper {

    /** The controller of the nav host [hostId] in [activity]. */
    @JvmStatic
    fun findNavController(hostId: Int, activity: Activity): NavController {
        if (activity is FragmentActivity) {
            val host = activity.supportFragmentManager.findFragmentById(hostId)
            if (host is NavHostFragment) return host.navController
        }
        return Navigation.findNavController(activity, hostId)
    }

    /** The controller that [fragment] is shown by. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun controllerOf(fragment: Fragment): NavController = findNavController(fragment)
}
