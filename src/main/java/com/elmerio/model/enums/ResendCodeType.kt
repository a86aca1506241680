package com.elmerio.model.enums

/** How a verification code is sent again; the name goes to the API as it is. */
enum class ResendCodeType { sms, call, voice }
