package com.elmerio.model.components

class Page {
}
