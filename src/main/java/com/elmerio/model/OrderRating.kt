package com.elmerio.model

class OrderRating {
    enum class FeedbackStatusType { waiting }
}
