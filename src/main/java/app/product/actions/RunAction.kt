/*
 * Wraps a SearchSubmitHandler as a no-argument function that just invokes it.
 */
package app.product.actions

import app.categories.SearchSubmitHandler

internal class RunAction(private val action: SearchSubmitHandler) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
