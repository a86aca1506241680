/*
 * Shows a titled product grid that gets a fixed height from a row count computed in advance, with
 * nested scrolling off. setData fills the title row and the show-all link, sizes the list, copies
 * the item callbacks into ProductAdapter, and then schedules a ProductRevealTask on updateHandler.
 * That task moves products one at a time into the list the adapter was built from and notifies
 * each insert, so the grid fills in gradually. Item callbacks must be set before setData; the
 * category callback is read at click time.
 */
package app.ui.home

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters3.ProductAdapter
import app.category.ui.BaseCellView
import app.databinding.TitledListBinding
import decoration.ProductSpacingDecoration
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import com.elmerio.model.singleton.AppSettingsHolder

class ProductsSectionView(context: Context) : BaseCellView(context, 3) {
    internal var argOnItemClick: ((product: Product) -> Unit)? = null
    internal var argOnAddToCartClick: ((productId: Long, btnTxt: String) -> Unit)? = null
    internal var argOnBtnLikeClick: ((productId: Long, isLiked: Boolean) -> Unit)? = null
    @JvmField
    internal var argOnCategoryClick: ((categoryId: String?, type: Settings.ShowAllTypes?) -> Unit)? = null
    internal var argOnNotifyMeClick: ((notify: Product.AvailabilityNotify) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    /**
     * ProductRevealTask appends here and reports the new last index to the adapter, which was
     * built from this list.
     */
    private val products = ArrayList<Product>()

    private val adapter =
        ProductAdapter(products).apply {
            // Stable ids are switched on before the adapter is attached below, which RecyclerView
            // requires.
            setHasStableIds(true)
        }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds this
     * view.
     */
    val updateHandler = Handler()
    private var pendingReveal: ProductRevealTask? = null

    val binding: TitledListBinding =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            TitledListBinding.inflate(this, this@ProductsSectionView, false)
        }

    init {
        layoutParams = LayoutUtils.linearLayoutParams(1, 2, 0, 0f, 28)
        addView(binding.root)

        binding.separatorLine.setBackgroundColor(c_2.l())
        c_2.A(binding.tvSectionTitle, 1)
        binding.tvSectionTitle.setTextColor(c_2.l())
        binding.tvShowAll.text = languageWords.blocks.home["display_all"]
        binding.rvProducts.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(40)
            val extraSpace = c_2.o(this, 6f)
            // The list height is set from the row count in setData, so the whole grid is laid out
            // at that height.
            isNestedScrollingEnabled = false
            addItemDecoration(ProductSpacingDecoration(intArrayOf(extraSpace, extraSpace, extraSpace, extraSpace)))
            adapter = this@ProductsSectionView.adapter
            // Three columns when w1_2.q(context) is true, otherwise two, matching the row math in
            // setData.
            layoutManager = StaggeredGridLayoutManager(
                if (w1_2.q(context)) 3 else 2,
                RecyclerView.VERTICAL
            )
        }

        setPadding(
            0,
            c_2.o(this, 16f),
            0,
            0
        )
    }

    internal fun setData(data: Settings?) {
        // Only the first fill is accepted. Because products stay empty until the first reveal
        // tick, a second call within 500 ms also passes this check, and its reveal replaces the
        // pending one.
        if (products.isEmpty()) {
            data?.let { section ->
                when (section.title.isNullOrEmpty()) {
                    false -> {
                        c_2.t(binding.separatorLine, false)
                        c_2.t(binding.tvSectionTitle, false)
                        binding.tvSectionTitle.text = section.title
                    }
                    true -> {
                        c_2.t(binding.separatorLine, true)
                        c_2.t(binding.tvSectionTitle, true)
                    }
                }
                // False for a null type, because neither array entry is null.
                val isChosenOrMostOrdered =
                    section.type in arrayOf(Settings.ShowAllTypes.chosen_products, Settings.ShowAllTypes.most_ordered)
                // Hidden when the type is chosen or most ordered, or when the category id is
                // absent.
                c_2.t(binding.tvShowAll, isChosenOrMostOrdered || section.categoryId.isNullOrEmpty())
                // A null categoryId is passed on as an empty string.
                binding.tvShowAll.setOnClickListener {
                    argOnCategoryClick?.invoke(section.categoryId ?: "", section.type)
                }


                // Null items skip the sizing and the reveal. The row count comes from the items
                // JSON array, while the revealed products come from section.products.
                section.items?.let { list ->
                    var spans = list.asJsonArray.size()
                    if (w1_2.q(context)) {
                        // rounds up to the next multiple of three, then takes the row count
                        while (spans <= spans + 3) {
                            // The loop condition stays true, so the loop ends at this break within
                            // three passes: 7 becomes 9, giving 3 rows, and 0 gives 0 rows.
                            if (spans % 3 == 0) {
                                spans /= 3
                                break
                            }
                            spans++
                        }
                    } else {
                        // Two items per row, rounding up: 5 items give 3 rows and 4 give 2.
                        spans = when (spans % 2 == 0) {
                            true -> {
                                spans / 2
                            }
                            else -> {
                                (spans + 1) / 2
                            }
                        }
                    }

                    // The cell dimension in pixels plus 6: 250 gives 256, and with 3 rows the list
                    // height is 768 px.
                    val approximateItemHeight =
                        (if (AppSettingsHolder.instance.productCellStyleStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
                            resources.getDimension(R.dimen.long_height_product_cell)
                        } else {
                            resources.getDimension(R.dimen.short_height_product_cell)
                        }) + 6

                    // Reassigning the same params object through the setter makes the list request
                    // a new layout.
                    binding.rvProducts.layoutParams = binding.rvProducts.layoutParams.apply {
                        height = (approximateItemHeight * spans).toInt()
                    }

                    // Callbacks are copied now, so any that are still null here stay null in the
                    // adapter.
                    adapter.apply {
                        onProductClick = argOnItemClick
                        onLikeClick = argOnBtnLikeClick
                        this.onNotifyMeClick = this@ProductsSectionView.argOnNotifyMeClick
                        onAddToCartClick = this@ProductsSectionView.argOnAddToCartClick
                    }
                    // The task removes items from the list it is handed, so that list is used up
                    // as the reveal runs.
                    ProductRevealTask(section.products, this@ProductsSectionView).also {
                        // Removing the old task's pending post ends its self-reposting chain, so
                        // two reveals never interleave inserts.
                        pendingReveal?.let { task -> updateHandler.removeCallbacks(task) }
                        pendingReveal = it
                        updateHandler.postDelayed(it, 500)
                    }
                }
            }
        }
    }

    /**
     * Each run moves the head of its list to the section's products and reposts itself after 200
     * ms. Three products appear at 500, 700 and 900 ms after setData, and a run at 1100 ms finds
     * the list empty.
     */
    class ProductRevealTask(
        private val products: ArrayList<Product>,
        private val section: ProductsSectionView
    ) : Runnable {

        override fun run() {
            if (products.isNotEmpty()) {
                section.products.add(products.removeAt(0))
                // The appended product is the last one, so the third lands at index 2.
                section.adapter.notifyItemInserted(section.products.size - 1)
                section.updateHandler.postDelayed(this, 200)
            } else {
                section.updateHandler.removeCallbacks(this)
            }
        }
    }
}
