package app.product.actions;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

/** The view component's injector for SendCommentCell's fields. */
public interface ProductActionsCallback {
    void injectSendCommentCell(SendCommentCell view);
}
