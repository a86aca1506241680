package com.elmerio.model.eventBus

/** Posted on the event bus once a customer signs in, with the new user token. */
data class NotificationToken(val token: String)
