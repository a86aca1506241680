package com.elmerio.model.components

class HomePageModel {
}
