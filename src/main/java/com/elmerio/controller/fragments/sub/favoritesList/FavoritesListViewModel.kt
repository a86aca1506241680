package com.elmerio.controller.fragments.sub.favoritesList

import com.elmerio.utils.BaseViewModel
import app.observers.ViewEvent
import favorites.FavoriteAction
import app.repository.coroutines.CartRepository
import app.repository.coroutines.ProductsRepository

class FavoritesListViewModel(
    val favoritesRepository: ProductsRepository,
    val wishlistUseCase: CartRepository,
) : BaseViewModel() {

    /**
     * Null data becomes an empty list, so FavoritesLoaded is still sent. Errors surface only as
     * ShowMessage. loadingState is set to true in onStart and back to false in onComplete.
     */
    fun fetchFavorites() {
        launchFlow(
            flow = favoritesRepository.getFavoritesFlow(),
            onStart = { loadingState.postValue(true) },
            collector = { theResponse ->
                sendAction(FavoriteAction.FavoritesLoaded(theResponse.data ?: arrayListOf()))
            },
            onError = { error ->
                sendAction(ViewEvent.ShowMessage(error.errorMessage))
            },
            onComplete = { loadingState.postValue(false) }
        )
    }
}
