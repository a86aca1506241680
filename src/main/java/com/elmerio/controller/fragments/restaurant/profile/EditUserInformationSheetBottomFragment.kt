package com.elmerio.controller.fragments.restaurant.profile

import androidx.viewbinding.ViewBinding
import app.databinding.EditUserInformationSheetBinding
import app.repo.VerificationRequests
import app.clicks.RouterClickListener
import app.observers2.StateObserver
import com.google.gson.internal.c_2
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import utils.AppUtils

/**
 * Bottom sheet that edits either the mobile number or the e-mail, chosen by the "is_phone"
 * argument, and reports completion through onDone.
 */
class EditUserInformationSheetBottomFragment: NewBaseBottomSheetFragment<ViewBinding, BaseViewModel>() {

    @JvmField
    var editMode = false

    // Called by the caller fragment to get notified when the update is done
    var onDone: (() -> Unit)? = null

    // Whether the sheet edits the mobile number rather than the e-mail
    val isPhone: Boolean by lazy {
        // With no arguments or no "is_phone" key, the sheet edits the mobile number.
        arguments?.getBoolean("is_phone") ?: true
    }

    fun isPhoneInput() = isPhone

    override fun createBinding(): ViewBinding = EditUserInformationSheetBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@EditUserInformationSheetBottomFragment
        languageWords = this@EditUserInformationSheetBottomFragment.languageWords
    }

    override fun initViews() {
        val mobileInput = (binding as EditUserInformationSheetBinding).mobileInput
        // If any of the three values is null the submit does nothing; the toast only appears when
        // all are present but the input is invalid.
        mobileInput.argOnClickSubmit = { countryCode, countryKey, mobile ->
            if (countryCode != null && countryKey != null && mobile != null) {
                if (mobileInput.isValid) {
                    requestUpdate(if (editMode) 8 else 1, mobile, countryKey, countryCode = countryCode)
                } else {
                    activityCallback?.onFragmentAction(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        AppUtils.translate("required_fields", languageWords.common.messages)
                    )
                }
            }
        }

        if (isPhone) {
            (binding as EditUserInformationSheetBinding).tvEditInformation.text =
                AppUtils.translate("edit", languageWords.common.elements) + " " +
                        AppUtils.translate("mobile", languageWords.common.elements)
            c_2.t((binding as EditUserInformationSheetBinding).emailInput, true)
        } else {
            (binding as EditUserInformationSheetBinding).tvEditInformation.text =
                AppUtils.translate("edit", languageWords.common.elements) + " " +
                        AppUtils.translate("email", languageWords.common.elements)
            c_2.t((binding as EditUserInformationSheetBinding).emailInput, false)
            c_2.t((binding as EditUserInformationSheetBinding).mobileInput, true)
        }

        (binding as EditUserInformationSheetBinding).btnClose.setOnClickListener { dismiss() }
        val outsideView = (binding as EditUserInformationSheetBinding).viewOutside
        outsideView.setOnClickListener { dismiss() }
        // Verify sends the new number or address a code (1 or 2); once the code is sent (editMode),
        // it saves the contact with the entered code (8 or 9).
        (binding as EditUserInformationSheetBinding).verifyMobileButton.setOnClickListener(RouterClickListener(this, 3))
        (binding as EditUserInformationSheetBinding).verifyEmailButton.setOnClickListener(RouterClickListener(this, 3))
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    fun requestUpdate(
        action: Int,
        mobile: String = "",
        countryKey: String = "",
        email: String = "",
        countryCode: String = "",
    ) {

        // The argument order (email before mobile, countryCode before countryKey) differs from
        // this method's parameter order. The confirmation code is always read from the pin view.
        val response = VerificationRequests().requestVerification(
            action,
            email,
            mobile,
            countryCode,
            countryKey,
            (binding as EditUserInformationSheetBinding).pinView.text.toString(),
        )
        // Runs on every emission, whatever its content, and is tied to the view lifecycle, so
        // emissions after the view is destroyed are not delivered.
        response.observe(viewLifecycleOwner, StateObserver(this, 1))
    }

    companion object {
        /** The class's initial-state marker, as its Java callers read it. */
        @JvmField
        val CLASS_INIT: Int = 0
    }
}
