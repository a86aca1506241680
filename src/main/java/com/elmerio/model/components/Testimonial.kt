package com.elmerio.model.components

class Testimonial {
}
