/*
 * Shows a bottom sheet for editing the note of one cart line; the caller sets note, itemId,
 * itemPosition and selectedOptions before showing it. onViewCreated fills the input with note,
 * focuses it and opens the keyboard. Saving passes the item id, the input's current text, the
 * position and the selected options to onNoteSaved, then dismisses the sheet.
 */
package com.elmerio.controller.fragments.main.cart

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.SelectedOption
import com.elmerio.utils.BaseViewModel
import app.databinding.NoteBinding
import utils.showKeyboard

class WriteNoteBottomSheetFragment : NewBaseBottomSheetFragment<ViewBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_ID = 0
    }

    @JvmField
    var note: String = ""
    @JvmField
    var selectedOptions = arrayListOf<SelectedOption>()
    @JvmField
    var itemId: Long = DEFAULT_ID.toLong()
    @JvmField
    var itemPosition: Int = DEFAULT_ID
    @JvmField
    var onNoteSaved: ((Long, String, Int, ArrayList<SelectedOption>) -> Unit)? = null

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        val binding =
            DataBindingUtil.inflate<NoteBinding>(layoutInflater, R.layout.bottom_sheet_fragment_write_note, null, false).apply {
                w(languageWords)
            }
        return binding
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as NoteBinding).noteInput.setText(note)
        (binding as NoteBinding).saveView.setOnClickListener {
            onNoteSaved?.invoke(itemId, (binding as NoteBinding).noteInput.text.toString(), itemPosition, selectedOptions)
            dismiss()
        }

        (binding as NoteBinding).noteInput.requestFocus()
        context?.showKeyboard()
    }
}
