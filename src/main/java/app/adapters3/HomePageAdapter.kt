/*
 * Renders a home page as a vertical list of sections, one for each HomePageModel in items, where
 * each section is drawn by a custom view chosen from the model's component type. getItemViewType
 * maps each type to a number, onCreateViewHolder builds the matching view inside a holder, and
 * onBindViewHolder casts the view back and fills it from the model's settings. Taps inside
 * sections leave the adapter through the nullable callback fields. Some callbacks are called
 * directly, and others go through handleLinkClick, which finds the link that was tapped and calls
 * the callback for its link type.
 */
package app.adapters3

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.main.shoppingFeed.views.youtube.YoutubeFullScreenActivity
import com.elmerio.model.components.HomePageModel
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import com.elmerio.model.components.enums.ComponentType
import com.elmerio.model.components.enums.LinkType
import utils.roundRect
import analytics.AnalyticsEvents
import app.ui.home.ImageClickHandler
import app.ui.home.ImageLabelView
import app.ui.home.ImageSliderView
import app.ui.home.MissingImageFilter
import app.ui.home.PhotoBannerView
import app.ui.home.PhotoSliderView
import app.ui.home.ProductsSectionView
import app.ui.home.ProductsSliderView
import app.ui.home.SpecialCounterView
import app.ui.home.StoreFeaturesView
import app.ui.home.TestimonialsView
import decoration.ProductSpacingDecoration
import youtube.VideoPlayerFrame
import java.util.ArrayList
import java.util.regex.Matcher

class HomePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks set by the host. Each one is nullable, and a tap whose callback is unset does
     * nothing. The item, cart, like and notify-me callbacks are handed unchanged to the product
     * section views. onCategoryClick is called both from handleLinkClick and from the product
     * sections, where the section title is added.
     */
    var onItemClick: ((Product) -> Unit)? = null
    var onProductClick: ((Long?) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((productId: Long, isInWishList: Boolean) -> Unit)? = null
    var onCategoryClick: ((categoryId: String?, showAll: Settings.ShowAllTypes?, title: String?) -> Unit)? = null
    var onNotifyMeClick: ((product: Product.AvailabilityNotify) -> Unit)? = null
    var onBrandClick: ((brandId: String?) -> Unit)? = null
    var onPageClick: ((pageId: String?) -> Unit)? = null
    var onExternalLinkClick: ((url: String?) -> Unit)? = null

    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. As with any
     * RecyclerView adapter, callers who change it must notify the adapter.
     */
    val items = ArrayList<HomePageModel>()

    override fun getItemCount() = items.size

    /**
     * Any component type without a branch maps to -1. onCreateViewHolder turns -1 into a plain
     * empty View, and onBindViewHolder has no branch for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ComponentType.store_features -> 0
            ComponentType.testimonial -> 1
            ComponentType.fixed_banner -> 2
            ComponentType.photos_slider -> 3
            ComponentType.square_photos -> 4
            ComponentType.products_slider -> 5
            ComponentType.promotion -> 6
            ComponentType.fixed_products -> 7
            ComponentType.youtube -> 8
            // ordered_products shares number 5 with products_slider, so both are drawn and bound
            // as a ProductsSliderView.
            ComponentType.ordered_products -> 5
            ComponentType.special_offer_counter -> 10
            else -> -1
        }
    }

    /**
     * Reads the model at position and picks a branch by the same number that chose the view. Each
     * branch casts itemView to the class that onCreateViewHolder built for that number.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val i = items[position]
        // The views below fill once, so one that scrolled away is not handed on to another section.
        holder.setIsRecyclable(false)
        when (getItemViewType(position)) {
            0 -> {
                // store features
                val root = holder.itemView as StoreFeaturesView
                root.setData(i.settings)
            }
            1 -> {
                // testimonial
                val root = holder.itemView as TestimonialsView
                root.setData(i.settings)
            }
            2 -> {
                // Banner
                val root = holder.itemView as PhotoBannerView
                root.setData(i.settings)
                // The block given to C logs a fixed_banner click and then follows the section link
                // as index 0.
                c_2.C(root) {
                    AnalyticsEvents.logHomeComponentClick(ComponentType.fixed_banner.name)
                    handleLinkClick(i, 0)
                }
            }
            3 -> {
                // photos slider
                val root = holder.itemView as PhotoSliderView
                // Set on every bind, outside the one-time setup below, so a slide tap always
                // reaches handleLinkClick with the current model and the slide's index.
                root.argOnPhotoSliderClick = {
                    AnalyticsEvents.logHomeComponentClick(ComponentType.photos_slider.name)

                    handleLinkClick(i, it)
                }

                val sliderSettings: Settings = i.settings
                // An empty photo adapter marks a view that has not been set up yet. The padding,
                // decorations and item list are added only once, so a later bind of the same view
                // does not stack decorations.
                if (root.photoAdapter.items.size == 0) {
                    if (position != 0) {
                        // Every section except the first gets a 16-unit top gap from the one above
                        // it.
                        root.setPadding(0, c_2.o(root, 16.0F), 0, 0)
                    }
                    val recyclerView = root.binding.itemsList
                    val margin8 = c_2.o(recyclerView, 8.0F)
                    val margin4 = c_2.o(recyclerView, 4.0F)

                    // sides passes margin4 and boxed passes margin8 in the last two entries of the
                    // spacing array. Any other design, or a null design, adds no decoration.
                    sliderSettings.design?.photosSliderDesign?.also {
                        when (it) {
                            Settings.PhotosSliderDesign.sides -> {
                                recyclerView.addItemDecoration(
                                    ProductSpacingDecoration(
                                        intArrayOf(0, 0, margin4, margin4)
                                    )
                                )
                            }
                            Settings.PhotosSliderDesign.boxed -> {
                                recyclerView.addItemDecoration(
                                    ProductSpacingDecoration(
                                        intArrayOf(0, 0, margin8, margin8)
                                    )
                                )
                            }
                            else -> {
                            }
                        }
                    }

                    // Slides are filtered below, so a click is mapped back to its place in the full list.
                    root.photoAdapter.onItemClick = { pos ->
                        root.argOnPhotoSliderClick?.invoke(sliderSettings.imagesUrl.indexOf(root.photoAdapter.items[pos]))
                    }

                    // drop slider items that are not usable before handing them to the adapter
                    val imagesUrl = sliderSettings.imagesUrl.filterNot(MissingImageFilter)
                    // Example: imagesUrl [a, x, b], with x dropped by MissingImageFilter, gives
                    // adapter items [a, b]. A tap on position 1 looks up b and reports index 2,
                    // its place in imagesUrl. A URL that appears twice always reports its first
                    // index.
                    val photoAdapter = root.photoAdapter
                    val photosSliderDesign = sliderSettings.design?.photosSliderDesign
                    val imageDimensionDesign = sliderSettings.design?.imageDimension
                    photosSliderDesign?.let { photoAdapter.sliderDesign = it }
                    imageDimensionDesign?.let { photoAdapter.imageDimensionDesign = it }
                    // Clearing first means the adapter holds exactly the filtered list, even if it
                    // already had entries.
                    photoAdapter.items.clear()
                    photoAdapter.items.addAll(imagesUrl)
                    photoAdapter.notifyDataSetChanged()

                    // circle indicator
                    val indicatorSingle = root.binding.indicator
                    // The indicator is sized from the filtered count, so its dots match the slides
                    // that are actually shown.
                    indicatorSingle.setup(
                        root.binding.itemsList,
                        photoAdapter.items.size,
                        true
                    )

                }
            }
            4 -> {
                // Images slider
                val root = holder.itemView as ImageSliderView
                // Unlike the other linked sections, a tap here is not logged to analytics.
                root.argOnImageSliderClick = {
                    handleLinkClick(i, it)
                }

                val sectionTitle = i.settings.title

                val settings = i.settings

                // The layout manager is set once per view. The span is 1 for the single image
                // count and 2 for any other value, including a null design.
                if (root.binding.recyclerView.layoutManager == null) {
                    val spanCount =
                        if (settings.design?.imageCount == Settings.CountSquareImagesDesign.single) 1 else 2
                    root.binding.recyclerView.layoutManager =
                        StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
                }

                with(root.adapter) {
                    if (this.items.size == 0) {
                        this.onItemClickListener = ImageClickHandler(root)
                        // A null or empty title passes true to t for both the divider and the
                        // title, and leaves the text unset. Otherwise it passes false and sets the
                        // title text.
                        if (sectionTitle == null || sectionTitle.isEmpty()) {
                            c_2.t(root.binding.divider, true)
                            c_2.t(root.binding.titleText, true)
                        } else {
                            c_2.t(root.binding.divider, false)
                            c_2.t(root.binding.titleText, false)
                            root.binding.titleText.text = sectionTitle
                        }

                        // These URLs go to the adapter unfiltered, unlike the photo slider branch.
                        val newList = settings.imagesUrl
                        settings.design?.squareImagesDesign?.let { this.squareImagesDesign = it }
                        settings.design?.imageDimension?.let { this.imageDimensionDesign = it }
                        settings.design?.imageCount?.let { this.countSquareImagesDesign = it }
                        this.items.clear()
                        this.items.addAll(newList)
                        this.notifyDataSetChanged()
                    }
                }
            }

            5 -> {
                // products slider
                val root = holder.itemView as ProductsSliderView
                root.argOnAddToCartClick = onAddToCartClick
                root.argOnBtnLikeClick = onLikeClick
                root.argOnItemClick = onItemClick
                // Wraps the two-argument category tap so that the host also receives this
                // section's title. The fixed products branch below does the same.
                root.argOnCategoryClick = { id, type -> onCategoryClick?.invoke(id, type, i.settings.title) }
                root.argOnNotifyMeClick = onNotifyMeClick
                root.setData(i.settings)
            }

            6 -> {
                // promotion
                val root = holder.itemView as ImageLabelView
                val promotionSettings = i.settings

                // A drawable already present means this view was filled before, so the padding,
                // image and label are set only on the first bind.
                if (root.imageView.drawable == null && promotionSettings != null) {

                    if (position != 0) {
                        root.setPadding(0, c_2.o(root, 16.0F), 0, 0)
                    }
                    promotionSettings.image?.also { c_2.w(root.imageView, it, null, 2) }

                    // The label and its rounded background are applied only when the link has a
                    // label.
                    promotionSettings.link?.label?.also {
                        root.labelView.text = it
                        root.labelView.background = roundRect(
                            bgColor = Color.parseColor("#4D000000")
                        )
                    }
                }

                // Set on every bind, so the tap always follows this model's link at index 0.
                c_2.C(root) {
                    AnalyticsEvents.logHomeComponentClick(ComponentType.promotion.name)
                    handleLinkClick(i, 0)
                }
            }
            7 -> {
                // fixed products
                val root = holder.itemView as ProductsSectionView
                root.argOnItemClick = onItemClick
                root.argOnAddToCartClick = onAddToCartClick
                root.argOnCategoryClick = { id, type -> onCategoryClick?.invoke(id, type, i.settings.title) }
                root.argOnNotifyMeClick = onNotifyMeClick
                root.argOnBtnLikeClick = onLikeClick
                root.setData(i.settings)
            }

            8 -> {
                // youtube
                val root = holder as VideoHolder
                val pattern =
                    "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*".toPattern()

                val matcher: Matcher = pattern.matcher(i.settings.url ?: "")
                // When nothing matches, including a null url that is read as empty, the player
                // gets no video id and no start handler.
                if (matcher.find()) {
                    val videoId: String = matcher.group()
                    root.videoPlayer.setVideoId(videoId)
                    // When playback starts, a YoutubeFullScreenActivity opens with the id under
                    // the "videoId" extra.
                    root.videoPlayer.argVideoStartPlaying = {
                        val intent = Intent(root.videoPlayer.context, YoutubeFullScreenActivity::class.java)
                        intent.putExtra("videoId", videoId)
                        root.videoPlayer.context.startActivity(intent)
                    }
                }

            }

            10 -> { // Special Offers Counter
                val root = holder.itemView as SpecialCounterView
                root.setData(i.settings)
                // Like the banner, a tap follows the section link at index 0, and no analytics
                // event is logged.
                c_2.C(root) {
                    handleLinkClick(i, 0)
                }
            }


        }
    }

    /**
     * Finds the link for a tap and calls the callback that matches its type. A link directly on
     * settings wins over the per-photo items, and a JSON null for items gives no link.
     */
    fun handleLinkClick(i: HomePageModel, position: Int) {
        val settingsLink = when {
            i.settings.link != null -> i.settings.link
            i.settings.items is com.google.gson.JsonNull -> null
            i.settings.items != null -> {
                // items is parsed again as PhotoItem entries on each tap, and position picks one
                // of them. For example, with three entries, position 2 takes the third entry's
                // link and position 3 gives null.
                val listImages = Gson().fromJson(i.settings.items, Array<Settings.PhotoItem>::class.java)
                listImages.toList()
                    .let { if (it.isNotEmpty() && it.size > position) it[position].link else null }
            }
            else -> null
        }

        settingsLink?.also {
            when (it.type) {
                // The id is converted with toLong, so a product link must carry a numeric id. A
                // null id passes null to the callback.
                LinkType.product -> onProductClick?.invoke(it.id?.toLong())
                LinkType.category -> onCategoryClick?.invoke(it.id, null, it.label)
                // Offer links reuse the category callback with the fixed id "offers" and the
                // link's label as the title.
                LinkType.offers -> onCategoryClick?.invoke("offers", null, it.label)
                LinkType.brand -> onBrandClick?.invoke(it.id)
                LinkType.page -> onPageClick?.invoke(it.id)
                LinkType.external_link -> onExternalLinkClick?.invoke(it.url)
                else -> {
                }
            }
        }
    }

    /**
     * Each number from getItemViewType gets its own view class, and unmatched numbers get an empty
     * View. Every view is created with only the parent's context, and no layout params are set
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FeaturesHolder(StoreFeaturesView(parent.context))
            1 -> TestimonialHolder(TestimonialsView(parent.context))

            2 -> PhotoBannerHolder(PhotoBannerView(parent.context))

            3 -> PhotoSliderHolder(PhotoSliderView(parent.context))

            4 -> ImageSliderHolder(ImageSliderView(parent.context))

            // 5 and 9 both build a ProductsSliderView.
            5, 9 -> ProductsSliderHolder(ProductsSliderView(parent.context))

            6 -> PromotionHolder(ImageLabelView(parent.context))

            7 -> FixedProductsHolder(ProductsSectionView(parent.context))
            8 -> VideoHolder(VideoPlayerFrame(parent.context))
            10 -> SpecialOfferHolder(SpecialCounterView(parent.context))
            else -> EmptyHolder(View(parent.context))
        }
    }

    /**
     * The id is simply the position, so it changes whenever items shift.
     */
    override fun getItemId(position: Int) = position.toLong()

    class FeaturesHolder(view: StoreFeaturesView) : RecyclerView.ViewHolder(view)
    class PromotionHolder(view: ImageLabelView) : RecyclerView.ViewHolder(view)
    class TestimonialHolder(view: TestimonialsView) : RecyclerView.ViewHolder(view)
    class PhotoBannerHolder(view: PhotoBannerView) : RecyclerView.ViewHolder(view)
    class FixedProductsHolder(view: ProductsSectionView) : RecyclerView.ViewHolder(view)
    class ProductsSliderHolder(view: ProductsSliderView) : RecyclerView.ViewHolder(view)

    class PhotoSliderHolder(view: PhotoSliderView) : RecyclerView.ViewHolder(view)

    class ImageSliderHolder(view: ImageSliderView) : RecyclerView.ViewHolder(view)

    /**
     * Unlike the other holders, this one keeps the player as a property, and the video branch
     * reads it from there instead of casting itemView. Because it is an inner class, each holder
     * also refers to the adapter.
     */
    inner class VideoHolder(val videoPlayer: VideoPlayerFrame) : RecyclerView.ViewHolder(videoPlayer)

    class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    class SpecialOfferHolder(view: SpecialCounterView) : RecyclerView.ViewHolder(view)
}
