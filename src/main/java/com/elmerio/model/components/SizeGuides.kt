package com.elmerio.model.components

import java.io.Serializable

/** A product's size guide (GET products/{id}/size-guides), handed whole to the size guide sheet. */
class SizeGuides : Serializable
