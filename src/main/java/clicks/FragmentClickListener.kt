package clicks

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A click in a fragment's own header. kind 5 is the back button over the product's images: it goes
 * back as the system back key would.
 */
class FragmentClickListener(
    kind: Int,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
