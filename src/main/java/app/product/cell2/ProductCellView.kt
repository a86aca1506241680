/*
 * Builds one product cell for a list. The constructor inflates the layout, looks up its child
 * views, and styles the cell and its cart button once from the app-wide product cell style.
 * setData then fills the views from a Product: the price through its local setPrice, the badge
 * according to the configured badge type, and either the cart button or a sold-out label with a
 * notify-me button depending on availability. languageWords must be assigned before setData or
 * buttonLabel runs, because both read it. The button type is read from AppSettingsHolder both in
 * the constructor and again in setData.
 */
package app.product.cell2

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.ElmerioAutoTextSizeView
import com.elmerio.widgets.ElmerioTextView
import com.elmerio.widgets.ElmerioTextWithIconView

import app.category.ui.BaseCellView
import app.view.util.LayoutUtils
import utils.DrawableFactory
import com.google.gson.internal.c_2
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as VectorDrawableFactory

import java.util.Locale

import me.grantland.widget.AutofitTextView

class ProductCellView(ct: Context):BaseCellView(ct,11)  {

    lateinit var languageWords: LanguageWords
    /**
     * Callback slots the owner assigns; the click listeners built in setData are given this view
     * as an argument.
     */
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    internal var argOnNotifyMeClick:((Product.AvailabilityNotify) -> Unit)? = null


    lateinit var ivProduct: ShapeableImageView; lateinit var tvMainTitle: TextView
    lateinit var tvSubTitle: TextView;lateinit var tvPrice: TextView
    lateinit var tvPreviousPrice: TextView
    lateinit var tvSoldOut: ElmerioAutoTextSizeView
    lateinit var tvNotifyMe: TextView
    lateinit var btnAddToCart: TextView
    lateinit var addToCartContainer: ConstraintLayout
    /**
     * These are nullable, unlike the views above, and most uses below go through ?. or let, so a
     * layout without these ids leaves the related badge or calories step doing nothing; the star
     * badge cast is the exception.
     */
    var tvPromotionTitle: AutofitTextView? = null
    var cornerRibbonView: CornerRibbonView? = null
    var tvBadge: ElmerioTextView? = null; var tvCalories: ElmerioTextWithIconView? = null

