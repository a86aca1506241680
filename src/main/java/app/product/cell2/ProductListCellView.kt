package app.product.cell2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.view.HiltLinearLayout
import com.elmerio.model.LanguageWords

/** A product cell in list form; the view injector gives it the language words. */
class ProductListCellView(context: Context, attrs: AttributeSet?) : HiltLinearLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}
