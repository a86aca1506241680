package com.elmerio.model.appArchitecture.enums

/** The screen a tab opens. */
enum class ScreenType { Home, Categories, Category, Cart, Notification, Notifications, Wishlist, Orders, Settings }
