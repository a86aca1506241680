package com.elmerio.model.components

class SizeGuides {
}
