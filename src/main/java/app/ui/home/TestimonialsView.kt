/*
 * Shows the testimonials from the settings in a horizontal RecyclerView that snaps to one item at
 * a time, under a localized title. setData fills the adapter once, together with the design style.
 * An empty list goes to t(true) instead.
 */
package app.ui.home

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters3.TestimonialsAdapter
import app.category.ui.BaseCellView
import app.databinding.RecyclerListBinding
import app.view.util.LayoutUtils
import com.google.gson.internal.l
import com.google.gson.internal.o
import com.google.gson.internal.t
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings
import decoration.ProductSpacingDecoration

class TestimonialsView(context: Context) : BaseCellView(context) {

    val binding: RecyclerListBinding
    private var layoutManager: LinearLayoutManager
    private val adapter: TestimonialsAdapter =
        TestimonialsAdapter().apply { setHasStableIds(true) }
    lateinit var languageWords: LanguageWords

    init {
        // Created before inflation and kept in a field so that the same manager is given to the
        // list below.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_testimonials, this, false)
        LayoutUtils.frameLayoutParams(1, 2).apply {
            layoutParams = this
        }
        addView(binding.root)

        binding.recyclerView.apply {
            adapter = this@TestimonialsView.adapter
            // The name is qualified because, inside apply, the plain name would refer to the
            // RecyclerView's own layoutManager.
            layoutManager = this@TestimonialsView.layoutManager
            val o8 = o(8F)
            val o4 = o(4F)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(o8, o8, o4, o4)))
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            // PagerSnapHelper makes a fling settle with one item centered, which gives page-like
            // swiping.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        setPadding(0, o(8F), 0, 0)
        binding.titleText.text = (languageWords.blocks.home as HashMap<*, *>)["testimonials"] as CharSequence?
        binding.divider.setBackgroundColor(l())
    }

    internal fun setData(settings: Settings) {
        if (settings.testimonial.isEmpty()) {
            t(true)
        } else {
            // The adapter is filled only while it is empty, so later settings with different
            // testimonials or a different design do not replace what is shown.
            if (adapter.testimonials.size == 0) {
                val testimonials = settings.testimonial
                adapter.testimonialDesign = settings.design?.testimonialDesign
                adapter.testimonials.clear()
                adapter.testimonials.addAll(testimonials)
                adapter.notifyDataSetChanged()
            }
        }
    }

}
