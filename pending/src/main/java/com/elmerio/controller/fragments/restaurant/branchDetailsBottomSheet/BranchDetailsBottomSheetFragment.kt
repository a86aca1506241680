package com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.branch.hours.BranchContactClickListener
import app.branch.hours.WorkingHoursAdapter
import app.clicks2.ContextClickListener
import app.databinding.ContactInfoBinding
import app.databinding.OptionsListBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.enums.FragmentFunctionType
import com.google.gson.Gson
import com.nilecode.adelpharma.R
import utils.AppUtils

/**
 * A branch's details: its phone, telephone and WhatsApp, each opening its link, and its working
 * hours. The branch comes as JSON under "branch".
 */
class BranchDetailsBottomSheetFragment : BaseBottomSheetFragment() {

    val branch: BranchRestaurant by lazy {
        Gson().fromJson(requireArguments().getString("branch"), BranchRestaurant::class.java)
    }

    private lateinit var binding: OptionsListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContactInfoBinding(
            inflater.inflate(R.layout.bottom_sheet_fragment_branch_details, container, false), null
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val words = languageWords.common.elements
        binding.title.text = AppUtils.getTranslation("contact_information", words)
        binding.footer.text = AppUtils.getTranslation("working_hours", words)

        val contacts = branch.contacts ?: BranchRestaurant.Contacts()
        binding.statOne.title = contacts.phone
        binding.statOne.setOnClickListener(BranchContactClickListener(this, contacts))
        binding.statTwo.title = contacts.telephone
        binding.statTwo.setOnClickListener {
            activityCallback?.onFragmentAction(FragmentFunctionType.OpenExternalURL, "tel:" + contacts.telephone)
        }
        binding.statThree.title = contacts.whatsapp
        binding.statThree.setOnClickListener(ContextClickListener(2, this, contacts))

        val hours = WorkingHoursAdapter()
        hours.items.addAll(branch.workingHours.orEmpty())
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = hours
    }
}
