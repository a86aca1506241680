package productsearch

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.view.HiltLinearLayout
import com.elmerio.model.LanguageWords

/** A search result row; the view injector gives it the language words. */
class SearchResultView(context: Context, attrs: AttributeSet?) : HiltLinearLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}
