package update

import android.app.Activity

/**
 * Holds the activity that starts the in-app update flow; requestCode is the code the flow's result
 * comes back with.
 */
class InAppUpdateHelper(@JvmField val activity: Activity) {
    val requestCode = 530
}
