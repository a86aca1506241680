package com.elmerio.model.components

class HomeSpecialProduct {
}
