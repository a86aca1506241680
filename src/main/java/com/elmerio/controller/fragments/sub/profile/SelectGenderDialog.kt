/*
 * Shows a dialog with two radio options for gender, checking the one that matches the genderType
 * it was built with. initViews gives the container a DrawableFactory gradient background, tints
 * both buttons and sets their checked state. It attaches MaleCheckedListener to secondOption and
 * FemaleCheckedListener to firstOption only afterwards, so opening the dialog fires neither. The
 * choice goes out through onGenderSelected, which the caller supplies.
 */
package com.elmerio.controller.fragments.sub.profile

import android.os.Bundle
import android.content.res.ColorStateList
import androidx.viewbinding.ViewBinding
import app.profile.callbacks.FemaleCheckedListener
import app.profile.callbacks.MaleCheckedListener
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.User
import com.elmerio.utils.BaseViewModel
import app.databinding.DialogSelectGenderBinding
import utils.DrawableFactory

class SelectGenderDialog(
    val genderType: User.GenderType = User.GenderType.male,
    @JvmField
    val onGenderSelected: ((genderType: User.GenderType) -> Unit)? = null
) : NewBaseDialogFragment<ViewBinding, BaseViewModel>() {

    companion object {
        const val REQUEST_CODE_GENDER = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated with the activity, the dialog has lost what it was opened with, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun createBinding(): ViewBinding {
        return DialogSelectGenderBinding.inflate(layoutInflater).apply {
            // The binding gets the dialog itself as its click listener, along with the language
            // words.
            clickListener = this@SelectGenderDialog
            words = this@SelectGenderDialog.languageWords
        }
    }

    override fun initViews() {
        (binding as DialogSelectGenderBinding).apply {
            container.background = DrawableFactory.createGradient(
                radius = c_2.q(container, 8F),
                bgColor = c_2.h(R.color.white, container)
            )
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(c_2.l())
            )

            secondOption.apply {
                supportButtonTintList = colorStateList
                c_2.A(this, 0)
                // secondOption stands for male and firstOption for female, so with the default
                // male only secondOption starts checked.
                isChecked = genderType == User.GenderType.male
                setOnCheckedChangeListener(MaleCheckedListener(this@SelectGenderDialog))
            }
            firstOption.apply {
                supportButtonTintList = colorStateList
                c_2.A(this, 0)
                isChecked = genderType == User.GenderType.female
                setOnCheckedChangeListener(FemaleCheckedListener(this@SelectGenderDialog))
            }
        }
    }

    override fun getViewModelClass() = BaseViewModel::class.java

}
