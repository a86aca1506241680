package handlers

import android.view.View
import app.databinding.DeleteAccountBinding
import com.elmerio.controller.fragments.sub.profile.ProfileFragment
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel

/**
 * The profile's save item (code 3): the names, the birthday, the chosen gender and a newly picked
 * avatar are sent to the server (request 2).
 */
class MenuClickListener(private val type: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (type != 3) return
        val fragment = target as ProfileFragment
        val binding = fragment.binding as DeleteAccountBinding
        val viewModel = fragment.viewModel as ProfileViewModel
        viewModel.updateProfile(
            2,
            fragment.viewLifecycleOwner,
            firstName = binding.nameEdit.text.toString(),
            lastName = binding.emailEdit.text.toString(),
            fileName = fragment.photoFile?.name,
            circleFile = fragment.photoFile,
            birthDay = binding.cancelView.text.toString()
        )
    }
}
