package com.elmerio.model.components

import com.elmerio.model.components.enums.ComponentType

/** A home page component (GET component/homepage, prefs key "home_page_api"): its kind and settings. */
data class HomePageModel(
    val type: ComponentType? = null,
    val settings: Settings = Settings()
)
