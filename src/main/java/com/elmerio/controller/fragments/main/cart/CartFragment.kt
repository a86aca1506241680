/*
 * Shows the shopping cart as a refreshable list. A header carries the total and the coupon or
 * loyalty prize, a footer carries free-shipping progress, a bottom card carries loyalty points,
 * and a wrapped list shows stored payment methods. onViewCreated wires the view model's callbacks,
 * draws the cached cart through bindCart, then calls fetchCart, which posts an update through
 * CartRequests and hands the result to a ViewStateObserver. bindCart and the companion's
 * updateCart both refill cartProducts, store the item count, ask the host to refresh its badge and
 * finish with updateShippingProgress. A broadcast receiver is registered in onStart and
 * unregistered in onStop, and turns "navigationEvents" broadcasts into navigation or reloads.
 */
package com.elmerio.controller.fragments.main.cart

import app.auth.callbacks.FormClickListener
import app.adapter.PaymentMethodsAdapter
import analytics.AnalyticsEvents
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.cart.callbacks.ActionClickListener
import app.cart.callbacks.ApplyCartOptionsCallback
import app.cart.callbacks.CartItemIdHandler
import app.cart.callbacks.CartRefreshAction
import app.cart.callbacks.CartResponseHandler
import app.cart.callbacks.ProductThemeClickHandler
import app.cart.callbacks.ShowProductOptionsAction
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.internal.c_2
import com.google.gson.JsonObject
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.CartModel
import com.elmerio.model.PaymentMethodModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding
import decoration.ProductSpacingDecoration
import app.ui.handlers.ClickHandler
import app.callbacks2.ClickListener
import app.ui.widgets.CommonHelpers
import app.observers.ActionObserver
import app.observers.AppObserver
import app.observers.FragmentObserver
import app.observers.ViewStateObserver
import app.prefs.AdStorage
import app.prefs.CartStorage
import app.repo.CartRequests
import app.repo.ProductsRequests
import storage.AdsStorage as PreferenceStorage
import utils.AppUtils
import utils.DrawableFactory
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt-injected cart screen; every use of viewModel and binding casts them to CardViewModel and
 * RefreshListBinding, which getViewModelClass and createBinding guarantee.
 */
