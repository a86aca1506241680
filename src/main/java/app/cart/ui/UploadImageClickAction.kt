/*
 * Forwards a click to the owning CartItemView's onUploadImageClick callback, and does nothing when
 * that callback is null.
 */
package app.cart.ui

class UploadImageClickAction(val owner: CartItemView) : () -> Unit {
	override fun invoke() {
		owner.onUploadImageClick?.invoke()
	}
}
