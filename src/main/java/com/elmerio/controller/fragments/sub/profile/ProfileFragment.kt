/*
 * Runs the profile screen. createBinding inflates DeleteAccountBinding with the language words.
 * loadData points the view model's onResult at ProfileUpdateCallback, starts a request of type 1
 * under the view lifecycle, then styles the views and routes their clicks to onClick. onClick
 * sends each tapped view to one action: the user-info screen in email or phone mode, an image
 * picker, a date picker whose result onDateSet writes back, or a gender dialog whose choice is
 * stored in the view model. A save text view placed in the options menu hands off to
 * MenuClickListener.
 */
package com.elmerio.controller.fragments.sub.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.profile.callbacks.ProfileUpdateCallback
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.User
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioTextView
import app.databinding.DeleteAccountBinding
import handlers.MenuClickListener
import app.auth.verification.FragmentClickListener
import utils.AppUtils
import utils.DrawableFactory
import java.io.File
import java.util.Calendar
import java.util.Locale

class ProfileFragment : NewBaseFragment<ViewBinding, ProfileViewModel>(), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    companion object {
        const val REQUEST_CODE_PICK_IMAGE = 0
    }

    /**
     * Both are set only by the image picker result and stay null until an image has been picked
     * and copied.
     */
    var photoPath: String? = null
    var photoFile: File? = null

    override fun createBinding(): ViewBinding {
        return DeleteAccountBinding.inflate(layoutInflater).apply {
            setLanguageWords(this@ProfileFragment.languageWords)
        }
    }

    override fun loadData() {
        // onResult is lateinit in ProfileViewModel, so it is assigned here before the request is
        // started.
        with(viewModel as ProfileViewModel) {
            onResult = ProfileUpdateCallback(this@ProfileFragment)
            updateProfile(1, viewLifecycleOwner)
        }
        (binding as DeleteAccountBinding).apply {

            avatarImage.setOnClickListener(this@ProfileFragment)

            val radius = c_2.q(avatarImage, 6F)
            val drawable = DrawableFactory.createGradient(
                bgColor = ContextCompat.getColor(requireContext(), R.color.lighter_border)
            )
            drawable.setCornerRadii(c_2.j(radius, radius, radius, radius))

            passwordEdit.setOnClickListener(this@ProfileFragment)
            // One drawable object backs six views, so any later change to it shows on all of them.
            nameEdit.background = drawable
            emailEdit.background = drawable
            container.apply {
                background = drawable
                setOnClickListener(this@ProfileFragment)
            }
            cancelView.apply {
                background = drawable
                setOnClickListener(this@ProfileFragment)
            }
            warningView.apply {
                background = drawable
                setOnClickListener(this@ProfileFragment)
            }
            formContainer.apply {
                background = drawable
                setOnClickListener(this@ProfileFragment)
            }
            // The glyph depends on whether the default locale's language is "ar"; avatarIcon below
            // uses the same pair.
            closeIcon.text = if (Locale.getDefault().language == "ar") {
                AppUtils.iconText(60005)
            } else {
                AppUtils.iconText(60008)
            }
            phoneEdit.apply {
                setOnClickListener(this@ProfileFragment)

            }
            avatarIcon.text = if (Locale.getDefault().language == "ar") {
                AppUtils.iconText(60005)
            } else {
                AppUtils.iconText(60008)
            }
            backIcon.apply {
                val backgroundColor = c_2.l()
                val iconRadius = c_2.q(this, 12.5F)
                val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
                background = DrawableFactory.createGradient(
                    c_2.o(this, 1F),
                    borderColor,
                    iconRadius,
                    backgroundColor
                )
                text = AppUtils.iconText(60304)
            }
            backIcon.setOnClickListener(this@ProfileFragment)
            deleteAccountView.apply {
                // Unlike the other views, this click goes to FragmentClickListener, not to
                // onClick.
                setOnClickListener(FragmentClickListener(this@ProfileFragment, 2))
            }
        }
    }


    override fun getViewModelClass() = ProfileViewModel::class.java

    /**
     * This is registered as a property initializer, during construction, because
     * registerForActivityResult has to be called before the fragment is created.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The picked image is only shown in avatarImage. A cancelled pick or a result without
            // a uri leaves it as it was.
            val uri = it.data?.data
            if (it.resultCode == Activity.RESULT_OK && uri != null) {
                (binding as DeleteAccountBinding).avatarImage.setImageURI(uri)
                // A copy in the cache is what the save item uploads as the new avatar.
                val file = File(requireContext().cacheDir, "avatar.jpg")
                // If the resolver gives no stream, the image still shows but photoFile and
                // photoPath keep their previous values. Each pick overwrites the same avatar.jpg.
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                    photoFile = file
                    photoPath = file.path
                }
            }
        }

    override fun onClick(view: View?) {
        (binding as DeleteAccountBinding).run {
            // Views are matched by identity against the binding, with two views sharing a branch
            // in some cases; views not listed do nothing.
            when (view) {

                container, passwordEdit -> {
                    // The title is the edit word, a space, then the email word, so "Edit" and
                    // "Email" give "Edit Email". This branch and the next differ only in that
                    // second word and in is_update_phone.
                    val fragmentTitle =
                        AppUtils.getWord(
                            "edit", languageWords.common.elements
                        ) + " " + AppUtils.getWord("email", languageWords.common.elements)
                    val bundle = Bundle()
                    bundle.putString("the_title", fragmentTitle)
                    bundle.putBoolean("is_update_phone", false)
                    findNavController().navigate(
                        R.id.action_profileFragment_to_updateUserInfoFragment,
                        bundle,
                        null
                    )
                }
                formContainer, phoneEdit -> {
                    val fragmentTitle =
                        AppUtils.getWord(
                            "edit", languageWords.common.elements
                        ) + " " + AppUtils.getWord("mobile", languageWords.common.elements)
                    val bundle = Bundle()
                    bundle.putString("the_title", fragmentTitle)
                    bundle.putBoolean("is_update_phone", true)
                    findNavController().navigate(
                        R.id.action_profileFragment_to_updateUserInfoFragment,
                        bundle,
                        null
                    )
                }
                // Both the back icon and the avatar open the picker, and the result is handled in
                // imagePickerLauncher.
                backIcon, avatarImage -> imagePickerLauncher.launch(AppUtils.createPickImageIntent())
                cancelView -> {
                    // The calendar is read once, for the current moment. Its year, zero-based
                    // month and day, which DatePickerDialog expects, set the starting date, and
                    // its time becomes maxDate, so no future date can be picked.
                    with(Calendar.getInstance()) {
                        DatePickerDialog(
                            cancelView.context,
                            R.style.DialogTheme,
                            this@ProfileFragment,
                            get(Calendar.YEAR),
                            get(Calendar.MONTH),
                            get(Calendar.DAY_OF_MONTH)
                        ).apply {
                            datePicker.maxDate = timeInMillis
                            show()
                        }
                    }
                }
                warningView -> {
                    // The dialog opens on the view model's current gender and writes the choice
                    // back there, where updateProfile uses it as its default genderType. The label
                    // shows "male" for male and "female" for anything else.
                    SelectGenderDialog(
                        genderType = (viewModel as ProfileViewModel).genderType,
                        onGenderSelected = {
                            (viewModel as ProfileViewModel).genderType = it
                            (binding as DeleteAccountBinding).warningView.text = if (it == User.GenderType.male) {
                                AppUtils.getWord("male", languageWords.pages.profile)
                            } else {
                                AppUtils.getWord("female", languageWords.pages.profile)
                            }
                        }
                    ).show(childFragmentManager, "SelectGenderBottomSheetFragment")
                }
                else -> {}
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The save item shows this custom text view as its action view, so taps are handled by the
        // listener set on the text.
        val view = requireActivity().layoutInflater.inflate(R.layout.text_menu_view, null)
        view.findViewById<ElmerioTextView>(R.id.menu_title).apply {
            text = AppUtils.getWord("save", languageWords.common.elements)
            isClickable = true
            setTextColor(AppSettingsHolder.instance.iconColor)
            includeFontPadding = false
            setOnClickListener(MenuClickListener(3, this@ProfileFragment))
        }
        menu.findItem(R.id.menu_save).actionView = view
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        (binding as DeleteAccountBinding).apply {
            // month is zero-based as DatePicker reports it and goes to AppUtils.formatDate
            // unchanged.
            cancelView.text = AppUtils.formatDate(year, month, dayOfMonth)
        }
    }

}
