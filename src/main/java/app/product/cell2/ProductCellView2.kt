/*
 * Builds and fills a product card. The constructor picks one of two layouts from the global
 * product-cell style, sizes the card from the slider cell dimensions, looks up its child views,
 * and styles the card and its add-to-cart button once. setData then binds a Product on each call:
 * like and add-to-cart listeners, calories, promotion badge, titles, image, price and the
 * out-of-stock or notify-me state. Each styling choice rereads
 * AppSettingsHolder.instance.productCellStyleStyle, so the layout chosen in init and the later
 * styling follow the same shared setting. The injected languageWords must be set before setData or
 * getButtonLabel runs, since both read it and init does not.
 */
package app.product.cell2

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import analytics.AnalyticsEvents
import app.home.slider.HiltConstraintLayout
import app.reactions.ReactionListener
import app.view.util.constraintLayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.internal.c_2
import com.like.LikeButton
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellButtonType
import com.elmerio.model.appArchitecture.ComponentsStyle.ProductCellImageSize
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.ElmerioTextView
import com.elmerio.widgets.ElmerioTextWithIconView
import me.grantland.widget.AutofitTextView
import utils.createGradientDrawable
import utils.localized as translate
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as VectorDrawableFactory
import java.util.Locale
import javax.inject.Inject

/**
 * wide only changes the first argument passed to constraintLayoutParams when the card's layout
 * params are built in init.
 */
class ProductCellView2 constructor(context: Context, wide: Boolean) : HiltConstraintLayout(context, 10) {


    /**
     * Source of all translated labels used by getButtonLabel and setData; lateinit, so reading it
     * before injection throws.
     */
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Called from the like listener with the product id and the new liked state: true on select,
     * false on deselect.
     */
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    /**
     * This class never invokes it itself; the view is passed to AddToCartClickListener, which
     * receives the product, the button and the id.
     */
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    /**
     * This class never invokes it itself; the view is passed to NotifyMeClickListener together
     * with the product's availability settings.
     */
    internal var argOnNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null
    private val btnAddToCart: TextView
    private val tvPrice: TextView
    private val tvPreviousPrice: TextView
    private val ivProduct: ShapeableImageView
    private val tvMainTitle: TextView
    private val tvSubTitle: TextView
    private val tvSoldOut: TextView
    private val tvNotifyMe: TextView
    private val addToCartContainer: ConstraintLayout
    /**
     * These views are nullable because findViewById returns null when the inflated layout has no
     * view with that id, so every later use goes through a safe call.
     */
    private var tvPromotionTitle: AutofitTextView?
    private var btnLike: LikeButton?
    private var cornerRibbonView: CornerRibbonView?
    private var tvBadge: ElmerioTextView?
    private var tvCalories: ElmerioTextWithIconView?


