/*
 * Click listener that copies an order number to the system clipboard and then asks the fragment's
 * callback to show a success toast naming it.
 */
package app.orders.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType
import java.util.Locale

class CopyOrderIdListener(private val fragment: OrderDetailsFragment, private val orderId: Long) : View.OnClickListener {
    override fun onClick(view: View?) {

        with (fragment){
            val context = requireContext()
            val text = this@CopyOrderIdListener.orderId.toString()
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label only describes the clip; the copied text is the order number shown after "#".
            val clip = ClipData.newPlainText("copy", text)
            clipboard.setPrimaryClip(clip)
            // The toast is skipped when the fragment has no callback, but the clipboard copy has
            // already happened by then.
            callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast,
                String.format(Locale.ENGLISH,
                    "%s %d",
                    (languageWords.mobileApp.strings?.get("copy_to_clipboard") as String?).toString(),
                    this@CopyOrderIdListener.orderId))
        }
    }
}
