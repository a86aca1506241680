/*
 * Steps one level up the view tree, and returns null when the parent is absent or is not a View.
 */
package savedstate

import android.view.View

internal object ParentViewFinder : Function1<View, View?> {
    override fun invoke(view: View): View? {
        val parent = view.parent
        return if (parent is View) parent else null
    }
}
