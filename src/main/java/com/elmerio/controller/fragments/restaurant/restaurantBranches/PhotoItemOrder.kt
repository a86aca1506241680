package com.elmerio.controller.fragments.restaurant.restaurantBranches

import com.elmerio.model.components.Settings

/** Sorts the slider's photos in place by their order; photos without one go last. */
fun ArrayList<Settings.PhotoItem>.sortByOrder() = sortBy { it.order ?: Int.MAX_VALUE }
