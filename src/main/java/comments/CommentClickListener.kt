package comments

import android.view.View
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell
import utils.AppUtils

/**
 * Kind 4: the comment cell's send button. An empty comment is refused with the "required"
 * message; otherwise the text goes to the cell's send callback and the field is cleared.
 */
class CommentClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind != 4) return
        val cell = target as SendCommentCell
        val text = cell.binding.commentEt.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            AppUtils.showToast(cell.context, cell.languageWords.common.messages["required_fields"], 2)
            return
        }
        cell.argOnClickSend?.invoke(text)
        cell.binding.commentEt.setText("")
    }
}
