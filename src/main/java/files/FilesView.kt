package files

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.view.HiltLinearLayout
import com.elmerio.model.LanguageWords

/** The list of attached files; the view injector gives it the language words its labels read. */
class FilesView(context: Context, attrs: AttributeSet?) : HiltLinearLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}