@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    /**
     * Read only by updateCouponButtons, where applyCouponOnCart decides the coupon title flag when
     * no coupon is applied.
     */
    @Inject
    lateinit var appSetting: AppSetting

    /**
     * Used in onStart to pick the screen title from the theme type and the tab bar.
     */
    @Inject
    lateinit var appData: AppData

   companion object {
       @JvmField
       val DEFAULT_PAGE_INDEX = 0

       @JvmField
       val CLASS_INIT = 0

       /**
        * Refills the list from an update response in place of a full CartModel; the fragment is
        * passed in explicitly because this lives in the companion.
        */
       @JvmStatic
       fun updateCart(
           fm: CartFragment,
           it: ResponseModel<UpdateCartModel>?,
       ) {
           val updateCart = it?.data?.items
           val viewModel = fm.viewModel as CardViewModel
           // Adapter callbacks are copied from the view model again before the list is refilled,
           // so the adapter uses whatever handlers onViewCreated assigned.
           viewModel.cartAdapter.onUpdateItem = viewModel.onOptionsSelected
           viewModel.cartAdapter.onDeleteItem = viewModel.onCartItemRemoved
           viewModel.cartAdapter.onUploadImageClick = viewModel.onCheckout
           viewModel.cartAdapter.onProductClick = viewModel.onProductClicked
           // Clear then addAll makes cartProducts mirror the response exactly; null items yield an
           // empty list.
           viewModel.cartProducts.clear()
           viewModel.cartProducts.addAll(updateCart.orEmpty())
           c_2.t(
               (fm.binding as RefreshListBinding).emptyState,
               updateCart.orEmpty().isNotEmpty()
           )
           // The stored count is the list size after refilling, so the badge update on the next
           // line reads the new value.
           CartStorage.setCartCount(
               fm.requireContext(),
               viewModel.cartProducts.size
           )
           fm.callback?.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null)
           viewModel.cartAdapter.notifyDataSetChanged()
           (fm.binding as RefreshListBinding).headerBinding.firstText.text =
               it?.data?.cartTotal?.formatWithCheck()
           // The total is force-unwrapped here, so this expects a response whose data and
           // cartTotal are present.
           fm.updateShippingProgress(
               it?.data?.freeShipping,
               it!!.data!!.cartTotal!!
           )

       }

       @JvmStatic
       fun showUpdateMessage(
           fm: CartFragment,
           message: JsonObject?,
       ) {
           // A toast is requested only when the JSON has a "message" member readable as a string;
           // otherwise nothing is shown.
           message?.get("message")?.asString?.let { message1 ->
               fm.callback?.onFragmentAction(
                   FragmentFunctionType.ShowElmerioSuccessToast,
                   message1
               )
           }
       }

       @JvmStatic
       @JvmOverloads
       fun fetchCart(
           fetchCart: CartFragment,
           source: Int,
           variationId: Long = 0,
           note: String = "",
           quantity: Int = 1,
           selectedOptions: ArrayList<*> = arrayListOf<Any>(),
           coupon: String = "",
       ) {
           val viewModel = fetchCart.viewModel as CardViewModel
           // With no stored cart the id falls back to 0L.
           val cartId = CartStorage.getCart(fetchCart
               .requireContext())?.cartId
               ?: 0L

           // filterNotNullTo drops null options, so [a, null, b] is sent as [a, b]; the result is
           // observed with the fragment as owner and routed to the view model through
           // ViewStateObserver with code 1.
           CartRequests().updateCart(
               source, cartId, quantity = quantity, optionId = variationId, note = note,
               imageName = "", file = null, options = selectedOptions.filterNotNullTo(ArrayList<Any>()),
               checkStatus = true, coupon = coupon
           ).observe(fetchCart, ViewStateObserver(1, viewModel))

       }
    }
    /**
     * Created once per fragment and registered only between onStart and onStop.
     */
    val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Actions other than the four handled below are ignored.
            when (intent.getStringExtra("actionName")) {
                "pageInfo" -> {
                    // A missing page_id becomes 0 and is passed on as the string "0".
                    val pageId = intent.getLongExtra("page_id", 0)
                    CommonHelpers.navigateToPageInfo(
                        this@CartFragment,
                        PageInfoFragment.PageArguments.create("", pageId.toString()))
                }
                "productsCategory" -> {
                    // Nothing happens when item_id is absent.
                    intent.getStringExtra("item_id")?.let {
                        // A fixed title string is logged with the category id before navigating.
                        val title = "السلة"
                        AnalyticsEvents.logDisplayCategory(it, title)

                        CommonHelpers.navigateToProductsCategory(
                            this@CartFragment,
                            ProductsCategoryFragment.Args.create(categoryId = it, source = languageWords)
                        )
                    }
                }
                "productDetails" -> {
                    val viewModel = viewModel as CardViewModel
                    // A missing product_id becomes 0; the product request result goes to the view
                    // model through FragmentObserver with code 1.
                    val cardId = intent.getLongExtra("product_id", 0)
                    ProductsRequests().request(0, cardId).observe(
                        this@CartFragment,
                        FragmentObserver(
                            1,
                            viewModel
                        )
                    )
                }
                "cartAssignSuccess" -> {
                    // Reloads the cart with source 1 after the cart is assigned.
                    fetchCart(this@CartFragment, 1)
                }
            }
        }
    }
    /**
     * The base class builds the view model from this class, which is what makes the CardViewModel
     * casts throughout this fragment hold.
     */
    override fun getViewModelClass(): Class<CardViewModel> {
        return CardViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        // The inflated binding gets the fragment as its action listener and the current language
        // words before it is returned.
        return RefreshListBinding.inflate(layoutInflater).apply {
            actionListener = this@CartFragment
            setWords(languageWords)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Asks the host to hide the ad that onStart may have shown.
        callback?.onFragmentAction(FragmentFunctionType.HideAd,null)

    }

    override fun onResume() {
        super.onResume()
            // Logged on every resume, so returning to the screen counts as a new view.
            AnalyticsEvents.logScreenView("CartFragment","السلة")
    }
    override fun onStart() {
        // An ad is shown when its pages list contains "all" or "cart" and its closeIn does not
        // contain "cart"; e.g. pages ["all"] with closeIn ["cart"] is skipped.
        AdStorage.getAds(this.requireContext()).forEach {
            if (it.pages?.contains("all") == true || it.pages?.contains("cart") == true) {
                if (!it.closeIn.contains("cart")) {
                    // currentPage is set on the ad object itself before it is handed to the host.
                    it.currentPage = "cart"
                    callback?.onFragmentAction(FragmentFunctionType.ShowAd, it)
                }
            }
        }
        // Skipped when there is no context; RECEIVER_NOT_EXPORTED keeps other apps from delivering
        // "navigationEvents" to it.
        this.context?.let {
            androidx.core.content.ContextCompat.registerReceiver(it, navigationReceiver, IntentFilter("navigationEvents"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, false)
        // The default theme takes the text of the first Cart tab, from the app's own tabs or else
        // the tab bar; other themes use the "summary" word from the cart page words.
        val title = if (appData.themeType == AppData.ThemeType.default_) {
            // fall back to the tab bar tabs when the app has no own tabs
            val tabs = if (languageWords.mobileApp.tabs.isNullOrEmpty()) appData.tabBar?.tabs
            else languageWords.mobileApp.tabs
            // Yields null when no tab of type Cart exists, and that null is sent as the title.
            tabs?.firstOrNull { it.type == ScreenType.Cart }?.text
        } else (
                AppUtils.getWord("summary",languageWords.pages.cart)
                )
        callback?.onFragmentAction(FragmentFunctionType.SetTitle,title)
        // super.onStart runs only after ads, the receiver and the action bar are set up.
        super.onStart()
    }
    override fun onStop() {
        // Pairs with the registration in onStart; unregistering a receiver that was never
        // registered makes Android throw.
        context?.unregisterReceiver(navigationReceiver)
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A list that already has a layout manager means setup was done earlier, so only the cart
        // is refetched; otherwise item decorations and listeners would be added a second time.
        if ((binding as RefreshListBinding).contentList.layoutManager != null) {
            fetchCart(this, 4)
            return
        }
        val viewModel = viewModel as CardViewModel

        // These handlers must be in place before bindCart, because bindCart copies them into the
        // adapter.
        viewModel.onItemSelected = CartResponseHandler(this)
        viewModel.onOptionsSelected = ApplyCartOptionsCallback(this)
        viewModel.onCartItemRemoved = CartItemIdHandler(this)
        viewModel.onCheckout =CartRefreshAction(this)
        viewModel.onProductClicked =ProductThemeClickHandler(this)
        viewModel.onCartProductClicked =ShowProductOptionsAction(this)

        // Setup footer progress bar
        (binding as RefreshListBinding).footerBinding.root.apply {
            // The footer background is a white rounded drawable whose radius comes from c_2.q with
            // 8f.
            background = DrawableFactory.createRoundedDrawable(
                cornersRadius = c_2.q(this, 8f),
                solidColor = Color.WHITE
            )
        }
        (binding as RefreshListBinding).footerBinding.tvForFreeShipping.apply {
            c_2.A(this, 0)
        }
        (binding as RefreshListBinding).footerBinding.progressBar.setProgressColor(c_2.l())


        // Draws the cart already held by the view model right away, before the network fetch below
        // returns.
        bindCart(viewModel.cart)
        // setup list
        val binding = (binding as RefreshListBinding)
        binding.contentList.apply {
            layoutManager = LinearLayoutManager(context)
            // The same c_2.o(this, 8f) value is used for all four spacing entries.
            addItemDecoration(
                ProductSpacingDecoration(

                    intArrayOf(
                        c_2.o(this, 8f),
                        c_2.o(this, 8f),
                        c_2.o(this, 8f),
                        c_2.o(this, 8f)
                    )))
            // The adapter reads the shared cartProducts list that bindCart and updateCart refill.
            adapter = viewModel.cartAdapter
        }
        // setup secondary list
        binding.secondaryList.apply {
            // Row direction with wrapping and centering lays payment method chips out as centered
            // lines.
            layoutManager = FlexboxLayoutManager(binding.secondaryList.context, FlexDirection.ROW).apply {
               this.flexWrap = FlexWrap.WRAP
               this.justifyContent = JustifyContent.CENTER
            }
            // Payment methods are read from preference storage under "payment_methods"; they are
            // not part of the cart response.
            adapter = PaymentMethodsAdapter(PreferenceStorage(binding.secondaryList.context).getList(
                PaymentMethodModel::class.java, "payment_methods"
            )).apply {
                // Stable ids are enabled before the adapter is attached, which RecyclerView
                // requires.
                setHasStableIds(true)
            }
            addItemDecoration(
                ProductSpacingDecoration(
                    intArrayOf(
                        c_2.o(this, 8f),
                        c_2.o(this, 8f),
                        c_2.o(this, 8f),
                        c_2.o(this, 8f)
                    )))

        }
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads with source 0.
            fetchCart(this@CartFragment, 0)
        }

        binding.headerBinding.let {
            // The header starts in its no-coupon state until bindCart finds a coupon or prize.
            updateCouponButtons(false)
            // Click handlers are built with the fragment and codes (1 for the end icon, 0 for the
            // title) rather than with lambdas.
            it.endIconText.setOnClickListener(FormClickListener(this@CartFragment, 1))
            it.titleText.setOnClickListener(ActionClickListener(0, this@CartFragment))
            with(it.startIconText) {
                // The complete-order label is looked up under "complete_order" in the cart page
                // words, which are cast to a HashMap.
                title = (languageWords.pages.cart as HashMap<*, *>)["complete_order"] as String?
                setCompleteButtonState(true)
                setBackground(
                    DrawableFactory.createRoundedDrawable(
                        cornersRadius = c_2.q(this, 8f),
                        solidColor = c_2.g()
                    )
                )
                c_2.z(this)
                setOnClickListener(ClickHandler(1, this@CartFragment))
            }
        }
        // Initial fetch with source 4, after all handlers and adapters exist.
        fetchCart(this, 4 )
    }

    /**
     * Sets the header for the coupon state: titleText gets true with a coupon, and without one it
     * gets true only when applyCouponOnCart is exactly false, so null counts as not false;
     * secondText and endIconText always get the opposite of isWithCoupon.
     */
    fun updateCouponButtons(isWithCoupon: Boolean) {
        val header = (binding as RefreshListBinding).headerBinding
        c_2.t(header.titleText, if (isWithCoupon) true else appSetting.applyCouponOnCart == false)
        c_2.t(header.secondText, isWithCoupon.not())
        c_2.t(header.endIconText, isWithCoupon.not())

        // The total text turns green while a coupon or prize is applied and uses the default text
        // color otherwise.
        header.firstText.setTextColor(
            c_2.h(
            if (isWithCoupon) R.color.green else R.color.default_text_color,
            header.firstText
        )
        )



    }

    /**
     * Cart updates go to an ActionObserver with code 1 and loyalty updates to an AppObserver with
     * code 3, both tied to the fragment.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as CardViewModel).cartLiveData.observe(this, ActionObserver(this,1))
        (viewModel as CardViewModel).loyaltyProgram.observe(this, AppObserver (3, this) )

    }

    /**
     * Stores the cart on the view model, so a later pass of onViewCreated can draw it again before
     * fetching.
     */
    fun bindCart(cart: CartModel?) {
        val viewModel = viewModel as CardViewModel
        viewModel.cart = cart

        val items = cart?.items
        viewModel.cartAdapter.onUpdateItem = viewModel.onOptionsSelected
        viewModel.cartAdapter.onDeleteItem = viewModel.onCartItemRemoved
        viewModel.cartAdapter.onUploadImageClick = viewModel.onCheckout
        viewModel.cartAdapter.onProductClick = viewModel.onProductClicked
        // onCartUpdate is wired here in addition to the four handlers that updateCart also sets.
        viewModel.cartAdapter.onCartUpdate = viewModel.onCartProductClicked
        viewModel.cartProducts.clear()
        viewModel.cartProducts.addAll(items.orEmpty())
        c_2.t(
            (binding as RefreshListBinding).emptyState,
            items.orEmpty().isNotEmpty()
        )
        CartStorage.setCartCount(
            this@CartFragment.requireContext(),
            viewModel.cartProducts.size
        )
        callback?.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null)
        viewModel.cartAdapter.notifyDataSetChanged()
        (binding as RefreshListBinding).headerBinding.firstText.text =cart?.cartTotal?.formatWithCheck()
        // View-cart analytics are logged only when the cart has a total.
        cart?.cartTotal?.let {
            AnalyticsEvents.logViewCart(it,viewModel.cartProducts )
        }
        // Shipping progress is updated only for a non-null cart, and cartTotal is force-unwrapped.
        if (cart != null) {
            updateShippingProgress(
                cart.freeShipping,
                cart.cartTotal!!
            )
        }

        // The loyalty card is filled in only when points are above 0 and no prize is chosen. Its
        // subtitle replaces ":balance" with the points, e.g. 120 points turns ":balance points"
        // into "120 points". Otherwise c_2.t is called with true.
        cart?.loyaltyProgram?.let { loyaltyProgram ->
            if ((loyaltyProgram.points ?: 0L) > 0L
                && loyaltyProgram.prize == null) {
                // show the card
                c_2.t((binding as RefreshListBinding).bottomBinding.root, false)
                (binding as RefreshListBinding).bottomBinding.root.background =
                    DrawableFactory.createRoundedDrawable(
                        cornersRadius = c_2.q((binding as RefreshListBinding).bottomBinding.root, 8f),
                        solidColor = c_2.h(
                            R.color.white,
                            (binding as RefreshListBinding).bottomBinding.root
                        )
                    )
                (binding as RefreshListBinding).bottomBinding.iconView.background =
                    DrawableFactory.createRoundedDrawable(
                        cornersRadius = c_2.q(
                            (binding as RefreshListBinding).bottomBinding.iconView,
                            180f
                        ),
                        solidColor = c_2.l()
                    )
                ((binding as RefreshListBinding).bottomBinding).subtitleView.text =
                    ((languageWords.pages.loyaltyProgram as HashMap<*, *>)["cart_total_point_summary"] as String)
                        .replace(":balance", loyaltyProgram.points.toString())
                ((binding as RefreshListBinding).bottomBinding).titleView.text =
                    (languageWords.pages.loyaltyProgram as HashMap<*, *>)["cart_point_exchange_now"] as CharSequence?
                ((binding as RefreshListBinding).bottomBinding).titleView.setOnClickListener(
                    ClickListener(1, this@CartFragment)
                )
            } else {
                c_2.t((binding as RefreshListBinding).bottomBinding.root, true)
            }
        }


        // The coupon branch ends with return, leaving bindCart, so the prize branch below runs
        // only when there is no coupon.
        cart?.coupon?.let { coupon ->
            viewModel.coupon = coupon
            updateCouponButtons(true)
            // A percentage coupon of 15 shows "%15". A fixed value of 5 is formatted as "5.00",
            // parsed back to 5.0, and shown as "5.0" followed by the currency, or nothing when the
            // currency is null.
            val couponValue = if (coupon.type == CartModel.CouponType.percentage) {
                "%".plus(coupon.value)
            } else{
                val value = String.format(Locale.ENGLISH,"%.2f",coupon.value)
                "${value.toDouble()} ${cart.cartTotal?.currency?:""}"

            }
            // The header text joins the "congratulations_coupon" word, a space and the coupon
            // value.
            val wordCoupon = AppUtils.getWord("congratulations_coupon",languageWords.mobileApp.strings)
            (binding as RefreshListBinding).headerBinding.secondText.text = "$wordCoupon $couponValue"
            (binding as RefreshListBinding).headerBinding.endIconText.title = (languageWords.pages.cart as HashMap<*, *>)["delete_coupon"] as String?

            return
        } ?: run {

            // With no coupon, a chosen loyalty prize takes the coupon's header slots: its name and
            // its point cost.
            if (cart?.loyaltyProgram?.prize != null) {
                (binding as RefreshListBinding).headerBinding.secondText.text = cart.loyaltyProgram.prize.name

                val points = cart.loyaltyProgram.prize.points
                val cartPointPrice = (languageWords.pages.loyaltyProgram as HashMap<*, *>)["point"] as String?
                (binding as RefreshListBinding).headerBinding.endIconText.title = "$points $cartPointPrice"
                // Both the prize and no-prize cases reset the header state through
                // updateCouponButtons.
                updateCouponButtons(true)
            } else updateCouponButtons(false)
        }

    }

    /**
     * Handles three cases: no free shipping yet, already free, or no information, where
     * freeShipping or its flag is null and the last else applies.
     */
    fun updateShippingProgress(
        freeShipping: CartModel.FreeShipping?,
        cartTotal: Price
    ) {

        if (freeShipping?.hasFreeShipping == false) {
            c_2.t((binding as RefreshListBinding).footerBinding.root, false)
            // Progress is the share of the threshold already reached: a total of 60 with 40
            // remaining gives max 100 and progress 60.
            val currentPrice = cartTotal.amount!!
            val maximumPrice = freeShipping.remainingToFreeShipping!!.amount!!
            val max = maximumPrice.plus(currentPrice)
            (binding as RefreshListBinding).footerBinding.progressBar.setProgress(
                ((currentPrice / max) * 100).toFloat()
            )
            // The alert text is replaced only when the remaining amount formats to non-null;
            // ":amount" is substituted, then HTML-formatted.
            val simplestr = freeShipping.remainingToFreeShipping.formatWithCheck()
            if(simplestr != null){
                val text = AppUtils.getWord("free_shipping_alert",languageWords.pages.cart)
                ((binding as RefreshListBinding).footerBinding.tvForFreeShipping).apply {
                    this.text = AppUtils.formatHtml(
                        text.replace(":amount", simplestr)
                    )
                }

            }
            (binding as RefreshListBinding).footerBinding.tvRemaining.text =
                AppUtils.formatPrice(max, freeShipping.remainingToFreeShipping.currency!!)


        }else if(freeShipping?.hasFreeShipping == true){
            c_2.t((binding as RefreshListBinding).footerBinding.root, false)
            // When already free, a present remaining amount is added to the total and shown, e.g.
            // 0 + 120 shows 120; when absent, c_2.t is called with true for the remaining label,
            // and the progress bar is set to 100.
            freeShipping.remainingToFreeShipping?.let { s ->
                c_2.t((binding as RefreshListBinding).footerBinding.tvRemaining, false)
                (binding as RefreshListBinding).footerBinding.tvRemaining.text =
                    AppUtils.formatPrice(
                        s.amount!! + cartTotal.amount!!,
                        s.currency!!
                    )
            } ?: run {
                c_2.t((binding as RefreshListBinding).footerBinding.tvRemaining, true)
            }
            (binding as RefreshListBinding).footerBinding.tvForFreeShipping.text =
                AppUtils.getWord("has_free_shipping",languageWords.pages
                .cart)

            (binding as RefreshListBinding).footerBinding.progressBar.setProgress(100f)
        } else c_2.t((binding as RefreshListBinding).footerBinding.root, true)
    }




}
