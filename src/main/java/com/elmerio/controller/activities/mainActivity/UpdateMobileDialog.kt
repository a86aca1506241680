/*
 * A dialog that asks for a name, mobile number and pin, then requests verification. initViews
 * styles the header, content, submit button and mobile input. The submit button only forwards the
 * input's country code, code and mobile to the input's argOnClickSubmit callback. That callback
 * validates the input and either shows a toast or sends a VerificationRequests call handled by
 * UpdateMobileObserver. When the view is destroyed, dismissResult is passed to onDismissListener.
 */
package com.elmerio.controller.activities.mainActivity

import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.DialogUpdateMobileBinding
import utils.createShape
import utils.showToast
import app.repo.VerificationRequests
import app.ui.handlers.UpdateMobileObserver

class UpdateMobileDialog : NewBaseDialogFragment<DialogUpdateMobileBinding, BaseViewModel>() {

    companion object {
        /** The class's initial-state marker, as its Java callers read it. */
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    override fun createBinding(): DialogUpdateMobileBinding = DialogUpdateMobileBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@UpdateMobileDialog
        // The dialog's languageWords is passed to the binding so the layout can read localized
        // strings.
        languageWords = this@UpdateMobileDialog.languageWords
    }
    override fun getViewModelClass() = BaseViewModel::class.java

    /**
     * This is called from onDestroyView with the current dismissResult.
     */
    var onDismissListener : ((Boolean) -> Unit)? = null

    @JvmField
    var dismissResult = false

    /**
     * This flag chooses the request code sent with the verification request: 1 for the full flow,
     * 8 otherwise.
     */
    var isFullFlow = true
    override fun initViews() {

        binding.headerView.apply {
            val drawable = createShape(solidColor = c_2.g())
            drawable.setCornerRadii(c_2.j(c_2.q(this, 8.0f), c_2.q(this, 8.0f), 0.0f, 0.0f))
            background = drawable
            c_2.z(binding.hint)
        }
        binding.contentView.apply {
            background = createShape(
                radius = c_2.q(this, 8.0f),
                solidColor = c_2.h(R.color.white, this)
            )
        }
        binding.submitButton.apply {
            background = createShape(
                radius = c_2.q(this, 8.0f),
                solidColor = c_2.g()
            )
            c_2.z(this)
            setOnClickListener {
                // Validation is not done here. The three current input values go to the callback
                // set further below.
                binding.mobileInput.argOnClickSubmit?.invoke(
                    binding.mobileInput.countryCode,
                    binding.mobileInput.code,
                    binding.mobileInput.mobile
                )
            }
        }

        binding.mobileInput.apply {
            val radius = c_2.q(this, 8.0f)
            val border = c_2.h(R.color.lighter_border, this)
            background = createShape(
                strokeThickness = c_2.o(this, 1.0f),
                stroke = c_2.h(R.color.lighter_border, this),
                radius = radius,
                solidColor = border
            )
            // If any of the three values is null, the click does nothing. No toast is shown in
            // that case.
            argOnClickSubmit = { countryCode, code, number ->
                if (code != null && number != null && countryCode != null) {
                    if (binding.mobileInput.isValid) {
                        // For example, with isFullFlow false the request code is 8.
                        // UpdateMobileObserver receives the same 8, so the response is handled for
                        // the same flow.
                        val currentState = if (isFullFlow) 1 else 8
                        VerificationRequests().requestVerification(
                            REQUEST_CODE = currentState,
                            mobile = number,
                            countryCode = countryCode,
                            countryKey = code,
                            code = binding.pinView.text.toString(),
                            firstName = binding.nameInput.text.toString()
                        ).observe(this@UpdateMobileDialog, UpdateMobileObserver(currentState, this@UpdateMobileDialog))
                    } else {
                        context?.let {
                            it.showToast(languageWords.common.messages["required_fields"], 2)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs each time the dialog's view is destroyed, after the base class has done its
        // own teardown.
        onDismissListener?.invoke(dismissResult)
    }
}
