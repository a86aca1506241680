package com.elmerio.model.components

class Tag {
}