    init {
        // Inflates into this view itself, so the findViewById calls that follow search the
        // inflated children and must come after this line.
        inflate(ct, R.layout.cell_product_as_list, this)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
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
        findViewById<LikeButton>(R.id.btn_like)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        tvBadge = findViewById(R.id.tv_badge)
        tvCalories = findViewById(R.id.tv_calories)
        // One radius value is reused for the cell background, the c_2.D call on the image and the
        // button corner radii.
        val cornerRadius = c_2.q(this, 8F)
        background = DrawableFactory.gradientDrawable(rectangle_cornerRadius = cornerRadius, fillColor = c_2.h(R.color.white, this))
        // OR-ing keeps the existing paint flags; setData only rewrites the previous price's text
        // and never touches this flag again.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        c_2.D(ivProduct, 0F, cornerRadius, 0F, cornerRadius)
        val productBtnBackground = DrawableFactory.gradientDrawable(fillColor = c_2.g())
        // Read once at construction; a null or unlisted type falls to the else branch and leaves
        // the button with the layout's defaults plus the fill background set below.
        val buttonType = AppSettingsHolder.getInstance().productCellStyleStyle.buttonType
        when (buttonType){
            ComponentsStyle.ProductCellButtonType.wide->{
                c_2.A(btnAddToCart, 0)
                btnAddToCart.textSize = 13f
                productBtnBackground.setCornerRadii(c_2.j(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                val padding = c_2.o(this, 6F)
                addToCartContainer.setPadding(padding,padding,padding,padding)
            }
            ComponentsStyle.ProductCellButtonType.corner->{
                val padding = c_2.o(this, 8F)
                btnAddToCart.setPadding(padding,padding,padding,padding)
                // Corner style shows a single glyph rather than a word (see buttonLabel), so the
                // button gets a typeface loaded from an asset font; createFromAsset throws if that
                // asset is absent.
                val typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
                btnAddToCart.typeface = typeface
                productBtnBackground.setCornerRadii(c_2.k(cornerRadius, 0F, cornerRadius, 5))
            }
            ComponentsStyle.ProductCellButtonType.fit->{
                c_2.A(btnAddToCart, 0)
                btnAddToCart.textSize = 13f
                productBtnBackground.setCornerRadii(c_2.k(cornerRadius, 0F, cornerRadius, 5))
            }
            else -> {}
        }
        // Assigned after the when, so any branch's corner radii are already on the drawable; the
        // else branch sets no radii.
        btnAddToCart.background = productBtnBackground
        c_2.z(btnAddToCart)
    }
    /**
     * Picks the cart button text from product type and button style. "booking" chooses the
     * book-now word, anything else including null chooses add-to-cart, and the corner style
     * replaces either word with a one-character glyph meant for the icon typeface. The as String?
     * cast throws if the stored value is some other non-null type.
     */
    fun buttonLabel(type: String?, buttonType: ComponentsStyle.ProductCellButtonType?): String? = if (type=="booking") if (buttonType == ComponentsStyle.ProductCellButtonType.corner) "\uea2b" else languageWords.pages.cart.get("book_now") as String? else
        if (buttonType == ComponentsStyle.ProductCellButtonType.corner) "\uea6e" else languageWords.pages.cart.get("add_to_cart") as String?
    internal fun setData(product: Product?) {
        // Chooses one of three price layouts in order: a non-null startingPrice wins even when
        // hasSpecialPrice is true, then a special price, then the regular price. For example,
        // startingPrice 10 shows the starting_price word, a space and the formatted 10, and a null
        // word prints as "null". A special price shows salePrice in red with regularPrice in the
        // struck-through field.
        fun setPrice() {
            when {
                product?.startingPrice != null -> product.run {
                    c_2.t(tvPreviousPrice, true)
                    tvPrice.setTextColor(c_2.l())
                    tvPrice.text = "${languageWords.pages.products.get("starting_price") as String?} ${startingPrice?.formatWithCheck()}"
                }
                product?.hasSpecialPrice == true -> product.run {
                    c_2.t(tvPreviousPrice, false)
                    tvPrice.setTextColor(c_2.h(R.color.red, tvPrice))
                    tvPrice.text = salePrice?.formatWithCheck(); tvPreviousPrice.text = regularPrice?.formatWithCheck()
                }
                else -> product?.run {
                    c_2.t(tvPreviousPrice, true)
                    tvPrice.setTextColor(c_2.l())
                    tvPrice.text = regularPrice?.formatWithCheck()
                }
            }
        }

        if (product != null){

            // Label and listener are only touched when the product has an id; with a null id the
            // button keeps whatever text and listener it already had.
            product.id?.let {id->
                val buttonType = AppSettingsHolder.getInstance().productCellStyleStyle.buttonType
                btnAddToCart.text = buttonLabel(product.type, buttonType)
                btnAddToCart.setOnClickListener(ProductAddToCartListener(product,btnAddToCart,this,id)) }
            // Inside this run block `this` is the promotion, and the title, subtitle and image
            // steps further down sit inside it too, so they run only when product.promotion is
            // non-null.
            product.promotion?.run {
                val badgeTitleData = title
                if(badgeTitleData != null){
                    val badgeType = AppSettingsHolder.getInstance().productCellStyleStyle.badgeType
                    when (badgeType){
                        ComponentsStyle.ProductCellBadgeType.corner->{
                            cornerRibbonView?.let { c_2.t(it, false) }
                            cornerRibbonView?.let {
                                // The Boolean passed is false only when the device's default
                                // language is "ar".
                                it.setRibbon(badgeTitleData, Locale.getDefault().language != "ar", ribbonSize = c_2.q(this@ProductCellView, 40F))
                            }
                        } ;  ComponentsStyle.ProductCellBadgeType.ribbon->{
                        tvBadge?.run {
                            val viewContext = this@ProductCellView.context
                            val drawable = VectorDrawableFactory.create(viewContext.resources, R.drawable.ic_badge1, viewContext.theme)
                            // drawable!! throws if VectorDrawableCompat.create returns null;
                            // SRC_IN tints the badge shape with the same c_2.g() colour used for
                            // the button fill.
                            drawable!!.setColorFilter(c_2.g(), PorterDuff.Mode.SRC_IN)
                            this.background = drawable; c_2.t(this, false); text = badgeTitleData
                        }
                    };  ComponentsStyle.ProductCellBadgeType.star->{
                        // The cast needs tvBadge to exist with ConstraintLayout params; a null
                        // tvBadge makes the cast throw before the margin is set.
                        val paramms = tvBadge?.layoutParams as ConstraintLayout.LayoutParams
                        paramms.setMargins(0,c_2.o(this@ProductCellView, 12F),0,0)
                        tvBadge?.layoutParams = paramms
                        tvBadge?.run {
                            c_2.t(this, false)
                            val viewContext = this@ProductCellView.context
                            val drawable = VectorDrawableFactory.create(viewContext.resources, R.drawable.ic_badge2, viewContext.theme)
                            drawable!!.setColorFilter(c_2.g(), PorterDuff.Mode.SRC_IN)
                            this.background = drawable; text = badgeTitleData
                        }
                    };  ComponentsStyle.ProductCellBadgeType.label->{
                        // The label background is recreated on every bind, with cornerRadius
                        // passed only as the first and fourth c_2.j arguments.
                        tvPromotionTitle?.let { label ->
                            c_2.A(label, 0)
                            val cornerRadius = c_2.q(label, 8F)
                            val background = DrawableFactory.gradientDrawable(fillColor = c_2.g())
                            background.setCornerRadii(c_2.j(cornerRadius, 0F, 0F, cornerRadius))
                            label.background = background
                            c_2.t(label, false)
                            label.text = badgeTitleData
                        }
                    }
                        else -> {}
                    }
                }else{
                    tvBadge?.run { c_2.t(this, true) }
                    cornerRibbonView?.run { c_2.t(this, true) }
                    tvPromotionTitle?.run { c_2.t(this, true) }
                }
                // A null name leaves the previous title text in place.
                product.name?.let {name->
                    tvMainTitle.text = name
                }
                // Read from the promotion, since `this` is the promotion receiver; a null subtitle
                // leaves the old text and calls c_2.t with true.
                val subTitle = this.subTitle
                if (subTitle != null) {
                    tvSubTitle.text = subTitle
                    c_2.t(tvSubTitle, false)
                }else{
                    c_2.t(tvSubTitle, true)
                }
                c_2.x(ivProduct, product.thumbnail)
            }

            // Runs on every non-null bind, outside the promotion block, so prices update even when
            // promotion is null.
            setPrice()

            // Either flag being true counts as available; false or null in both means sold out.
            if (product.isAvailable == true || product.isAvailableForProductDetails == true){
                // available product
                btnAddToCart.visibility = View.VISIBLE
                tvSoldOut.visibility = View.GONE
                tvNotifyMe.visibility = View.GONE
            }else{
                // SoldOut product
                btnAddToCart.visibility = View.INVISIBLE
                tvSoldOut.text = languageWords.pages.products.get("out_of_stock") as String?
                tvSoldOut.visibility = View.VISIBLE
                val background = DrawableFactory.gradientDrawable(rectangle_cornerRadius = c_2.q(tvSoldOut, 8F), fillColor = c_2.h(R.color.red, tvSoldOut))
                // Drawable alpha runs from 0 to 255, so 180 leaves the red fill partly
                // see-through.
                background.alpha = 180
                tvSoldOut.background = background
                val buttonType = AppSettingsHolder.getInstance().productCellStyleStyle.buttonType
                val availabilityNotify = product.features?.availabilityNotify
                val type = product.type

                val cornerRadius = c_2.q(this, 8F)
                // With availabilityNotify present, the button shows the notify text, or a glyph in
                // corner style. Without it, the button falls back to the same label buttonLabel
                // gives the cart button, drawn in the dimmed colours below.
                val getNotifyAvailabilityData = if(availabilityNotify != null){
                    // allowed to notify_availability
                    if (buttonType == ComponentsStyle.ProductCellButtonType.corner)  "\ue9ad"
                    else   languageWords.pages.products.get("notify_availability") as String?
                }else{
                    buttonLabel(type,buttonType)
                }
                // first is the text colour, second the fill, and third the argument placed beside
                // the 1.5F value in the background call; the notify case uses c_2.l() where the
                // other case uses grey and dimmed-text colours.
                val colors :Triple<Int,Int,Int> = if(availabilityNotify != null){
                    // allowed to notify_availability
                    Triple(
                        c_2.l(),
                        c_2.h(R.color.white, this),
                        c_2.l()
                    )
                }else{
                    Triple(
                        c_2.h(R.color.dimmed_text, this),
                        c_2.h(R.color.gray_EE, this),
                        c_2.h(R.color.gray_EE, this)
                    )
                }
                // Built fresh per bind, so the when below only adds the corner radii and typeface
                // for the style in use.
                val notifyMeBackground = DrawableFactory.gradientDrawable(c_2.o(this, 1.5F), colors.third, fillColor = colors.second)
                when (buttonType){
                    ComponentsStyle.ProductCellButtonType.corner->{
                        notifyMeBackground.setCornerRadii(c_2.k(cornerRadius, 0F, cornerRadius, 5))
                        // Only the corner style swaps in the icon font and a 15F text size; other
                        // styles keep tvNotifyMe's current typeface.
                        val typeface = Typeface.create(Typeface.createFromAsset(tvNotifyMe.context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
                        tvNotifyMe.typeface = typeface
                        tvNotifyMe.textSize = 15F

                    }
                    ComponentsStyle.ProductCellButtonType.wide->{
                        notifyMeBackground.setCornerRadii(c_2.j(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                        c_2.A(tvNotifyMe, 0)
                    }
                    ComponentsStyle.ProductCellButtonType.fit->{
                        notifyMeBackground.setCornerRadii(c_2.k(0F, cornerRadius, cornerRadius, 3))
                        c_2.A(tvNotifyMe, 0)
                    }
                    else -> {}
                }
                tvNotifyMe.text = getNotifyAvailabilityData
                tvNotifyMe.setTextColor(colors.first)
                tvNotifyMe.background = notifyMeBackground
                tvNotifyMe.visibility = View.VISIBLE
                // let returns Unit, which is non-null, so the elvis branch runs only when
                // availabilityNotify is null and then clears any listener left from an earlier
                // bind.
                product.features?.availabilityNotify?.let { tvNotifyMe.setOnClickListener(ProductNotifyMeListener(it,product,this)) }?:tvNotifyMe.setOnClickListener ( null )
            }
        }
        // Elvis binds tighter than >=, so a null product or null calories compares as 0.0 and
        // takes the else branch. For example, 0.5 also goes there, while 250.7 shows "250" plus
        // the calories word because toInt truncates. This block runs even when product is null.
        if (product?.calories?:0.0 >= 1){
            tvCalories?.let { c_2.t(it, false) }
            tvCalories?.title = "${product?.run { calories?.toInt() }} ${languageWords.pages.products.get("calories") as String?}"
        }else{
            tvCalories?.let { c_2.t(it, true) }
        }


    }
}
