/*
 * Shows a product's detail header: a snapping image pager, the name, the current and previous
 * price, a promotion badge and an HTML-style description area. The constructor inflates the
 * binding, adds its root to this view and sizes the image list from the screen width. setData then
 * binds one ProductDetails: it wires image clicks, feeds the shared adapter, sets prices, picks a
 * badge view by the configured style, and lays out the description. currentLang and appSetting are
 * read inside setData, so they must be assigned before setData reaches those branches.
 */
package app.product.cell

import adapters.ProductImageAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import app.category.ui.BaseCellView
import utils.AppUtils
import utils.DrawableFactory
import app.databinding.PagerBinding
import app.view.util.LayoutSize.MATCH_PARENT
import app.view.util.LayoutSize.WRAP_CONTENT
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.singleton.AppSettingsHolder
import java.util.Locale
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class ProductInfoView @JvmOverloads constructor(
    context: Context,
) : BaseCellView(context) {
    /**
     * One adapter instance, attached to recyclerView in init and refilled by every setData call.
     */
    val adapter = ProductImageAdapter()
    lateinit var languageWords: LanguageWords
    lateinit var currentLang: SchemaModel.Supported
    lateinit var appSetting: AppSetting
    /**
     * Read at click time, not bind time, so it may be assigned before or after setData.
     */
    internal var onShowMoreDescription: ((String) -> Unit)? = null

    /**
     * Inflated with attachToParent false; init adds root to this view itself.
     */
    val binding: PagerBinding = PagerBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
        this,
        false
    )

    init {
        binding.apply {

            layoutParams = LayoutUtils.createLayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )

            addView(root)
            // The strike-through flag is set once here, so any text later put in tvPreviousPrice
            // is drawn struck through.
            tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvShowMore.text = AppUtils.toWord("display_all", languageWords.blocks.home)

            recyclerView.apply {
                adapter = this@ProductInfoView.adapter
                setHasFixedSize(true)
                // Keeps up to 10 offscreen item views before recycling.
                setItemViewCacheSize(10)

                // snap the image list one page at a time
                PagerSnapHelper().attachToRecyclerView(this)


                // Example with a 1080-pixel screen width: if w1_2.q is true, large gives 1080/1.5
                // = 720 and other sizes give 1080/2.25 = 480; otherwise large gives 1080 and other
                // sizes give 540. The value is passed to constraintLayoutParams as its fourth
                // argument.
                val imageWidth = if (w1_2.q(context)) {
                    if (AppSettingsHolder.getInstance().productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large)
                        (LayoutUtils.screenSize().first / 1.5).toInt()
                    else
                        (LayoutUtils.screenSize().first / 2.25).toInt()
                } else {
                    if (AppSettingsHolder.getInstance().productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large)
                        LayoutUtils.screenSize().first
                    else
                        LayoutUtils.screenSize().first / 2
                }

                layoutParams = LayoutUtils.constraintLayoutParams(
                    MATCH_PARENT, 3,
                    0, imageWidth, 0
                )
            }
        }
    }

    fun setData(data: ProductDetails?) {
        data?.run {
            // The handler is replaced on each setData call, so it always reads the images of the
            // latest data.
            adapter.onImageClick = { position, videoUrl, _ ->
                if (videoUrl.isNotEmpty()) {
                    // A non-empty videoUrl takes precedence; no image viewer is opened in that
                    // case.
                    AppUtils.openVideo(context, videoUrl)
                } else if (images?.isNotEmpty() == true) {
                    // Only entries typed as image go to the viewer. The adapter position is mapped
                    // to its index among those entries.
                    val imageList: ArrayList<String> = arrayListOf()
                    for (photo in images.orEmpty()) {
                        if (photo.type == ProductDetails.ImageType.image) {
                            imageList.add(photo.url.orEmpty())
                        }
                    }
                    // Converts the adapter position into an index within imageList by counting
                    // earlier image entries. Example: for types [video, image, image], a click at
                    // position 2 counts one image in the first two entries, so the viewer opens at
                    // index 1, the second image.
                    val imagePosition = images.orEmpty().take(position)
                        .count { it.type == ProductDetails.ImageType.image }
                    context.startActivity(Intent(context, ImageSliderZoomActivity::class.java).apply {
                        putExtra("position", imagePosition)
                        putExtra("images", imageList)
                    })
                }
            }
            // Null images become an empty list, which clears the adapter.
            adapter.updateImages(images ?: arrayListOf())

            // The indicator is only set up for two or more images; with zero or one, any earlier
            // indicator setup is left untouched.
            if ((images?.count() ?: 0) > 1) {
                binding.pagerIndicator.setup(
                    recyclerView = binding.recyclerView,
                    itemCount = images?.count() ?: 0,
                    hideIfOnePage = true
                )
            }

            binding.subtitleText.text = name
            // With a special price, the sale price becomes the main price in red and the regular
            // price goes into the struck-through field; otherwise the regular price is shown.
            val finalPrice = if (hasSpecialPrice == true) {
                c_2.t(binding.tvPreviousPrice, false)
                binding.firstText.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.tvPreviousPrice.text = regularPrice?.formatWithCheck()
                salePrice
            } else {
                c_2.t(binding.tvPreviousPrice, true)
                binding.firstText.setTextColor(c_2.l())
                regularPrice
            }
            binding.firstText.text = finalPrice?.formatWithCheck()
            val promotion = data.promotion?.title
            // With no promotion title, none of the badge views are changed, so they keep whatever
            // state they had before.
            promotion?.let {
                when (AppSettingsHolder.getInstance().productCellStyleStyle.badgeType) {
                    ComponentsStyle.ProductCellBadgeType.label -> {
                        val badgeText = binding.headerView.labelView
                        c_2.t(badgeText, true)
                        DrawableFactory.createDrawable(color = c_2.g()).apply {
                            val cornerRadius = c_2.q(
                                badgeText,
                                8f
                            )
                            // Only the first and last corner radii are given cornerRadius; the
                            // middle two are 0.
                            cornerRadii = c_2.j(cornerRadius, 0f, 0f, cornerRadius)

                            badgeText.background = this
                        }
                        c_2.t(badgeText, false)
                        badgeText.text = promotion
                    }

                    ComponentsStyle.ProductCellBadgeType.corner -> {
                        binding.headerView.cornerView.apply {
                            c_2.t(this, false)
                            show(
                                promotion,
                                Locale.getDefault().language == "ar",
                                c_2.q(
                                    this,
                                    18f
                                )
                            )
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.ribbon -> {
                        val badgeText = binding.headerView.badgeView
                        badgeText.textSize = 15F
                        c_2.A(badgeText, Typeface.BOLD)
                        VectorDrawableCompat.create(badgeText.context.resources, R.drawable.ic_badge1, badgeText.context.theme)?.apply {
                            setColorFilter(c_2.g(), PorterDuff.Mode.SRC_IN)
                            badgeText.background = this
                        }
                        c_2.t(badgeText, false)
                        badgeText.text = "$promotion"
                    }

                    ComponentsStyle.ProductCellBadgeType.star -> {
                        val badgeText = binding.headerView.badgeView
                        badgeText.textSize = 15F
                        // This cast assumes badgeView sits directly inside a ConstraintLayout; any
                        // other parent makes it throw ClassCastException.
                        val lp = badgeText.layoutParams as ConstraintLayout.LayoutParams
                        lp.setMargins(0, c_2.o(badgeText, 12f), 0, 0) //set your margins
                        badgeText.layoutParams = lp //set your margins
                        val padding = c_2.o(badgeText, 6f)
                        badgeText.setPadding(padding, padding, padding, padding)
                        c_2.t(badgeText, false)
                        VectorDrawableCompat.create(badgeText.context.resources, R.drawable.ic_badge3, badgeText.context.theme)?.apply {
                            setColorFilter(c_2.g(), PorterDuff.Mode.SRC_IN)
                            badgeText.background = this
                        }

                        badgeText.text = promotion
                    }

                    else -> {}
                }


            }

            // A null description skips the whole block, including the show-more listener.
            data.description?.let { description ->
                binding.tvShowMore.setOnClickListener {
                    onShowMoreDescription?.invoke(description)
                }

                // Only descriptions longer than 300 characters can get the collapsed layout.
                // Example: a 301-character text with showMoreDetail true sets the webView to a
                // size from c_2.o(150f) and gives tvShowMore a rounded background. A 300-character
                // text always uses WRAP_CONTENT.
                if (description.count() > 300) {
                    if (appSetting.products?.showMoreDetail == true) {

                        c_2.t(binding.tvShowMore, false)
                        c_2.A(binding.tvShowMore, Typeface.NORMAL)
                        c_2.t(binding.shadowView, false)
                        binding.webView.layoutParams = LayoutUtils.constraintLayoutParams(
                            MATCH_PARENT, 3,
                            0, c_2.o(this@ProductInfoView, 150f), 0
                        )

                        val primaryColor = c_2.l()

                        // create a background drawable with the desired background color and rounded corners
                        val drawable = DrawableFactory.createDrawable(
                            cornerRadius = c_2.q(this@ProductInfoView, 32F),
                            color = primaryColor
                        )
                        binding.tvShowMore.background = drawable

                    } else {
                        binding.webView.layoutParams = LayoutUtils.constraintLayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    }
                } else {
                    binding.webView.layoutParams = LayoutUtils.constraintLayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    )
                }
                binding.apply {
                    // An empty description passes the null check above but reaches the else
                    // branch, which calls c_2.t on the container with true instead of loading the
                    // text.
                    if (description.count() > 0) {
                        c_2.t(webViewContainer, false)
                        // currentLang.rtl is read here, so currentLang must be initialized before
                        // a non-empty description is bound.
                        c_2.y(webView, description, 1, currentLang.rtl)
                    } else {
                        c_2.t(webViewContainer, true)
                    }
                }
            }
        }
    }
}
