/*
 * Lets the user ask for a verification code to change either their email or their mobile number,
 * using a shared VerificationViewModel. loadData picks the mode from the arguments, stores it as
 * authModel.authType and wires the inputs. onClick validates the active input and calls
 * requestVerificationCode with 1 for mobile or 2 for email, while results go to the
 * UserInfoUpdateHandler set as onResult.
 */
package com.elmerio.controller.fragments.auth.updateUserInfo

import com.nilecode.adelpharma.R
import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.gson.internal.c_2
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.AuthMobileBinding
import app.profile.UserInfoUpdateHandler

class UpdateUserInfoFragment : NewBaseFragment<ViewBinding, VerificationViewModel>(), View.OnClickListener {

    /**
     * A Bundle without is_update_phone, or with it false, gives an email update; a true value
     * gives a mobile update, and so does a missing Bundle, where null == false is false.
     */
    private val isEmailUpdate by lazy {
        arguments?.getBoolean("is_update_phone", false) == false
    }

    override fun getViewModelClass(): Class<VerificationViewModel> {
        return VerificationViewModel::class.java
    }

    override fun loadData() {
        (viewModel as VerificationViewModel).onResult = UserInfoUpdateHandler(this)
        val binding = binding as AuthMobileBinding
        binding.linkView.setOnClickListener(this)
        binding.actionView.setOnClickListener(this)

        // Fills authModel from the mobile input; null values become empty strings and the country
        // key gets a plus, so 20 becomes +20.
        binding.mobileInput.argOnClickSubmit = { countryCode, mobileCountryFullNumber, mobileNumber ->
            (viewModel as VerificationViewModel).authModel.apply {
                this.mobile = mobileNumber ?: ""
                this.countryCode = countryCode ?: ""
                this.countryKey = "+${mobileCountryFullNumber}"
            }
        }

        // The email and mobile inputs always get opposite flags, matching the authType stored
        // here.
        if (isEmailUpdate) {
            (viewModel as VerificationViewModel).authModel.authType = TabContainer.AuthType.Email
            c_2.t(binding.emailInput, false)
            c_2.t(binding.mobileInput, true)
        } else {
            (viewModel as VerificationViewModel).authModel.authType = TabContainer.AuthType.Mobile
            c_2.t(binding.emailInput, true)
            c_2.t(binding.mobileInput, false)
        }

    }

    override fun onClick(v: View?) {
        val binding = binding as AuthMobileBinding
        when (v) {
            binding.linkView -> {
                // getData() runs before authModel's mobile, countryKey and countryCode are read
                // for the request.
                if (binding.mobileInput.isValid) {
                    binding.mobileInput.getData()
                    (viewModel as VerificationViewModel).requestVerificationCode(
                        this, 1,
                        mobile = (viewModel as VerificationViewModel).authModel.mobile,
                        countryKey = (viewModel as VerificationViewModel).authModel.countryKey,
                        countryCode = (viewModel as VerificationViewModel).authModel.countryCode,
                    )
                } else {
                    // With no callback set, an invalid number is silently ignored.
                    callback?.onFragmentAction(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        languageWords.mobileApp.strings["incorrect_mobile"]
                    )
                }
            }

            binding.actionView -> {
                // The trimmed text goes both into authModel.email and into the request, so later
                // steps read the same value.
                if (binding.emailInput.isValid) {
                    (viewModel as VerificationViewModel).authModel.email =
                        binding.emailInput.etInput.text.toString().trim()
                    (viewModel as VerificationViewModel).requestVerificationCode(
                        this, 2,
                        email = binding.emailInput.etInput.text.toString().trim()
                    )
                } else {
                    callback?.onFragmentAction(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        languageWords.mobileApp.strings["incorrect_email"]
                    )
                }
            }
        }

    }

    override fun createBinding(): ViewBinding {
        // Inflated without a parent; the lifecycle owner lets the layout's bindings follow this
        // fragment.
        return DataBindingUtil.inflate<AuthMobileBinding>(layoutInflater, R.layout.fragment_update_user_info, null, false).apply {
            lifecycleOwner = this@UpdateUserInfoFragment
            setLanguageWords(this@UpdateUserInfoFragment.languageWords)
        }
    }
}
