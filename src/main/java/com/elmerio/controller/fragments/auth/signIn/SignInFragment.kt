/*
 * Builds the sign-in screen, where the user picks e-mail or mobile entry, asks for a verification
 * code, or opens a social login. showEmailInput and showMobileInput set
 * viewModel.authModel.authType, and that shared value decides which input the submit button checks
 * and which request SignInViewModel sends. onAuthEvent is assigned before any request can be sent,
 * so each response reaches this screen. A successful response navigates to the verification screen
 * with the saved entry, and an error shows the server's message. For each supported provider named
 * in settings.providers, a view is wired to open that provider's login page in
 * LoginBySocialFragment.
 */
package com.elmerio.controller.fragments.auth.signIn

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.clicks2.ScreenClickListener
import app.databinding.SignInBinding
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import utils.DrawableFactory
import javax.inject.Inject
import status.ResponseStatus

class SignInFragment : Hilt_SignInFragment<SignInBinding, SignInViewModel>() {

    /**
     * settings provides the auth rules and provider list. The second field, setting, of the same
     * type, is read only for the feedback flag.
     */
    @Inject
    lateinit var settings: AppSetting
    @Inject
    lateinit var setting: AppSetting

    override fun getViewModelClass(): Class<SignInViewModel> {
        return SignInViewModel::class.java
    }

    override fun onStart() {
        // The title is the "login" entry of the header words and is sent before super.onStart
        // runs.
        val titleRes = languageWords.blocks.header["login"]
        callback?.onFragmentAction(FragmentFunctionType.SetTitle, titleRes)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null flag counts as off and hides the terms line.
        if (setting.isFeedbackReportingEnabled == true) {
            binding.titleView.visibility = View.VISIBLE
        } else {
            binding.titleView.visibility = View.GONE
        }
        // Joins the terms sentence with the privacy-policy words, and the HTML underlines only the
        // privacy-policy part.
        binding.titleView.text = Html.fromHtml(
            languageWords.mobileApp.strings["accept_terms_conditions"] + ".. <u>"
                    + languageWords.mobileApp.strings["privacy_policy"] + "</u>"
        )
        c_2.C(binding.titleView) { }
        binding.avatarView.withRound = c_2.q(binding.avatarView, 38f)
        binding.avatarView.isFullRound = true
        binding.avatarView.setImageResource(R.mipmap.ic_store_logo)
        c_2.A(binding.tvWelcomeMessage, 1)
        c_2.A(binding.tvSubWelcome, 0)

        // The tab strip and both inputs get rounded backgrounds from DrawableFactory; the two
        // inputs share one fill colour and the tab strip uses another.
        binding.tabContainer.background = DrawableFactory.create(
            withRound = c_2.q(binding.tabContainer, 8f),
            drawableBackgroundColor = 0xEEEEEEEE.toInt()
        )

        binding.emailInput.background = DrawableFactory.create(
            withRound = c_2.q(binding.emailInput, 8f),
            drawableBackgroundColor = 0xFFF8F8F8.toInt()
        )

        c_2.B(binding.emailInput.etInput, 0)


        binding.mobileInput.background = DrawableFactory.create(
            withRound = c_2.q(binding.mobileInput, 8f),
            drawableBackgroundColor = 0xFFF8F8F8.toInt()
        )

        // hidden when signing in is forced
        c_2.t(binding.subtitleView, settings.auth?.forced == true)
        // Tapping the subtitle asks the host to finish, which leaves sign-in without logging in.
        binding.subtitleView.setOnClickListener {
            callback?.onFragmentAction(FragmentFunctionType.Finish, null)
        }

        // Switching tabs routes to the same show functions used for the initial choice, so
        // authType always follows the visible tab.
        binding.tabContainer.argOnSwitchType = { authType ->
            if (authType == TabContainer.AuthType.Email) showEmailInput() else showMobileInput()
        }

        // A sent code leads to the verification screen with the entry; a refused entry shows the
        // server's message.
        (viewModel as SignInViewModel).onAuthEvent = { resource ->
            when (resource.status) {
                // The bundle carries viewModel.authModel, which requestAuth has just filled with
                // the entry that was sent.
                ResponseStatus.SUCCESS -> findNavController().navigate(
                    R.id.verificationCodeFragment,
                    VerificationCodeFragment.VerificationArgs.createBundle("", viewModel.authModel, false)
                )
                ResponseStatus.ERROR ->
                    callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, resource.message)
                else -> {}
            }
        }


