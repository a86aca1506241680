/*
 * Screen that lists ways to earn loyalty points and the prizes to spend them on, driven by
 * LoyaltyProgramViewModel. observeViewModel installs the point, prize and login click handlers on
 * the view model's callbacks object. loadData sets up refresh and item spacing, then asks the view
 * model to load the program. Taps that need a signed-in user go to AuthenticationActivity through
 * authLauncher. Otherwise a point tap opens its matching action, and a prize tap opens
 * ExchangePointsDialog, whose confirmation runs ExchangePrizeAction.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import com.nilecode.adelpharma.R
import androidx.databinding.DataBindingUtil
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.observers.CallbackDispatcher
import app.observers.MultiTypeListener
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.model.LoyaltyProgram
import common.gotoRateAction
import common.gotoSettings
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.LoyaltyProgramBinding2
import decoration.ProductSpacingDecoration

class LoyaltyProgramFragment : NewBaseFragment<ViewBinding, LoyaltyProgramViewModel>() {


    /**
     * Registered during construction, because Fragment rejects registerForActivityResult once it
     * is past creation. Results go to a CallbackDispatcher.
     */
    var authLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CallbackDispatcher(5, this).onActivityResult(it) }


    override fun createBinding(): ViewBinding = DataBindingUtil.inflate<LoyaltyProgramBinding2>(layoutInflater, R.layout.fragment_loyalty_program, null, false).also {

        it.lifecycleOwner = this@LoyaltyProgramFragment

        // The layout's viewModel variable gets the same instance this fragment observes.
        it.setViewModel(viewModel as LoyaltyProgramViewModel)

    }


    override fun observeViewModel() {
        super.observeViewModel()

        (viewModel as LoyaltyProgramViewModel).callbacks.apply {
            // The entry's key picks the action, and point types not listed below do nothing.
            onPointClick = {
                // Users who are not signed in are sent to authentication first
                when {
                    com.onesignal.w1_2.p() -> authLauncher.launch(
                        Intent(
                            context, AuthenticationActivity::class.java,
                        )
                    )


                    else -> {
                        when(it.key){
                            LoyaltyProgram.PointType.BuyFormStore -> findNavController().navigateUp()

                            LoyaltyProgram.PointType.CompletePersonalInformation -> {
                                gotoSettings()
                            }
                            LoyaltyProgram.PointType.Rating -> {
                                gotoRateAction()
                            }
                            LoyaltyProgram.PointType.AffiliateLink ->{
                                val sendIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    // The store URL is shared as plain text through a system
                                    // chooser with no title.
                                    putExtra(Intent.EXTRA_TEXT, it.shareStoreUrl.toString())
                                    type = "text/plain"
                                }

                                val shareIntent = Intent.createChooser(sendIntent, null)
                                startActivity(shareIntent)
                            }

                            else -> {}
                        }

                    }
                }
            }
            // With no attached context, the tap is ignored. The context is cast to
            // FragmentContextWrapper below, so this path needs a Hilt-wrapped fragment context and
            // throws otherwise.
            onPrizeClick = { prize ->
                context?.let {
                    when {
                        com.onesignal.w1_2.p() -> authLauncher.launch(
                            Intent(
                                it, AuthenticationActivity::class.java,
                            )
                        )

                        else -> {
                            ExchangePointsDialog(prize).apply {
                                // onExchanged is set before show, so a confirm runs
                                // ExchangePrizeAction against this fragment's view model. The
                                // dialog lives in childFragmentManager under the tag
                                // ExchangePointsDialog.
                                onExchanged = ExchangePrizeAction(it as ViewComponentManager.FragmentContextWrapper, this@LoyaltyProgramFragment, prize)
                            }.show(
                                childFragmentManager,
                                "ExchangePointsDialog"
                            )
                        }
                    }
                }

            }
            // Login opens authentication without checking sign-in state.
            onLoginClick = {
                authLauncher.launch(
                    Intent(context, AuthenticationActivity::class.java,)
                )
            }
        }

    }

    override fun loadData() {

        (binding as LoyaltyProgramBinding2).refreshLayout.setOnRefreshListener(MultiTypeListener(3, this))

        (binding as LoyaltyProgramBinding2).recyclerView.apply {
            val space = com.google.gson.internal.c_2.o(this, 8.0f)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(space, space, 0, 0)))
        }

        (viewModel as LoyaltyProgramViewModel).loyaltyProgram ?: context?.let { (viewModel as LoyaltyProgramViewModel).loadLoyaltyProgram(it as ViewComponentManager.FragmentContextWrapper) }

    }

    override fun getViewModelClass() = LoyaltyProgramViewModel::class.java


    companion object {
        /** The class's initial-state marker, as its Java callers read it. */
        @JvmField
        val defaultCode: Int = 0
    }
}
