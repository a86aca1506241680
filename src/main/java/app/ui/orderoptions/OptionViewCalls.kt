package app.ui.orderoptions

import com.elmerio.widgets.ElmerioTextWithIconView

// The setters the options adapter calls on the row view: the title, the icon glyph, and one tint
// for the text that draws them both.
fun ElmerioTextWithIconView.setTitle(text: String?) {
    title = text
}

fun ElmerioTextWithIconView.setIcon(glyph: String?) {
    icon = glyph
}

fun ElmerioTextWithIconView.setTitleColor(color: Int) = setTextColor(color)

fun ElmerioTextWithIconView.setIconColor(color: Int) = setTextColor(color)
