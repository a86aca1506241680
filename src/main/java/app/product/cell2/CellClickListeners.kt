package app.product.cell2

import android.view.View
import android.widget.TextView
import com.elmerio.model.components.Product

// The cells' add-to-cart and notify-me clicks: each hands the product's id with the button's
// current label (ProductCellView) or the product's type (ProductCellView2), or the product's notify
// settings, to the callback that the owner set on the cell.

class ProductAddToCartListener(
    private val product: Product,
    private val button: TextView,
    private val cell: ProductCellView,
    private val productId: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        cell.argOnAddToCartClick?.invoke(productId, button.text.toString())
    }
}

class ProductNotifyMeListener(
    private val notify: Product.AvailabilityNotify,
    private val product: Product,
    private val cell: ProductCellView
) : View.OnClickListener {
    override fun onClick(view: View) {
        cell.argOnNotifyMeClick?.invoke(notify)
    }
}

class AddToCartClickListener(
    private val product: Product,
    private val button: TextView,
    private val cell: ProductCellView2,
    private val productId: Long
) : View.OnClickListener {
    // This cell's owners (the wishlist, a brand's products) tell a booking by the product's type.
    override fun onClick(view: View) {
        cell.argOnAddToCartClick?.invoke(productId, product.type ?: "")
    }
}

class NotifyMeClickListener(
    private val notify: Product.AvailabilityNotify,
    private val product: Product,
    private val cell: ProductCellView2
) : View.OnClickListener {
    override fun onClick(view: View) {
        cell.argOnNotifyMeClick?.invoke(notify)
    }
}
