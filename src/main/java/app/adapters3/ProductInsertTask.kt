package app.adapters3

import com.elmerio.model.components.Product

class ProductInsertTask(
    val pending: ArrayList<Product>,
    val adapter: ProgressiveProductAdapter
): Runnable {

    override fun run() {


        // Nothing left to insert: stop the process
        if (pending.isEmpty()) {
            adapter.handler.removeCallbacks(this)
            return
        }


        // Take from the front to keep order; the insert index is the new last slot.
        adapter.products.add(pending.removeAt(0))
        adapter.notifyItemInserted(adapter.products.size - 1)

        // Continue the process after 200 milliseconds
        adapter.handler.postDelayed(this, 200)
    }
}
