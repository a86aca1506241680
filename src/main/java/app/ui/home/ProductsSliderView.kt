/*
 * Shows a titled, horizontally scrolling row of product cells whose height is fixed at build time
 * from the configured cell size. setData fills the title row and the show-all link, copies the
 * click callbacks into ProgressiveProductAdapter and empties its products. After 500 ms it posts a
 * ProductInsertTask over the section's products on insertHandler. A second setData before that
 * insert runs cancels the pending post and schedules its own.
 */
package app.ui.home

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters3.ProductInsertTask
import app.adapters3.ProgressiveProductAdapter
import app.databinding.ProductsBaseBinding
import app.home.slider.HiltConstraintLayout
import decoration.ProductSpacingDecoration
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import com.elmerio.model.singleton.AppSettingsHolder

class ProductsSliderView(context: Context) : HiltConstraintLayout(context, 3) {
    internal var argOnItemClick: ((product: Product) -> Unit)? = null
    internal var argOnCategoryClick: ((categoryId: String?, type: Settings.ShowAllTypes?) -> Unit)? = null
    internal var argOnAddToCartClick: ((productId: Long, btnTxt: String) -> Unit)? = null
    internal var argOnBtnLikeClick: ((productId: Long, isLiked: Boolean) -> Unit)? = null
    internal var argOnNotifyMeClick: ((notify: Product.AvailabilityNotify) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    private val adapter = ProgressiveProductAdapter()
    private val insertHandler = Handler()
    private var pendingInsert: ProductInsertTask? = null
    val binding: ProductsBaseBinding

    init {
        // Must come before the adapter is attached below, because RecyclerView rejects a stable-id
        // change once the adapter has observers.
        adapter.setHasStableIds(true)

        binding = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater)
                .run {
                    ProductsBaseBinding.inflate(this, this@ProductsSliderView, false)
                }

        // Picks the long or short cell dimension by image size, then truncates its pixel value to
        // an Int.
        val itemHeight = when (AppSettingsHolder.instance.productCellStyleStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
            true -> {
                R.dimen.long_height_product_cell
            }
            else -> {
                R.dimen.short_height_product_cell
            }
        }.let {
            resources.getDimension(it).toInt()
        }

        // Height is c_2.o(this, 50f) plus one cell height; the list is horizontal, so it holds a
        // single row of cells.
        layoutParams = LayoutUtils.constraintLayoutParams(1, 0, 0, c_2.o(this, 50f) + itemHeight, 6)
        addView(binding.root)

        binding.tvShowAll.text = languageWords.blocks.home["display_all"]
        binding.separatorLine.setBackgroundColor(c_2.l())
        c_2.A(binding.tvSectionTitle, 1)
        binding.tvSectionTitle.setTextColor(c_2.l())
        binding.rvProducts.apply {
            // Keeps up to 20 off-screen item views ready without rebinding.
            setItemViewCacheSize(20)
            val smallSpace = c_2.o(this, 4f)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(smallSpace, smallSpace, smallSpace, smallSpace)))

            adapter = this@ProductsSliderView.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        setPadding(
            0,
            c_2.o(this, 8f),
            0,
            0
        )
    }

    internal fun setData(data: Settings?) {
        // Only applies while the adapter holds no products. Because insertion starts 500 ms later,
        // an earlier second call passes this check as well, and its insert replaces the pending one.
        data?.takeIf { adapter.products.isEmpty() }?.let { section ->
            section.title?.let {
                binding.tvSectionTitle.text = it
            }

            // Title row visibility follows whether the title is empty. A non-null title was
            // already set above and is set again here.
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
            val isChosenProducts = section.type == Settings.ShowAllTypes.chosen_products
            // The flag reduces to isChosenProducts: chosen_products passes true whatever the
            // categoryId, and every other type passes false even with an empty categoryId.
            c_2.t(
                binding.tvShowAll,
                isChosenProducts || (section.categoryId.isNullOrEmpty() && isChosenProducts)
            )
            binding.tvShowAll.setOnClickListener {
                // A null categoryId is passed on as an empty string.
                argOnCategoryClick?.invoke(section.categoryId ?: "", section.type)
            }

            // Without items the title and link still update, but no callbacks are set and nothing
            // is inserted.
            if (section.items == null) return@let

            // Copied now, so callbacks assigned after setData do not reach the adapter.
            adapter.onLikeClick = argOnBtnLikeClick
            adapter.onAddToCartClick = argOnAddToCartClick
            adapter.onProductClick = argOnItemClick
            adapter.onNotifyMeClick = argOnNotifyMeClick

            // Products come from section.products even though the check above looks at
            // section.items.
            val products = section.products

            adapter.products.clear()

            ProductInsertTask(products, adapter).also {
                // Removes the previous task's pending post, so only this data's insert is
                // scheduled.
                pendingInsert?.let { task -> insertHandler.removeCallbacks(task) }
                pendingInsert = it
                insertHandler.postDelayed(it, 500)
            }
        }
    }
}
