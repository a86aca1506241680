package app.loyalty

import android.content.Context
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel
import app.prefs.UserStorage
import app.api.ApiService
import errors.ErrorHandler

suspend fun LoyaltyProgramViewModel.fetchLoyaltyProgramCoroutine(context: Context) {
    // Indicate that data loading has started
    loadingState.postValue(true)

    // Call the API and sync the data
    repository.startDataSync(ApiService.storeApi().getLoyaltyProgram()).await()
        .onSuccess {
            // Handle successful response

            // Update the stored user's points, the loyalty program and notify the adapter
            it?.data?.run {
                // With no stored user, the points update is skipped but the program is still
                // applied.
                UserStorage.getUser(context)
                    ?.apply {
                        // The stored points are overwritten with the server value, or 0 when the
                        // server sends none.
                        loyaltyProgramPoints =
                            customer?.loyaltyProgramPoints ?: 0L
                        UserStorage.saveUser(context, this)
                    }
                loyaltyProgram = this
                // The callbacks adapter shares the same program object before being told to
                // redraw.
                callbacks.loyaltyProgram = this
                callbacks.notifyDataSetChanged()
            }
        }.onFailure {
            ErrorHandler.handle(repository, it as Exception, titleData)
        }

    // Reached after both success and failure, so loading always ends once await returns.
    loadingState.postValue(false)
}
