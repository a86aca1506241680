package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.product.actions.ProductActionsCallback
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * The base of a custom view that inflates its own binding and adds its root to itself; as Hilt's
 * generated base of SendCommentCell, it injects the cell's fields from its constructor, before the
 * cell's own init reads them.
 */
open class BaseView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        if (this is SendCommentCell) {
            (ViewComponentManager(this, false).generatedComponent() as ProductActionsCallback).injectSendCommentCell(this)
        }
    }
}
