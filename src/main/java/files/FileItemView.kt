package files

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.view.HiltLinearLayout
import com.elmerio.model.LanguageWords

/** One attached file in a FilesView; the view injector gives it the language words. */
class FileItemView(context: Context, attrs: AttributeSet?) : HiltLinearLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}
