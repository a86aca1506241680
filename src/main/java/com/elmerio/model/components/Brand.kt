package com.elmerio.model.components

class Brand {
}
