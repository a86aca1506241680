/*
 * A bottom sheet that shows two rows, edit and remove, and titles each one with a word looked up
 * in the translated common elements. Each row gets its own click listener, built with code 3 and
 * this sheet. The caller sets onOptionsSelected before showing the sheet.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nilecode.adelpharma.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.widgets.ElmerioTextWithIconView
import app.ui.handlers.ActionClickListener
import utils.AppUtils
import app.ui.listeners.ActionClickListener as RemoveActionClickListener

class EditOrRemoverBranchBottomSheetFragment: BaseBottomSheetFragment() {

    /** Gets true for edit and false for remove. */
    @JvmField
    var onOptionsSelected: ((edit: Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only for layout params; attachToRoot is false because the bottom
        // sheet attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_fragment_edit_remover_branch, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ElmerioTextWithIconView>(R.id.edit_view).let { editView ->
            editView.title = AppUtils.getTranslation("edit", languageWords.common.elements)
            editView.setOnClickListener(ActionClickListener(3, this))
        }
        view.findViewById<ElmerioTextWithIconView>(R.id.remove_view).let { deleteView ->
            deleteView.title = AppUtils.getTranslation("delete", languageWords.common.elements)
            // This listener comes from the listeners package, imported under an alias, while the
            // edit row uses the handlers class with the same code.
            deleteView.setOnClickListener(RemoveActionClickListener(3, this))
        }

    }

    companion object {
        @JvmField
        val INIT_MARKER = 0

        @JvmField
        val DEFAULT_VALUE = 0
    }
}
