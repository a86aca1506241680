package com.elmerio.model.components

class BrandDetailsResponse {
}
