package com.elmerio.model.components

class Comment {
}
