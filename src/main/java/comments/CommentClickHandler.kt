/*
 * A View click function that passes the comment's id, through toLong, to the adapter's
 * onReportClick; a null id does nothing.
 */
package comments

import android.view.View

import com.elmerio.model.components.Comment

internal class CommentClickHandler(val comment: Comment, private val adapter: CommentsAdapter) : (View) -> Unit {

    override fun invoke(v: View) {
        comment.id?.toLong()?.let {
            adapter.onReportClick?.invoke(it)
        }
    }
}
