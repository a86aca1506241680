/*
 * Sealed view events for the payment-methods screen: two stateless singletons plus a loaded state
 * that carries the response. PaymentMethodsLoaded bases equality and hashing on the response
 * alone, so two instances wrapping equal responses compare equal. Reset and Idle are objects, so
 * each compares only to itself.
 */
package app.ui.handlers

import app.observers.ViewEvent
import com.elmerio.model.ResponseModel

public sealed class PaymentMethodsState : ViewEvent() {
    public object Reset : PaymentMethodsState()
    public object Idle : PaymentMethodsState()
    public class PaymentMethodsLoaded(val paymentMethods: ResponseModel<HashMap<String, Boolean>>) : PaymentMethodsState() {
        override fun equals(other: Any?): Boolean {
            return if (this === other) true else {
                if (other !is PaymentMethodsLoaded) false
                else paymentMethods == other.paymentMethods
            }
        }

        override fun hashCode(): Int {
            return paymentMethods.hashCode()
        }

        override fun toString(): String {
            return StringBuilder("GetPaymentMethods(paymentMethods=")
                .append(paymentMethods).append(')')
                .toString()
        }
    }
}
