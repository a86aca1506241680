/*
 * Shows the code-entry screen that follows a request for a verification code by email or mobile,
 * verifies the typed code and lets the user ask again after a countdown. The AuthModel passed in
 * the arguments is copied into the VerificationViewModel in onCreate, and every later request
 * reads its fields from there. authType picks the resend controls and the request numbers, and
 * isUpdate picks between two verify requests for each type. A CountdownTimer kept in
 * countDownTimer is started by startResendTimer, paused in onStop, resumed in onStart and dropped
 * in onDestroy.
 */
package com.elmerio.controller.fragments.auth.verificationCode

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.model.AuthModel
import com.elmerio.model.enums.ResendCodeType
import app.databinding.VerificationCodeBinding
import utils.createDrawable
import analytics.CountdownTimer
import app.auth.verification.VerificationResponseHandler

class VerificationCodeFragment : NewBaseFragment<ViewBinding, VerificationViewModel>() {
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }


    /**
     * Replaced on each startResendTimer call; the lifecycle methods act only on the latest one.
     */
    private var countDownTimer: CountdownTimer? = null

    /**
     * as? yields null when the argument is missing or is not an AuthModel, and then onCreate
     * leaves the view model's own authModel in place.
     */
    val authModel by lazy {
        arguments?.getSerializable(VerificationArgs.AUTH_MODEL_KEY) as? AuthModel
    }

    /**
     * getBoolean returns false for a missing key, so this is null only when the fragment has no
     * arguments; onCodeEntered reads it with !!.
     */
    private val isUpdate by lazy {
        arguments?.getBoolean(VerificationArgs.IS_UPDATE_KEY)
    }

    override fun getViewModelClass(): Class<VerificationViewModel> {
        return VerificationViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the model is in place before onViewCreated reads authType.
        authModel?.also {
            (viewModel as VerificationViewModel).authModel = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears messages with what = 1 from the timer's handler before the reference is dropped.
        countDownTimer?.handler?.removeMessages(1)
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()
        // Starts the timer again after onStop, from the pendingDuration saved there.
        countDownTimer?.start()
    }

    override fun onStop() {
        super.onStop()
        val timer = countDownTimer
        if (timer != null) {
            // Pause a running timer, keeping the time left so it can be resumed later
            var remaining = timer.pendingDuration
            // Only a non-positive pendingDuration is replaced: the time left is finishTime minus
            // elapsedRealtime, so a finishTime 25,000 ms ahead stores 25,000 and one already past
            // stores 0.
            if (remaining <= 0L) {
                remaining = timer.finishTime - SystemClock.elapsedRealtime()
                if (remaining < 0L) {
                    remaining = 0L
                }
                timer.pendingDuration = remaining
                timer.handler.removeMessages(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel as VerificationViewModel).onResult = VerificationResponseHandler(this)
        val itemView = binding as VerificationCodeBinding
        c_2.A(itemView.descriptionText, 1)
        // Email and Mobile give resendButton and resendContainer opposite flags, so the two resend
        // controls follow the auth type.
        when ((viewModel as VerificationViewModel).authModel.authType) {
            TabContainer.AuthType.Email -> {
                c_2.t(itemView.resendButton, false)
                c_2.t(itemView.resendContainer, true)
            }
            TabContainer.AuthType.Mobile -> {
                c_2.t(itemView.resendContainer, false)
                c_2.t(itemView.resendButton, true)
            }
        }
        c_2.A(itemView.timerText, 0)
        itemView.resendButton.setItem(60759, languageWords.common.elements["email"] as String? ?: "")
        val primaryColor = c_2.g()
        itemView.verifyButton.background = createDrawable(
            radius = c_2.q(itemView.verifyButton, 8f),
            color = primaryColor
        )
        // Starts the first countdown as soon as the screen shows, so resending is blocked at
        // first.
        startResendTimer()

        // The button and the text watcher both go through onCodeEntered; the watcher sends only a
        // finished code.
        itemView.verifyButton.setOnClickListener {
            // The button sends any text, even a partial code; onCodeEntered drops only an empty
            // one.
            onCodeEntered(itemView.pinView.text.toString())
        }

        // A new code is asked for by e-mail (6) or on the mobile number (5), depending on authType.
        itemView.resendButton.setOnClickListener {
            when ((viewModel as VerificationViewModel).authModel.authType) {
                TabContainer.AuthType.Email -> {
                    (viewModel as VerificationViewModel).requestVerificationCode(
                        this, 6,
                        email = (viewModel as VerificationViewModel).authModel.email
                    )
                }
                TabContainer.AuthType.Mobile -> {
                    (viewModel as VerificationViewModel).requestVerificationCode(
                        this, 5,
                        mobile = (viewModel as VerificationViewModel).authModel.mobile,
                        countryCode = (viewModel as VerificationViewModel).authModel.countryCode,
                        countryKey = (viewModel as VerificationViewModel).authModel.countryKey
                    )
                }
            }
        }

        // The voice-call and SMS resends both send request 5 with the stored mobile fields and
        // differ only in resendType.
        itemView.resendContainer.tvVoiceResend.setOnClickListener {
            // The wait starts again before a new code is asked for (as FragmentClickListener's 0).
            startResendTimer()
            (viewModel as VerificationViewModel).requestVerificationCode(
                this, 5,
                mobile = (viewModel as VerificationViewModel).authModel.mobile,
                countryCode = (viewModel as VerificationViewModel).authModel.countryCode,
                countryKey = (viewModel as VerificationViewModel).authModel.countryKey,
                resendType = ResendCodeType.call
            )
        }
        itemView.resendContainer.tvSMSResend.setOnClickListener {
            // As ActionClickListener's 1: the wait starts again, then a new code is asked for.
            startResendTimer()
            (viewModel as VerificationViewModel).requestVerificationCode(
                this, 5,
                mobile = (viewModel as VerificationViewModel).authModel.mobile,
                countryCode = (viewModel as VerificationViewModel).authModel.countryCode,
                countryKey = (viewModel as VerificationViewModel).authModel.countryKey,
                resendType = ResendCodeType.sms
            )
        }

        itemView.pinView.requestFocus()
        itemView.pinView.setAnimationEnable(true)

        itemView.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With an itemCount of 6, typing the sixth digit sends the code; shorter or longer
                // text does nothing here.
                if (s?.length == itemView.pinView.itemCount) onCodeEntered(s.toString())
            }
        })
    }

    override fun createBinding(): ViewBinding {
        return DataBindingUtil.inflate<VerificationCodeBinding>(layoutInflater, R.layout.fragment_verification_code, null, false).apply {
            lifecycleOwner = this@VerificationCodeFragment
            setLanguageWords(this@VerificationCodeFragment.languageWords)
        }
    }

    /**
     * Stores the code in authModel, then sends it with the stored email or mobile fields: Email
     * uses 9 when isUpdate is true and 4 otherwise, and Mobile uses 8 and 3. An empty code sends
     * nothing.
     */
    fun onCodeEntered(code: String) {
        if (code.isNotEmpty()) {
            (viewModel as VerificationViewModel).authModel.code = code
            when ((viewModel as VerificationViewModel).authModel.authType) {
                TabContainer.AuthType.Email -> {
                    // Throws when the fragment has no arguments, since isUpdate is then null.
                    isUpdate!!.also {
                        if (it)
                            (viewModel as VerificationViewModel).requestVerificationCode(
                                this, 9, code = code,
                                email = (viewModel as VerificationViewModel).authModel.email
                            )
                        else
                            (viewModel as VerificationViewModel).requestVerificationCode(
                                this, 4,
                                code = code, email = (viewModel as VerificationViewModel).authModel.email
                            )
                    }
                }

                TabContainer.AuthType.Mobile -> {
                    isUpdate!!.also {
                        if (it)
                            (viewModel as VerificationViewModel).requestVerificationCode(
                                this, 8, code = code,
                                mobile = (viewModel as VerificationViewModel).authModel.mobile,
                                countryCode = (viewModel as VerificationViewModel).authModel.countryCode,
                                countryKey = (viewModel as VerificationViewModel).authModel.countryKey,
                            )
                        else
                            (viewModel as VerificationViewModel).requestVerificationCode(
                                this, 3, code = code,
                                mobile = (viewModel as VerificationViewModel).authModel.mobile,
                                countryCode = (viewModel as VerificationViewModel).authModel.countryCode,
                                countryKey = (viewModel as VerificationViewModel).authModel.countryKey,
                            )
                    }
                }
            }
        }
    }

    /**
     * Locks both resend controls and builds a new CountdownTimer that writes the remaining seconds
     * into timerText and unlocks the controls when it finishes, then stores it in countDownTimer.
     */
    fun startResendTimer() {
        // Read once here and captured by both timer callbacks.
        val resendText = languageWords.blocks.header["resend_after"] as String?
        val itemView = binding as VerificationCodeBinding
        itemView.resendContainer.setResendEnabled(false)
        itemView.resendButton.setStyle(
            c_2.h(R.color.lighter_border3, itemView.resendButton),
            c_2.h(R.color.lighter_border3, itemView.resendButton)
        )
        itemView.resendButton.isEnabled = false
        val timer = object : CountdownTimer() {

            // Shows the zero time, re-enables the resend container and button, and gives the
            // button the style from c_2.l().
            override fun onFinished() {
                (binding as VerificationCodeBinding).timerText.text = (String.format(
                    "%s %s", resendText, "00"
                )
                )
                (binding as VerificationCodeBinding).resendContainer.setResendEnabled(true)
                val primaryColor = c_2.l()
                (binding as VerificationCodeBinding).resendButton.setStyle(
                    primaryColor,
                    primaryColor
                )
                (binding as VerificationCodeBinding).resendButton.isEnabled = true
            }

            // Whole seconds are padded to two digits: 9,500 ms gives 09 and 42,000 ms gives 42.
            override fun onTick(millisUntilFinished: Long) {
                (binding as VerificationCodeBinding).timerText.text =
                    String.format(
                        "%s %s",
                        resendText,
                        (millisUntilFinished / 1000).let { seconds ->
                            if (seconds > 9) "$seconds" else "0$seconds"
                        }
                    )
            }
        }
        // Prepare the timer: finish at once when there is no time, otherwise keep the full time and run it if requested
        synchronized(timer) {
            val millis = timer.durationMillis
            // With a positive durationMillis such as 60,000, pendingDuration becomes 60,000, which
            // onStop and onStart then work from; start() runs only when enabled is true.
            if (millis <= 0L) {
                timer.onFinished()
            } else {
                timer.pendingDuration = millis
            }
            if (timer.enabled) {
                timer.start()
            }
        }
        countDownTimer = timer
    }

    object VerificationArgs {
        const val TITLE_KEY = "the_title"
        const val AUTH_MODEL_KEY = "auth_model"
        const val IS_UPDATE_KEY = "is_update"
        /**
         * Builds the arguments this fragment reads: AUTH_MODEL_KEY for authModel and IS_UPDATE_KEY
         * for isUpdate; the AuthModel must be Serializable for putSerializable.
         */
        fun createBundle(title: String, authModel: AuthModel, isUpdate: Boolean): Bundle {
            return Bundle().apply {
                putString(TITLE_KEY, title)
                putSerializable(AUTH_MODEL_KEY, authModel)
                putBoolean(IS_UPDATE_KEY, isUpdate)
            }
        }
    }


}
