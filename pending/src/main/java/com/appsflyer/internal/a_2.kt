package com.appsflyer.internal

/** The payment sheet's runnable, under the name the payment event handler calls it by. */
typealias a_2 = app.payment.PaymentRunnable
