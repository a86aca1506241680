package com.elmerio.model

class OrderDetailsRating {
    class Company
    class Feedback
    class RatingProductModel
    class Shipping
    class Store
}
