/*
 * Two-argument callback that passes a comment id and its possibly null text, unchanged, to the
 * fragment's updateCommentText.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment

class CommentActionHandler(
    private val fragment: CommentsAndOffersFragment
) : Function2<Long, String?, Unit> {
    override fun invoke(commentId: Long, text: String?) {
        fragment.updateCommentText(commentId, text)
    }
}
