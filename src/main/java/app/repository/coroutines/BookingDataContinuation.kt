/*
 * Invoking it asks the products service for booking info of the stored product ID.
 */
package app.repository.coroutines

class BookingDataContinuation(private val producer: ProductsRepository,private val productId: Long){

    suspend operator fun invoke() = producer.productsService.getBookingInfo(productId)

}
