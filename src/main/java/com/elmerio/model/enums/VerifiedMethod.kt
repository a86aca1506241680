package com.elmerio.model.enums

/** What a customer verified on registration; the name goes to the API as it is. */
enum class VerifiedMethod { email, phone }
