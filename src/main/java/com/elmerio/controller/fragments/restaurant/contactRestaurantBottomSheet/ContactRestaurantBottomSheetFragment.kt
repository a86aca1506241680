/*
 * Shows a bottom sheet that lists contact links taken from the locally stored "about" settings,
 * and opens a link when its row is tapped. onCreateView inflates the sheet layout. onViewCreated
 * then sets the click handler, fills the adapter from the cached settings and attaches it, with a
 * divider, to the list.
 */
package com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.nilecode.adelpharma.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.SettingAbout

import utils.AppUtils

import storage.AdsStorage

import app.prefs.PrefsWriter

import app.settings.ContactAdapter

import androidx.core.content.ContextCompat

class ContactRestaurantBottomSheetFragment : BaseBottomSheetFragment() {

    val adapter = ContactAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment_contact_restaurant, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null link, or a sheet with no context because it is already detached, makes a tap do
        // nothing.
        adapter.onItemClick = {
            it?.let { link -> context?.let { context -> AppUtils.openLink(context, link) } }
        }

        PrefsWriter
        val about = AdsStorage(requireContext()).getList(SettingAbout::class.java, "settings_about_api")

        // Only the first setting of type ContactLinks is used. If there is none, the adapter keeps
        // whatever items it had. If that setting has null items, the list is emptied.
        about
            .firstOrNull { it.type == SettingAbout.ContactType.ContactLinks }
            ?.let { setting ->
                adapter.items.apply {
                    clear()
                    addAll(setting.items ?: arrayListOf())
                }
                // The whole list is replaced, so a full refresh is used instead of item-level
                // notifications.
                adapter.notifyDataSetChanged()
            }

        view.findViewById<RecyclerView>(R.id.rv_contacts).apply {
            // If the divider drawable cannot be resolved, the list is shown without dividers.
            ContextCompat.getDrawable(context, R.drawable.line_divider_settings)?.let {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(it) })
            }
            // The qualified this is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ContactRestaurantBottomSheetFragment.adapter
        }
    }
}