    init {
        //load layout based on style
        when (AppSettingsHolder.instance.productCellStyleStyle.buttonType) {
            // The layout must be inflated before any findViewById below, because every view lookup
            // depends on which of the two layouts is present.
            ProductCellButtonType.corner -> inflate(context, R.layout.cell_product, this)
            else -> inflate(context, R.layout.cell_product_old, this)
        }
        // height holds a dimension resource id, not a size; the large image style also moves the
        // guideline before choosing the long height.
        val height =
            if (AppSettingsHolder.instance.productCellStyleStyle.imageSize == ProductCellImageSize.large) {
                val guideSpace = findViewById<Guideline>(R.id.vertical_guide_line)
                val layoutParams: ConstraintLayout.LayoutParams =
                    guideSpace.layoutParams as ConstraintLayout.LayoutParams
                // Places the guideline at 65% of the parent, giving the image region more room in
                // the large style.
                layoutParams.guidePercent = 0.65F
                guideSpace.layoutParams = layoutParams
                R.dimen.long_height_product_cell
            } else R.dimen.short_height_product_cell
        // Both sizes come from getDimension and are truncated by toInt, so 212.7 becomes 212.
        layoutParams =
            constraintLayoutParams(
                if (!wide) 1 else 3,
                widthInDp = resources.getDimension(R.dimen.width_slider_cell).toInt(),
                heightInDp = resources.getDimension(height).toInt()
            )
        btnAddToCart = findViewById(R.id.btn_add_to_cart)
        tvPrice = findViewById(R.id.tv_price)
        tvPreviousPrice = findViewById(R.id.tv_previous_price)
        ivProduct = findViewById(R.id.iv_product)
        tvMainTitle = findViewById(R.id.tv_main_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        tvSoldOut = findViewById(R.id.tv_sold_out)
        tvNotifyMe = findViewById(R.id.tv_notify_me)
        addToCartContainer = findViewById(R.id.container_icon_add_to_cart)
        tvPromotionTitle = findViewById(R.id.tv_promotion_title)
        btnLike = findViewById(R.id.btn_like)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        tvBadge = findViewById(R.id.tv_badge)
        tvCalories = findViewById(R.id.tv_calories)
        // Only this exact font file name triggers the tighter line spacing for the main title; any
        // other font keeps the layout default.
        if (AppSettingsHolder.instance.appFont == "Estedad-Medium.ttf")
            tvMainTitle.setLineSpacing(c_2.q(this, 1.0f), 0.6f)
        val radius = c_2.q(this, 8.0f)
        background = createGradientDrawable(
            radius = radius,
            solidColor = c_2.h(R.color.white, this)
        )
        // The OR keeps any paint flags already set and adds the strike-through for the previous
        // price.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        //set radius for product image
        c_2.D(ivProduct, radius, radius, 0.0f, 0.0f)
        // showFavoriteButton only leads to a call on btnLike when the layout contains that view.
        if (AppSettingsHolder.instance.productCellStyleStyle.showFavoriteButton)
            btnLike?.let { c_2.t(it, false) }
        // The button background is filled with c_2.g(); its corner radii depend on the button
        // style below.
        val buttonBackground = createGradientDrawable(
            solidColor = c_2.g()
        )
        // Corner, wide and fit styles each get their own corner radii, and wide also pads the
        // container on the sides and bottom; any other style keeps the drawable without radii.
        when (AppSettingsHolder.instance.productCellStyleStyle.buttonType) {
            ProductCellButtonType.corner -> {
                buttonBackground.cornerRadii = c_2.k(radius, 0.0f, radius, 5)
            }
            ProductCellButtonType.wide -> {
                // Padding is computed once and used for left, right and bottom, while the top
                // stays 0.
                val padding = c_2.o(this, 6.0f)
                c_2.A(btnAddToCart, 0)
                addToCartContainer.setPadding(padding, 0, padding, padding)
                buttonBackground.cornerRadii = c_2.j(radius, radius, radius, radius)
            }
            ProductCellButtonType.fit -> {
                c_2.A(btnAddToCart, 0)
                buttonBackground.cornerRadii = c_2.k(0.0f, radius, radius, 3)
            }
            else -> {}
        }
        // The background is set only after the switch so that it already carries the style's
        // corner radii.
        btnAddToCart.background = buttonBackground
        c_2.z(btnAddToCart)
    }

    /**
     * Picks the button text from a two-by-two choice: booking or non-booking type, and corner or
     * other style. For example, type "booking" with style wide gives the translated "book_now"
     * from the cart page words, while a null type falls into the add-to-cart branch. The corner
     * style returns a fixed escaped character instead of translated text, and a null style is
     * treated like any non-corner style.
     */
    fun getButtonLabel(type: String?, buttonType: ProductCellButtonType?): String {
        return if (type == "booking") {
            if (buttonType == ProductCellButtonType.corner)
                "\uea2b"
            else
                "book_now".translate(languageWords.pages.cart)
        } else {
            if (buttonType == ProductCellButtonType.corner)
                "\uea6e"
            else
                "add_to_cart".translate(languageWords.pages.cart)
        }
    }

    /**
     * set data from products to card and handel actions
     */
    internal fun setData(product: Product?) {
        // A null product leaves every view exactly as it was from the previous call.
        product?.let {
            // The like and add-to-cart wiring runs only when product.id is non-null; inside, it is
            // the id as a Long and is captured by both listeners.
            product.id?.toLong()?.let {
                // A missing favorite object shows the button as not liked.
                btnLike?.isLiked = product.favorite?.status ?: false
                // onSelected fires the callback and analytics first and updates local state
                // afterwards; when w1_2.p() returns true, the local status and the button are
                // reverted after the callback and the analytics event have already run.
                btnLike?.setOnLikeListener(object : ReactionListener {
                    override fun onSelected() {
                        argOnBtnLikeClick?.invoke(it, true)
                        product.favorite?.status = true
                        AnalyticsEvents.logAddToWishlist(product, context)
                        if (w1_2.p()) {
                            product.favorite?.status = false
                            btnLike?.isLiked = false
                        }
                    }

                    // Deselect updates the local status before notifying the callback, the reverse
                    // of the order used in onSelected.
                    override fun onDeselected() {
                        product.favorite?.status = false
                        argOnBtnLikeClick?.invoke(it, false)
                    }
                })
                // The label is recomputed on every bind because the product type decides between
                // the booking and add-to-cart wording.
                btnAddToCart.let { button ->
                    button.text = getButtonLabel(
                        product.type,
                        AppSettingsHolder.instance.productCellStyleStyle.buttonType
                    )
                    button.setOnClickListener(AddToCartClickListener(product, button, this, it))
                }

            }

            // Null calories count as 0, so only values of 1.0 or more reach the first branch. For
            // example, 250.7 is truncated to 250 and followed by a space and the translated
            // calories word.
            if ((product.calories ?: 0.0) >= 1.0) {
                tvCalories?.let { c_2.t(it, false) }
                tvCalories?.title =
                    "${product.calories?.toInt()}" + " " + languageWords.pages.products["calories"]
            } else {
                tvCalories?.let { c_2.t(it, true) }
            }

            // The block runs only when the product has a promotion; the badge branch also needs a
            // non-null title, and the style setting picks which badge view is used.
            product.promotion?.let { promotion ->
                promotion.title?.let { title ->
                    when (AppSettingsHolder.instance.productCellStyleStyle.badgeType) {
                        // Ribbon and star both tint a vector badge with c_2.g() using SRC_IN,
                        // which recolours the drawable's shape with that single colour; they
                        // differ in the drawable and in the extra top margin that star adds.
                        ProductCellBadgeType.ribbon -> {
                            tvBadge?.let {
                                val primaryColor = c_2.g()
                                val badge = VectorDrawableFactory.create(
                                    context.resources,
                                    R.drawable.ic_badge1,
                                    context.theme
                                )
                                badge!!.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
                                it.background = badge
                            }
                            tvBadge?.let { c_2.t(it, false) }
                            tvBadge?.text = title
                        }
                        ProductCellBadgeType.star -> {
                            // The margin is set on a copy of the params and assigned back so the
                            // view picks up the new layout.
                            val badgeParams = tvBadge?.layoutParams as ConstraintLayout.LayoutParams
                            badgeParams.setMargins(
                                0,
                                c_2.o(this, 12.0f),
                                0,
                                0
                            )
                            tvBadge?.layoutParams = badgeParams
                            tvBadge?.let { c_2.t(it, false) }
                            tvBadge?.let {
                                val primaryColor = c_2.g()
                                val badge = VectorDrawableFactory.create(
                                    context.resources,
                                    R.drawable.ic_badge2,
                                    context.theme
                                )
                                badge!!.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
                                it.background = badge
                            }
                            tvBadge?.text = title
                        }
                        ProductCellBadgeType.corner -> {
                            cornerRibbonView?.let { c_2.t(it, false) }
                            cornerRibbonView?.setRibbonText(
                                title,
                                Locale.getDefault().language == "ar"
                            )
                        }
                        // The label style builds a fresh background on each bind, rounding two
                        // corners through c_2.j with the 8-unit radius.
                        ProductCellBadgeType.label -> {
                            tvPromotionTitle?.let {
                                c_2.A(it, 0)
                                val background = createGradientDrawable(
                                    solidColor = c_2.g()
                                )
                                val radius = c_2.q(it, 8.0f)
                                background.cornerRadii = c_2.j(radius, 0.0f, 0.0f, radius)
                                it.background = background
                                c_2.t(it, false)
                                it.text = title
                            }
                        }
                        else -> {}
                    }
                } ?: kotlin.run {
                    //hide badges if the title is null
                    tvBadge?.let { c_2.t(it, true) }
                    // Runs when the promotion title is null; the same three badge views are passed
                    // to c_2.t with true.
                    cornerRibbonView?.let { c_2.t(it, true) }
                    tvPromotionTitle?.let { c_2.t(it, true) }
                }
                // Name, subtitle and thumbnail are applied only inside the promotion block, so a
                // product without a promotion leaves these views as they were.
                val name = product.name
                promotion.subTitle?.let {
                    tvSubTitle.text = it
                    c_2.t(tvSubTitle, false)
                } ?: c_2.t(tvSubTitle, true)
                // A null name keeps whatever text the title view already holds instead of clearing
                // it.
                if (name != null) {
                    tvMainTitle.text = name
                }
                c_2.x(ivProduct, product.thumbnail)
            }
            //when starting price won't be null
            if (product.startingPrice != null) {
                c_2.t(tvPreviousPrice, true)
                tvPrice.setTextColor(c_2.l())
                tvPrice.text =
                    "${languageWords.pages.products["starting_price"]} ${product.startingPrice?.formatWithCheck()}"
            } else if (product.hasSpecialPrice == true) {
                c_2.t(tvPreviousPrice, false)
                tvPrice.setTextColor(c_2.h(R.color.red, this))
                tvPrice.text = product.salePrice?.formatWithCheck()
                tvPreviousPrice.text = product.regularPrice?.formatWithCheck()
            } else {
                c_2.t(tvPreviousPrice, true)
                tvPrice.setTextColor(c_2.l())
                tvPrice.text = product.regularPrice?.formatWithCheck()
            }
            //when is available or is available for options
            if (product.isAvailable == true || product.isAvailableForProductDetails == true) {
                btnAddToCart.visibility = View.VISIBLE
                tvSoldOut.visibility = View.GONE
                tvNotifyMe.visibility = View.GONE
            } else { //when out of stock
                // INVISIBLE rather than GONE keeps the button's space in the layout while the
                // sold-out label and notify button are shown.
                btnAddToCart.visibility = View.INVISIBLE
                tvSoldOut.text = "out_of_stock".translate(languageWords.pages.products)
                tvSoldOut.visibility = View.VISIBLE
                val soldOutBackground = createGradientDrawable(
                    radius = c_2.q(tvSoldOut, 8.0f),
                    solidColor = c_2.h(R.color.red, tvSoldOut)
                )
                // Alpha 180 out of 255 makes the red sold-out background partly see-through.
                soldOutBackground.alpha = 180
                tvSoldOut.background = soldOutBackground

                val style = AppSettingsHolder.instance.productCellStyleStyle.buttonType
                val notifyAvailability = product.features?.availabilityNotify
                val productType = product.type
                val radius = c_2.q(this, 8.0f)
                val label: String?
                val textColor: Int
                val strokeColor: Int
                val solidColor: Int
                // With notify settings present, the button gets an outlined look with a notify
                // label; without them, it uses dimmed_text on gray_EE and the normal
                // getButtonLabel text.
                if (notifyAvailability != null) {
                    textColor = c_2.l()
                    solidColor = c_2.h(R.color.white, this)
                    strokeColor = c_2.l()
                    label =
                        if (style == ProductCellButtonType.corner)
                            "\ue9ad"
                        else
                            languageWords.pages.products["notify_availability"]
                } else {
                    textColor = c_2.h(R.color.dimmed_text, this)
                    solidColor = c_2.h(R.color.gray_EE, this)
                    strokeColor = c_2.h(R.color.gray_EE, this)
                    label = getButtonLabel(productType, style)
                }
                val backgroundDrawable = createGradientDrawable(
                    strokeSize = c_2.o(this, 1.5F),
                    strokeColor = strokeColor,
                    solidColor = solidColor
                )
                // Corner radii follow the same per-style pattern used for the add-to-cart button
                // in init, so both buttons match in shape.
                tvNotifyMe.apply {
                    when (style) {
                        ProductCellButtonType.corner -> {
                            backgroundDrawable.cornerRadii = c_2.k(radius, 0.0f, radius, 5)
                            // The corner style loads the font from the app's assets on each
                            // out-of-stock bind and applies it with the normal style.
                            typeface = Typeface.create(
                                Typeface.createFromAsset(
                                    context.assets,
                                    "fonts/sallaicons.ttf"
                                ),
                                Typeface.NORMAL
                            )
                        }
                        ProductCellButtonType.wide -> {
                            backgroundDrawable.cornerRadii = c_2.j(radius, radius, radius, radius)
                            c_2.A(this, 0)
                        }
                        ProductCellButtonType.fit -> {
                            backgroundDrawable.cornerRadii = c_2.k(0.0f, radius, radius, 3)
                            c_2.A(this, 0)
                        }
                        else -> {}
                    }
                    // Text, colour and background are applied after the style switch so they use
                    // the label and colours chosen above.
                    text = label
                    setTextColor(textColor)
                    background = backgroundDrawable
                }
                tvNotifyMe.visibility = View.VISIBLE
                // Without notify settings, the listener is set to null, clearing any listener left
                // by an earlier setData call on this view.
                product.features?.availabilityNotify?.let {
                    tvNotifyMe.setOnClickListener(NotifyMeClickListener(it, product, this))
                } ?: run {
                    tvNotifyMe.setOnClickListener(null)
                }
            }
        }
    }
}
