/*
 * Predicate that is true when a currency's status equals "disabled".
 */
package app.prefs

import com.elmerio.model.Currency

object DisabledCurrencyFilter : (Currency)->Boolean{
    override fun invoke(currency: Currency): Boolean = currency.status == "disabled"
}
