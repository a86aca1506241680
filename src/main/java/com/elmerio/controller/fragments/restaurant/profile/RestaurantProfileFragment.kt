/*
 * Shows the signed-in user's profile, binding names, e-mail, phone and avatar into the views first
 * from UserStorage and then from a profile request. Every server response goes through bindUser,
 * which also writes the user back to storage. The menu's save icon sends the edited names and any
 * picked image. Tapping the e-mail or phone view opens EditUserInformationSheetBottomFragment,
 * whose onDone triggers a fresh fetch. The image picker only stores the chosen file; nothing is
 * uploaded until save is pressed.
 */
package com.elmerio.controller.fragments.restaurant.profile

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import app.databinding.ContactFormBinding
import app.databinding.FragmentRestaurantProfileBinding
import app.prefs.UserStorage
import app.repo.ProfileRequests
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.User
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.elmerio.widgets.ElmerioIcons
import contracts.ImagePickContract
import utils.AppUtils
import utils.DrawableFactory
import java.io.File

class RestaurantProfileFragment : NewBaseFragment<ViewBinding, BaseViewModel>(), View.OnClickListener {

    companion object {
        /** The class's initial-state marker, as its Java callers read it. */
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }


    /**
     * Holds the picked image until save; while null, the save request sends no file and a null
     * file name.
     */
    private var imageFile: File? = null
    private var photoPath: String? = null
    /**
     * Registered while the field initialises, so the launcher exists before the fragment starts. A
     * null path, as from a cancelled pick, keeps any earlier selection and preview.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ImagePickContract()) { path: String? ->
            if (path != null) {
                val file = File(path)
                imageFile = file
                photoPath = path
                c_2.w((binding as ContactFormBinding).imageView, path, null, 2)
            }
        }

    // Fetches the profile again and binds it to the UI
    fun reloadProfile() {
        // Action 1 sends empty names and no image, so it only fetches; the result reaches the
        // views through updateProfile's observer.
        updateProfile(1, "", "", "", null)
    }

    override fun onClick(v: View?) {
        // A null view yields a null id and matches no branch. The phone view opens the sheet in
        // phone mode and the e-mail view opens it in e-mail mode.
        when (v?.id) {
            (binding as ContactFormBinding).hintView.id -> showEditSheet(true)
            (binding as ContactFormBinding).titleView.id -> showEditSheet(false)
            (binding as ContactFormBinding).iconView.id, (binding as ContactFormBinding).imageView.id
            -> imagePickerLauncher.launch(AppUtils.createImagePickerIntent())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the save icon never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated first so that menu_save exists for findItem below.
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val context = context
        // When the fragment is detached there is no context, so the save item keeps its default
        // view and gets no click handler.
        if (context != null) {
            val item = menu.findItem(R.id.menu_save)
            val icons = ElmerioIcons(context, null)
            icons.text = "\uea9d"
            icons.gravity = 17
            val padding = c_2.o(icons, 16.0f)
            icons.textSize = 20.0f
            icons.setTextColor(AppSettingsHolder.getInstance().iconColor)
            icons.setPadding(padding, 0, padding, 0)
            icons.layoutParams = LayoutUtils.createLayoutParams()
            // The fields are read when the icon is clicked, so the request sends the current edits
            // rather than the values from when the menu was built.
            icons.setOnClickListener {
                updateProfile(
                    2,
                    (binding as ContactFormBinding).nameInput.text.toString(),
                    (binding as ContactFormBinding).messageInput.text.toString(),
                    (binding as ContactFormBinding).titleView.text.toString(),
                    imageFile,
                )
            }
            item.actionView = icons
        }
    }

    override fun createBinding(): ViewBinding = FragmentRestaurantProfileBinding.inflate(layoutInflater).apply {
        lifecycleOwner = this@RestaurantProfileFragment
        setWords(this@RestaurantProfileFragment.languageWords)
    }

    override fun loadData() {

        // The fetch is asynchronous; the stored user bound at the end of this method shows cached
        // data first, and the network result replaces it when it arrives.
        reloadProfile()
        val userImage = (binding as ContactFormBinding).imageView
        userImage.setOnClickListener(this)
        val radius = c_2.q(userImage, 8.0f)
        c_2.D(userImage, radius, radius, radius, radius)

        val editImageView = (binding as ContactFormBinding).iconView
        editImageView.setOnClickListener(this)
        val strokeWidth = c_2.o(editImageView, 1.0f)
        val strokeColor = c_2.h(R.color.lighter_border, editImageView)
        val fillColor = c_2.l()
        editImageView.background = DrawableFactory.createBorderDrawable(
            strokeWidth,
            strokeColor,
            c_2.q(editImageView, 180.0f),
            fillColor,
            16
        )

        (binding as ContactFormBinding).titleView.setOnClickListener(this)
        (binding as ContactFormBinding).hintView.setOnClickListener(this)

        // Load user from storage and bind him to UI

        bindUser(UserStorage.getUser(requireContext()))

    }

    /**
     * Null names are sent as empty strings. The image's name and file are passed together, so both
     * are null when no image was picked.
     */
    fun updateProfile(
        action: Int,
        firstName: String?,
        lastName: String?,
        email: String?,
        image: File?,
    ){
        // profile/update takes names and the image; the e-mail changes through the edit sheet.
        val response = ProfileRequests().makeRequest(
            action,
            firstName ?: "",
            lastName ?: "",
            image?.name,
            image,
        )
        // A null user (loading, finished, an error) is ignored by bindUser.
        response.observe(viewLifecycleOwner) { resource ->
            bindUser(resource.data?.data as User?)
        }
    }

    // Bind user to UI
    fun bindUser(user: User?) {
        // A null user changes neither the views nor storage. Each null field leaves its view's
        // earlier text in place.
        user?.let{
            // Bind user to UI
            it.avatar?.let { image ->
                c_2.w((binding as ContactFormBinding).imageView, image, null, 2)
            }
            it.firstName?.let { (binding as ContactFormBinding).nameInput.setText(it) }
            it.lastName ?.let { (binding as ContactFormBinding).messageInput.setText(it) }
            it.email?.let { (binding as ContactFormBinding).titleView.text = it }
            // The number is displayed after a round trip through Long.
            it.phone?.number?.let { number ->
                (binding as ContactFormBinding).hintView.text =
                    number.toLong().toString()
            }
            it.phone?.code?.let { (binding as ContactFormBinding).submitView.text = it }

            // Update user in storage
            UserStorage.saveUser(requireContext(), user)
        }
    }

    fun showEditSheet(isPhone: Boolean) {
        val editSheet: EditUserInformationSheetBottomFragment = EditUserInformationSheetBottomFragment().apply {
            // Reload the profile when the sheet reports a change
            onDone = { this@RestaurantProfileFragment.reloadProfile() }
            // The sheet reads this flag in isPhone. If it has no arguments at all, it falls back
            // to phone mode.
            arguments = Bundle().apply {
                putBoolean("is_phone", isPhone)
            }
        }
        // Outside an attached state there is no FragmentManager, and the sheet is silently not
        // shown.
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            editSheet.show(fragmentManager, "EditUserInformationSheetBottomFragment")
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
