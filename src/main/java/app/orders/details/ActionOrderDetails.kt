/*
 * Serializable option holding an action code plus optional icon, title and URL.
 */
package app.orders.details

import java.io.Serializable

data class ActionOrderDetails(val action : Int, val icon : String?, val title : String?, val url: String?) : Serializable
