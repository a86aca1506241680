package listeners

import android.view.View
import analytics.FragmentActionListener
import com.elmerio.model.enums.FragmentFunctionType
import com.onesignal.w1_2

/**
 * The drawer's login / logout button: a visitor is sent to sign in, a signed-in customer is asked
 * to log out. kind 1 is the restaurant shell, the only caller.
 */
class AuthButtonClickListener(private val kind: Int, private val host: FragmentActionListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val action = if (w1_2.p()) FragmentFunctionType.OpenAuthActivity else FragmentFunctionType.Logout
        host.onFragmentAction(action, null)
    }
}
