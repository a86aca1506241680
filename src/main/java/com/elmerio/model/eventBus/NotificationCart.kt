/*
 * Immutable value pairing an item count with a delete flag.
 */
package com.elmerio.model.eventBus

data class NotificationCart(val count : Int, val isDelete: Boolean)
