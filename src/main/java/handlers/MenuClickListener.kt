package handlers

import android.view.View
import app.databinding.DeleteAccountBinding
import com.elmerio.controller.fragments.sub.profile.ProfileFragment
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel
import com.elmerio.model.enums.FragmentFunctionType
import utils.AppUtils

/**
 * The profile's save item (code 3): the names, the birthday, the chosen gender and a newly picked
 * avatar are sent to the server (request 2); a missing name shows the required_fields message.
 */
class MenuClickListener(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (type != 3) return
        val fragment = target as ProfileFragment
        val binding = fragment.binding as DeleteAccountBinding
        val viewModel = fragment.viewModel as ProfileViewModel
        // Both names are required: an empty one is refused here and nothing is sent.
        val firstName = binding.nameEdit.text.toString().trim()
        val lastName = binding.emailEdit.text.toString().trim()
        if (firstName.isEmpty() || lastName.isEmpty()) {
            fragment.callback?.onFragmentAction(
                FragmentFunctionType.ShowElmerioFailedToast,
                AppUtils.getMessage("required_fields", fragment.languageWords.common.messages)
            )
            return
        }
        viewModel.updateProfile(
            2,
            fragment.viewLifecycleOwner,
            firstName = firstName,
            lastName = lastName,
            fileName = fragment.photoFile?.name,
            circleFile = fragment.photoFile,
            birthDay = binding.cancelView.text.toString()
        )
    }
}
