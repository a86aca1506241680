/*
 * Wires an edit field to a caller's text callback and shows matching products in the view's own
 * results list. The debounce timer, key listener and text watcher are attached only by
 * setOnTextChange, so no search starts before it runs. setProducts then fills the list, and
 * tapping the title clears the field, which the watcher turns into an emptied list.
 */
package com.elmerio.controller.fragments.main.categories.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product
import app.databinding.SearchBarBinding2
import productsearch.SearchResultsAdapter
import searchbar.BaseSearchView
import searchbar.SearchKeyListener
import searchbar.SearchDebounceTimer

class CustomSearchView : BaseSearchView {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    @set:JvmName("assignOnTextChange")
    internal var onTextChange: ((String) -> Unit)? = null
    @JvmField
    val productsAdapter = SearchResultsAdapter()
    private var binding: SearchBarBinding2? = null
    lateinit var languageWords: LanguageWords

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        val inflater = LayoutInflater.from(context)
        binding = SearchBarBinding2.inflate(inflater, this, true)
        // In the layout editor only the binding is inflated, and texts, adapter and listeners are
        // left unset.
        if(!isInEditMode) {
            binding?.let { view ->
                (languageWords.blocks.header as HashMap<String, CharSequence>)["search_placeholder"].let {
                    view.searchEdit.hint = it
                }
                view.resultsList.adapter = productsAdapter
                // Clearing the text fires the text watcher first, which empties the results and
                // cancels any pending search before the view is hidden.
                view.titleView.setOnClickListener {
                    view.searchEdit.text?.clear()
                    visibility = View.GONE
                }

                view.titleView.text = (languageWords.common.elements as HashMap<String, CharSequence>)["cancel"]

            }
        }
    }

    internal fun setProducts(products: ArrayList<Product>) {
        productsAdapter.apply {
            items.clear()
            items.addAll(products)
            notifyDataSetChanged()
        }
    }

    internal fun setOnTextChange(onChange: (String) -> Unit) {
        this.onTextChange = onChange
        binding?.searchEdit?.let {
            val timer = SearchDebounceTimer(it, onChange)
            it.setOnKeyListener(SearchKeyListener(it, onChange))
            it.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun afterTextChanged(editable: Editable?) {
                    // The title carries the cancel text and clears the field when tapped, so it is
                    // shown only while there is text to cancel.
                    binding?.titleView?.visibility = if (editable?.isEmpty() == true) View.GONE else View.VISIBLE
                    // A search is scheduled from three characters on; an emptied field clears the results.
                    if (editable?.length ?: 0 >= 3) {
                        // Cancelling first restarts the countdown, so every change at three or
                        // more characters, such as typing from "sho" to "shoe", starts a fresh
                        // wait.
                        timer.cancel()
                        timer.start()
                    } else {
                        // One or two characters keep the old results on screen, and only an empty
                        // field clears them.
                        if (editable?.isEmpty() == true) {
                            productsAdapter.items.clear()
                            productsAdapter.notifyDataSetChanged()
                        }
                        timer.cancel()
                    }
                }

            })
        }
    }

    internal fun setOnQrCodeClicked(onQrCodeClicked: () -> Unit) {
        binding?.iconView?.setOnClickListener {
            onQrCodeClicked()
        }
    }

    /**
     * Setting text fires the watcher too, so once setOnTextChange has run, a value of three or
     * more characters schedules a search.
     */
    internal fun setText(text: String) {
        binding?.searchEdit?.setText(text)
    }

    internal fun getText(): String {
        return binding?.searchEdit?.text.toString()
    }
}
