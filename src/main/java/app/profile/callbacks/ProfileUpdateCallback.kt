package app.profile.callbacks

import app.databinding.DeleteAccountBinding
import app.network.Resource
import app.prefs.UserStorage
import com.elmerio.controller.fragments.sub.profile.ProfileFragment
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.google.gson.internal.c_2
import status.ResponseStatus
import utils.AppUtils

/**
 * The profile requests' results: request 1 fills the form with the server's user, request 2 (a
 * saved profile) shows the server's message; either way the user is stored as the current one,
 * and the form (names, contacts, gender, birthday) shows it.
 * A failure shows the server's error.
 */
class ProfileUpdateCallback(private val fragment: ProfileFragment) : (Resource<*>) -> Unit {

    override fun invoke(theResponse: Resource<*>) {
        val binding = fragment.binding as DeleteAccountBinding
        when (theResponse.status) {
            ResponseStatus.LOADING -> binding.loadingView.showLoading()
            ResponseStatus.FINISHED -> binding.loadingView.hideLoading()
            ResponseStatus.SUCCESS -> {
                val response = theResponse.data as? ResponseModel<*>
                val user = response?.data as? User ?: return
                fragment.context?.let { UserStorage.saveUser(it, user) }
                binding.nameEdit.setText(user.firstName.orEmpty())
                binding.emailEdit.setText(user.lastName.orEmpty())
                binding.passwordEdit.setText(user.email.orEmpty())
                binding.phoneEdit.setText(user.phone?.let { "${it.code.orEmpty()}${it.number ?: ""}" }.orEmpty())
                c_2.w(binding.avatarImage, user.avatar)
                // The gender and birthday shown are what the save sends back with the new names.
                user.gender?.let { gender ->
                    (fragment.viewModel as ProfileViewModel).genderType = gender
                    binding.warningView.text = AppUtils.getWord(gender.name, fragment.languageWords.pages.profile)
                }
                binding.cancelView.text = user.birthday.orEmpty()
                if (theResponse.requestId == 2) {
                    fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, response.message)
                }
            }
            ResponseStatus.ERROR -> fragment.callback?.onFragmentAction(
                FragmentFunctionType.ShowElmerioFailedToast,
                (theResponse.data as? BaseModel)?.error?.arrayErrorMessages ?: theResponse.message
            )
            else -> {}
        }
    }
}
