package com.elmerio.model.components

class Customer {
}
