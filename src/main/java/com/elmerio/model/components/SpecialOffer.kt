package com.elmerio.model.components

class SpecialOffer {
}
