/*
 * Builds a vertical layout holding one e-mail text field whose watcher recomputes isValid after
 * every edit, so callers read isValid instead of checking the text themselves.
 */
package com.elmerio.view.authentication.commonViews

import com.elmerio.model.LanguageWords
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.widget.LinearLayout
import app.view.HiltLinearLayout
import com.elmerio.widgets.ElmerioEditText

/** The e-mail field of the sign-in and register forms; isValid follows what is typed. */
class AuthEmailInput(context: Context, attrs: AttributeSet?) : HiltLinearLayout(context, attrs) {

    /** Injected; the words of the form. */
    lateinit var languageWords: LanguageWords

    val etInput = ElmerioEditText(context, null).apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /**
     * This is false until the first edit, so an untouched field counts as invalid.
     */
    @JvmField
    var isValid = false

    init {
        orientation = VERTICAL
        addView(etInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isValid = !s.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(s.trim()).matches()
            }
        })
    }
}
