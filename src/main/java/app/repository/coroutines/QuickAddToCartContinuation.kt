/*
 * Forwards item, storeId and options unchanged to the cart service's quickAddItem when invoked.
 */
package app.repository.coroutines

class QuickAddToCartContinuation(
    private val repository: CartRepository,
    private val item: Any,
    private val storeId :Long,
    private val options : HashMap<String,Any>
){
    suspend operator fun invoke() = repository.cartService.quickAddItem(item,storeId,options)
}