        // The mobile tab starts selected only when both the global flag and
        // settings.auth.mobileAllowed are true. Otherwise e-mail is shown and the mobile tab is
        // disabled.
        if (AppSettingsHolder.instance.isAllowAuthViaMobile) {
            if (settings.auth?.mobileAllowed == true) {
                showMobileInput()
                binding.tabContainer.emailView.isEnabled = true
            } else {
                showEmailInput()
                binding.tabContainer.mobileView.isEnabled = false
            }
        } else {
            showEmailInput()
            binding.tabContainer.mobileView.isEnabled = false
        }
        // The dialing key gets a "+" in front, so "20" becomes "+20" and a null key becomes just
        // "+". Null code and number become empty strings.
        binding.mobileInput.argOnClickSubmit = { countryCode, countryKey, mobile ->
            viewModel.requestAuth(this, 0, mobile = mobile.orEmpty(), countryKey = "+${countryKey.orEmpty()}", countryCode = countryCode.orEmpty())
        }

        // The mobile tab hands the number, its country and dialing code to argOnClickSubmit.
        binding.submitButton.setOnClickListener {
            // As its compiled twin (OptionClickListener's 0): an entry that is no e-mail address or
            // number is refused here with the app's words, and nothing is sent.
            val mobile = viewModel.authModel.authType == TabContainer.AuthType.Mobile
            // Only the input that matches the current tab is checked; the hidden input's contents
            // do not matter.
            if (!(if (mobile) binding.mobileInput.isValid else binding.emailInput.isValid)) {
                callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast,
                    languageWords.mobileApp.strings[if (mobile) "incorrect_mobile" else "incorrect_email"])
                return@setOnClickListener
            }
            // The mobile path goes through getData, whose data comes back through
            // argOnClickSubmit. The e-mail path sends the typed text directly.
            if (viewModel.authModel.authType == TabContainer.AuthType.Mobile) binding.mobileInput.getData()
            else viewModel.requestAuth(this, 0, email = binding.emailInput.etInput.text.toString())
        }

        // The "registration" link opens the store's registration page (ScreenClickListener's 0).
        binding.rightLinkView.setOnClickListener(ScreenClickListener(0, this))

        // A null or empty provider list takes the else branch, and none of the three provider
        // views gets a click handler.
        if (!settings.providers.isNullOrEmpty()) {
            // select apple social
            var appLoginMethod = settings.providers?.firstOrNull{method -> method == "apple" }
            // firstOrNull returns the matching name itself, so inside apply, this is "apple" and
            // is passed on as the provider type.
            appLoginMethod?.apply {
                c_2.t(binding.logoView, false)
                binding.logoView.setOnClickListener { openSocialLogin(this) }
            }

            //select google social
            var googleLoginMethod = settings.providers?.firstOrNull{method -> method == "google" }
            googleLoginMethod?.apply {
                c_2.t(binding.backView, false)
                binding.backView.setOnClickListener { openSocialLogin(this) }
            }

            //select facebook social
            var facebookLoginMethod = settings.providers?.firstOrNull{method -> method == "facebook" }
            facebookLoginMethod?.apply {
                c_2.t(binding.iconView, false)
                binding.iconView.setOnClickListener { openSocialLogin(this) }
            }
        } else {
            c_2.t(binding.layout, true)
        }
    }

    fun openSocialLogin(type: String) {
        // The provider name is appended to baseUrl + "auth/social-login/" with no slash handling;
        // for a base "host/" and "google" the page is "host/auth/social-login/google".
        val bundle = bundleOf("url_page" to AppSettingsHolder.instance.baseUrl + "auth/social-login/" + type)
        findNavController().navigate(R.id.action_signInFragment_to_loginBySocialFragment, bundle)
    }

    /**
     * The mobile number is cleared so that switching tabs does not keep an entry from the hidden
     * input.
     */
    fun showEmailInput() {
        viewModel.authModel.authType = TabContainer.AuthType.Email
        c_2.t(binding.mobileInput, true)
        binding.mobileInput.mobileField.setText("")
        binding.tabContainer.highlightTab(binding.tabContainer.emailView, binding.tabContainer.mobileView)
        c_2.t(binding.emailInput, false)
    }

    /**
     * Mirrors showEmailInput: it sets the Mobile type, clears the e-mail text and highlights the
     * mobile tab.
     */
    fun showMobileInput() {
        viewModel.authModel.authType = TabContainer.AuthType.Mobile
        c_2.t(binding.emailInput, true)
        binding.emailInput.etInput.text?.clear()
        binding.tabContainer.highlightTab(binding.tabContainer.mobileView, binding.tabContainer.emailView)
        c_2.t(binding.mobileInput, false)
    }

    override fun createBinding(): SignInBinding {
        val binding = DataBindingUtil.inflate<SignInBinding>(layoutInflater, R.layout.fragment_sign_in, null, false)
        binding.lifecycleOwner = this
        // Binds languageWords into the layout so its text can use the same word tables as the
        // code.
        binding.setWords(languageWords)
        return binding
    }
}
