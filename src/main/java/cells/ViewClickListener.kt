package cells

import android.view.View
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell

/**
 * Kind 3: the comment cell's sign-in link, for a guest who wants to comment.
 */
class ViewClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 3) (target as SendCommentCell).argOnSignClick?.invoke()
    }
}
