/*
 * Handles each status of the user-info update request for UpdateUserInfoFragment. LOADING and
 * FINISHED show and hide the loading view, which needs the fragment's binding to be an
 * AuthMobileBinding. SUCCESS builds verification arguments from the "activation" string and the
 * auth model of the fragment's VerificationViewModel, then navigates to the verification-code
 * screen. ERROR asks the fragment's callback to show a failure toast.
 */
package app.profile

import app.databinding.AuthMobileBinding
import androidx.navigation.fragment.findNavController
import app.network.Resource
import status.ResponseStatus
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.auth.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.enums.FragmentFunctionType

class UserInfoUpdateHandler(
    private val fragment: UpdateUserInfoFragment
) : (Resource<*>) -> Unit {

    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.LOADING -> {
                (fragment.binding as AuthMobileBinding).loadingView.showLoading()
            }
            ResponseStatus.SUCCESS -> {
                // A missing "activation" entry becomes an empty string rather than null.
                val verifyArgs = VerificationCodeFragment.VerificationArgs.createBundle(
                    fragment.languageWords.mobileApp.strings["activation"].orEmpty(),
                    (fragment.viewModel as VerificationViewModel).authModel,
                    true
                )
                fragment.findNavController().navigate(
                    R.id.action_updateUserInfoFragment_to_verificationCodeFragment,
                    verifyArgs,
                    null
                )
            }
            ResponseStatus.ERROR -> {
                // callback is nullable, so with none attached an error shows nothing.
                fragment.callback?.onFragmentAction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    null
                )
            }
            // The loader is hidden only here; SUCCESS and ERROR leave it showing.
            ResponseStatus.FINISHED -> {
                (fragment.binding as AuthMobileBinding).loadingView.hideLoading()
            }
        }
    }
}
