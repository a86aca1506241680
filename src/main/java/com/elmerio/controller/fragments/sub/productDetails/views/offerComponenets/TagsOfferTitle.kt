/*
 * Both text views are built in property initializers, each colored from a resource. The
 * initializers run before init, so both views exist when init adds them: title first, then
 * message, stacked vertically.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.elmerio.widgets.ElmerioTextView
import com.nilecode.adelpharma.R

/** The heading of a special offer: its name over its message. */
class TagsOfferTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var tvOfferTitle: ElmerioTextView? = ElmerioTextView(context, null).apply {
        setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
    }
    var tvOfferMessage: ElmerioTextView? = ElmerioTextView(context, null).apply {
        setTextColor(ContextCompat.getColor(context, R.color.dimmed_text))
    }

    init {
        orientation = VERTICAL
        addView(tvOfferTitle)
        addView(tvOfferMessage)
    }
}
