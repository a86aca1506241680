package com.elmerio.controller.fragments.restaurant.addNewAddress

import app.cart.callbacks.ActionClickListener
import app.databinding.BottomSheetFragmentAddAddressNameBinding
import app.databinding.ElmerioEditFieldBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import utils.AppUtils

/**
 * Asks for the new address's name (prefilled from the "name" argument when an address is edited)
 * and hands a non-empty name to [onNameEntered].
 */
class AddAddressNameBottomSheetFragment(
    @JvmField var onNameEntered: (String) -> Unit = {}
) : NewBaseBottomSheetFragment<ElmerioEditFieldBinding, BaseViewModel>() {

    override fun createBinding(): ElmerioEditFieldBinding =
        BottomSheetFragmentAddAddressNameBinding.inflate(layoutInflater).apply { setWords(languageWords) }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initViews() {
        val binding = binding as BottomSheetFragmentAddAddressNameBinding
        binding.titleView.text = AppUtils.getTranslation("name", languageWords.common.elements)
        arguments?.getString("name")?.let { binding.editField.setText(it) }
        binding.btnSave.setOnClickListener(ActionClickListener(1, this))
    }

    companion object {
        @JvmField
        val DEFAULT_ID = 0
    }
}
