package com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.view.HiltLinearLayout
import com.elmerio.model.LanguageWords

/** The offer label in a product's corner; the view injector gives it the language words. */
class OfferCornerLabelView(context: Context, attrs: AttributeSet?) : HiltLinearLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}
