/*
 * Shows the store's features in a RecyclerView under a localized title. setData picks the layout
 * manager and the spacing from the settings' feature design, then fills the adapter. Both steps
 * run only while the adapter holds no features.
 */
package app.ui.home

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters3.FeaturesAdapter
import app.databinding.RecyclerTextBinding
import app.home.slider.HiltConstraintLayout
import app.view.util.LayoutUtils
import com.google.gson.internal.l
import com.google.gson.internal.o
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings
import decoration.ProductSpacingDecoration

class StoreFeaturesView(context: Context) : HiltConstraintLayout(context, 4) {
    private val adapter: FeaturesAdapter =
        FeaturesAdapter().apply { setHasStableIds(true) }
    val binding: RecyclerTextBinding
    lateinit var languageWords: LanguageWords
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_square_image, this, false)
        LayoutUtils.constraintLayoutParams(1, 2).apply {
            layoutParams = this
        }
        addView(binding.root)
        val o4 = o(4F)
        val o8 = o(8F)
        setPadding(o4, o8, o4, 0)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            isNestedScrollingEnabled = false
            adapter = this@StoreFeaturesView.adapter
        }
        binding.titleText.text = (languageWords.blocks.home as HashMap<*, *>)["store_features"] as CharSequence?
        binding.divider.setBackgroundColor(l())
    }

    internal fun setData(settings: Settings) {
        // The empty check makes this a one-time setup: once features are shown, later settings,
        // including a new design, are ignored.
        if (adapter.features.isEmpty()) {
            binding.recyclerView.apply {
                val o6 = o(6F)
                val o4 = o(4F)
                // The short design lays the features out in a horizontal row with the same spacing
                // in all four entries. Any other value, null included, gives a vertical list that
                // uses the value from o(6F) in the last two entries.
                if (settings.design?.featureDesign == Settings.StoreFeatureDesign.short) {
                    addItemDecoration(ProductSpacingDecoration(intArrayOf(o4, o4, o4, o4)))
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                } else {
                    addItemDecoration(ProductSpacingDecoration(intArrayOf(o4, o4, o6, o6)))
                    layoutManager = LinearLayoutManager(context)
                }
            }

            val storeFeatures = settings.storeFeatures
            adapter.featureDesign = settings.design?.featureDesign
            adapter.features.clear()
            // A null storeFeatures list becomes empty, so the adapter is then refreshed with no
            // items.
            adapter.features.addAll(storeFeatures.orEmpty())
            adapter.notifyDataSetChanged()
        }
    }
}
