package com.elmerio.model.components

class ProductsCategory {
    class SortOption
}
