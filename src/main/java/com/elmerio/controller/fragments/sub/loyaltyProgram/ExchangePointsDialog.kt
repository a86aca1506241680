/*
 * Asks the user to confirm trading points for one prize and reports a confirmed choice through
 * onExchanged. The host builds the dialog with the prize, sets onExchanged, then shows it.
 * initViews fills the prompt from the prize's cost and name, and wires titleText as confirm and
 * subtitleText as cancel.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.LoyaltyProgram
import com.elmerio.utils.BaseViewModel
import app.databinding.WordsContentBinding

/**
 * The default PrizeItem lets the framework build the dialog with no arguments; onCreate dismisses
 * any instance built that way after a restore.
 */
class ExchangePointsDialog(val prize: LoyaltyProgram.PrizeItem = LoyaltyProgram.PrizeItem()) : NewBaseDialogFragment<ViewBinding, BaseViewModel>() {

    /**
     * Set by the host before show; while it is null, confirming only closes the dialog.
     */
    var onExchanged: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated with the activity, the dialog has lost its prize and onExchanged, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun createBinding(): ViewBinding {
        return WordsContentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ExchangePointsDialog
            languageWords = this@ExchangePointsDialog.languageWords
        }
    }


    /**
     * The words come from the loyaltyProgram map in languageWords. With a cost of 50, the prompt
     * reads the are_you_sure_to_exchange word, then (50), then the point and for words. A key
     * missing from the map shows as null in the text.
     */
    override fun initViews() {
        (binding as WordsContentBinding).primaryText.text = "${(languageWords.pages.loyaltyProgram as HashMap<*,*>)["are_you_sure_to_exchange"]} (${prize.costPoints}) ${(languageWords.pages.loyaltyProgram as HashMap<*,*>)["point"]} ${(languageWords.pages.loyaltyProgram as HashMap<*,*>)["for"]}"
        (binding as WordsContentBinding).secondaryText.text = "(${prize.name})"

        (binding as WordsContentBinding).titleText.setOnClickListener {
            // The callback runs before the dialog closes.
            onExchanged?.invoke()
            dismissAllowingStateLoss()
        }
        (binding as WordsContentBinding).subtitleText.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
}
