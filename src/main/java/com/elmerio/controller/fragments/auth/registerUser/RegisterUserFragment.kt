package com.elmerio.controller.fragments.auth.registerUser

import android.view.View
import androidx.databinding.DataBindingUtil
import app.auth.callbacks.FormClickListener
import app.auth.callbacks.RegisterUserListener
import app.databinding.AuthRegisterBinding
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.model.AppSetting
import com.elmerio.model.AuthModel
import com.nilecode.adelpharma.R
import dagger.hilt.android.AndroidEntryPoint
import registration.RegisterResponseHandler
import javax.inject.Inject

/**
 * The registration form a new customer reaches after verifying a code: the names, and the contact
 * that was not verified (a mobile number after an e-mail, an e-mail after a mobile number).
 */
@AndroidEntryPoint
class RegisterUserFragment : NewBaseFragment<AuthRegisterBinding, RegisterUserViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var appSetting: AppSetting

    /** The verified entry the verification screen hands on. */
    val authModel: AuthModel? by lazy {
        arguments?.getSerializable("auth_model") as? AuthModel
    }

    override fun inject(component: Any) {
        (component as RegisterUserListener).onRegisterFragment(this)
    }

    override fun getViewModelClass() = RegisterUserViewModel::class.java

    override fun createBinding(): AuthRegisterBinding =
        DataBindingUtil.inflate<AuthRegisterBinding>(layoutInflater, R.layout.fragment_register_user, null, false).apply {
            lifecycleOwner = this@RegisterUserFragment
            setWords(languageWords)
        }

    override fun loadData() {
        viewModel.onRegisterResponse = RegisterResponseHandler(this)
        val byEmail = authModel?.authType == TabContainer.AuthType.Email
        binding.emailInput.visibility = if (byEmail) View.GONE else View.VISIBLE
        binding.mobileInput.visibility = if (byEmail) View.VISIBLE else View.GONE
        // The submit asks the phone input for its data first: the number's country goes with it.
        binding.mobileInput.argOnClickSubmit = { countryCode, countryKey, _ ->
            authModel?.countryCode = countryCode.orEmpty()
            authModel?.countryKey = "+${countryKey.orEmpty()}"
        }
        binding.headerView.setOnClickListener(FormClickListener(this, 0))
    }
}
