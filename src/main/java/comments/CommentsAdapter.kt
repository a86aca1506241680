/*
 * Shows Comment items through data-bound cell_comment rows. updateComments stores the display
 * settings and then replaces or appends the list, and removeComment drops one comment by id. Each
 * bind applies the stored words, action visibility, rating and RTL gravity. Action icons get a
 * CommentClickHandler that routes the comment id back through onReportClick.
 */
package comments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.C
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Comment

import app.databinding.CommentBinding

class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    val comments = ArrayList<Comment>()
    /**
     * Only true aligns the rating stars right; null or false aligns them left.
     */
    private var rtl: Boolean? = true
    private var languageWords: LanguageWords? = null
    private var showActions = false
    var onReportClick: ((Long) -> Unit)? = null

    fun updateComments(
        commentsList: ArrayList<Comment>,
        mode: Int,
        languageWords: LanguageWords?,
        rtl: Boolean?,
        showActions: Boolean
    ) {
        // Settings reach rows bound later; after an append, rows already on screen keep the old
        // settings until they are rebound.
        this.showActions = showActions
        this.rtl = rtl
        this.languageWords = languageWords
        // Mode 1 replaces the current list; any other mode appends.
        if (mode == 1) {
            comments.clear()
            comments.addAll(commentsList)
            notifyDataSetChanged()
        } else {
            val oldSize = comments.size
            comments.addAll(commentsList)
            // Inserted positions start at the old end, e.g. 10 existing comments plus 5 new ones
            // notifies positions 10 to 14.
            notifyItemRangeInserted(oldSize, commentsList.size)
        }
    }

    fun removeComment(commentId: Long) {
        // Only the first matching comment is removed, and an unknown id changes nothing.
        val index = comments.indexOfFirst { it.id == commentId }
        if (index < 0) return
        comments.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding: CommentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cell_comment,
            parent,
            false
        )
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = comments[position]
        holder.binding.setComment(comment)
        holder.binding.setWords(languageWords)

        holder.binding.iconView.apply {
            this.isVisible = showActions
            C(CommentClickHandler(comment, this@CommentsAdapter))
        }

        holder.binding.ratingBar.apply {
            // A null rating shows zero stars; the bar keeps its space but is invisible when
            // showRatingContainer is false.
            rating = comment.rating?.toFloat() ?: 0f
            gravity = if (rtl == true) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left
            isInvisible = !comment.showRatingContainer()
        }
    }

    override fun getItemCount(): Int = comments.size

    override fun getItemId(position: Int): Long {
        // Taken from the id's hashCode; a null id yields 0.
        return comments[position].id?.hashCode()?.toLong() ?: 0
    }

    inner class CommentViewHolder(val binding: CommentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
