/*
 * Turns each Resource update from the verification flow into UI changes on the owning
 * VerificationCodeFragment, choosing a branch by the status ordinal. Ordinal 0 handles a result:
 * request ids 8 or 9 show a toast and pop back. Request ids 3 or 4 log analytics, then either
 * store the login token and finish, or navigate to registration with the auth model. Ordinal 1
 * clears the pin and toasts any error messages, while 2 and 3 switch the verify button's loading
 * state. The result paths call requireActivity and findNavController, which need the fragment to
 * be attached.
 */
package app.auth.verification

import android.os.Bundle
import analytics.AnalyticsEvents
import app.databinding.VerificationCodeBinding
import app.network.Resource
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.LoginModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder
import org.greenrobot.eventbus.EventBus
import androidx.navigation.fragment.findNavController
import utils.AppUtils

class VerificationResponseHandler(private val fragment: VerificationCodeFragment) :
    Function1<Resource<*>, Unit> {

    override fun invoke(theResponse: Resource<*>) {
        // The branch depends on the status enum's ordinal, so reordering that enum's constants
        // would change which branch runs.
        when (theResponse.status.ordinal) {
            0 -> {
                if (theResponse.requestId == 8 || theResponse.requestId == 9) {
                    // The nullable cast accepts null data, but data of any other type throws.
                    val response = theResponse.data as BaseModel?
                    val success = response?.success
                    // toastShown stays null when the response or its success flag is missing, or
                    // when callback is null.
                    val toastShown = if (response != null && success != null) {
                        if (success) {
                            fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, response.message)
                        } else {
                            fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, response.message)
                        }
                    } else {
                        null
                    }
                    // Fall back to a generic failure toast when no result message was shown
                    if (toastShown == null) {
                        fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, null)
                    }
                    // The keyboard is hidden and the screen popped whether the result was a
                    // success or a failure.
                    AppUtils.hideKeyboard(fragment.requireActivity())
                    fragment.findNavController().popBackStack()
                } else if (theResponse.requestId == 4 || theResponse.requestId == 3) {
                    val response = theResponse.data as LoginModel?
                    when (fragment.authModel?.authType) {
                        TabContainer.AuthType.Email -> {
                            AnalyticsEvents.logCustomEvent("login_email")
                            fragment.authModel?.email?.let { it2 ->
                                AnalyticsEvents.firebaseAnalytics.setUserId(
                                    it2
                                )
                            }
                        }

                        TabContainer.AuthType.Mobile -> {
                            AnalyticsEvents.logCustomEvent("login_mobile")
                            fragment.authModel?.mobile?.let { it2 ->
                                AnalyticsEvents.firebaseAnalytics.setUserId(
                                    it2
                                )
                            }
                        }

                        else -> {}
                    }
                    when (response?.case) {
                        // If the activity or the token is null, nothing happens here: the fragment
                        // neither finishes nor navigates.
                        LoginModel.Case.LOGIN -> fragment.activity?.let { activity ->
                            response?.token?.let { token ->
                                AnalyticsEvents.logCustomEvent("login")
                                // The token is held in memory, saved with its save time in
                                // milliseconds and posted as NotificationToken before Finish is
                                // requested.
                                AppSettingsHolder.getInstance().token = token
                                w1_2.B(activity)
                                    .putString("token", token)
                                    .putLong("token_time", System.currentTimeMillis())
                                    .apply()
                                EventBus.getDefault().post(NotificationToken(token))
                                fragment.callback?.onFragmentAction(FragmentFunctionType.Finish, null)
                            }
                        }

                        LoginModel.Case.REGISTER -> {
                            AnalyticsEvents.logCustomEvent("register_new")
                            val title =
                                fragment.languageWords.common.titles.get("registration") as String
                            // Takes the auth model from the view model rather than
                            // fragment.authModel, and the cast throws if viewModel is of another
                            // type.
                            val authModel = (fragment.viewModel as VerificationViewModel).authModel
                            val bundle = Bundle().apply {
                                putString("the_title", title)
                                putSerializable("auth_model", authModel)
                            }
                            fragment.findNavController()
                                .navigate(R.id.action_verificationCodeFragment_to_registerUserFragment, bundle, null)
                        }

                        else -> {}
                    }
                }
            }

            1 -> {
                (fragment.binding as VerificationCodeBinding).pinView.setText("")
                val response = (theResponse.data as BaseModel?)

                // A toast appears only when the error carries messages. Otherwise the only visible
                // change is the cleared pin.
                response?.error?.arrayErrorMessages?.let{
                    fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, it)
                }
            }

            // Any ordinal other than 0 to 3 falls through the when and is ignored.
            2 -> (fragment.binding as VerificationCodeBinding).verifyButton.setLoading(true)
            3 -> (fragment.binding as VerificationCodeBinding).verifyButton.setLoading(false)
        }
    }
}
