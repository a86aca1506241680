/*
 * Every helper finds the NavController of the fragment it is given and navigates by a global
 * action id. The product overloads build their own Bundle. The other helpers pass the caller's
 * Bundle on unchanged, or pass none. getAppCompatDrawable is a plain resource lookup that sits
 * beside them.
 */
package app.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.google.gson.Gson
import com.nilecode.adelpharma.R

/**
 * The screens' navigation helpers: each opens its destination through the global action of the
 * fragment's own navigation graph, with the arguments the destination reads.
 */
object CommonHelpers {

    /** Opens the details of [product]: its id, its name as the title and the product as JSON. */
    @JvmStatic
    fun logViewItemAndNavigate(fragment: Fragment, product: Product) =
        openProductDetails(fragment, product.id, product.name, Gson().toJson(product.convertProductModelToProductDetails()))

    /**
     * The details are serialised as they are. The Product overload first runs
     * convertProductModelToProductDetails.
     */
    @JvmStatic
    fun logViewItemAndNavigate(fragment: Fragment, product: ProductDetails) =
        openProductDetails(fragment, product.id, product.name, Gson().toJson(product))

    /**
     * Both overloads end here. NavHostFragment.findNavController throws IllegalStateException when
     * the fragment is not inside a navigation host, and navigate throws when the current graph has
     * no such action.
     */
    private fun openProductDetails(fragment: Fragment, id: Long?, name: String?, json: String) {
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_global_productDetailsFragment,
            Bundle().apply {
                // A missing id is sent as 0. For example, a product with a null id opens with
                // product_id 0, and its name and JSON are still passed.
                putLong("product_id", id ?: 0L)
                putString("the_title", name)
                putString("product", json)
            }
        )
    }

    /**
     * The caller builds the Bundle, as navigateToSubCategories does with
     * ProductsCategoryFragment.newBundle.
     */
    @JvmStatic
    fun navigateToProductsCategory(fragment: Fragment, args: Bundle) =
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_productsCategoryFragment, args)

    @JvmStatic
    fun navigateToPageInfo(fragment: Fragment, args: Bundle) =
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_pageInfoFragment, args)

    @JvmStatic
    fun navigateToBrandDetails(fragment: Fragment, args: Bundle) =
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_brandDetailsFragment, args)

    @JvmStatic
    fun navigateToBrands(fragment: Fragment, bundle: Bundle) =
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_brandsFragment, bundle)

    /**
     * This is the same destination and arguments as navigateToBrandDetails.
     */
    @JvmStatic
    fun openBrandProducts(fragment: Fragment, args: Bundle) = navigateToBrandDetails(fragment, args)

    @JvmStatic
    fun navigateToOrderDetails(fragment: Fragment, args: Bundle) =
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_orderDetailsFragment, args)

    /**
     * The rating screen opens with no arguments, and navigateToProfile does the same for the
     * profile.
     */
    @JvmStatic
    fun navigateToRating(fragment: Fragment) =
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_ratingFragment)

    @JvmStatic
    fun navigateToProfile(fragment: Fragment) =
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_profileFragment)

    /** Opens the address map: whether the location permission is granted, and the address to edit as JSON. */
    @JvmStatic
    fun navigateToAddNewAddress(fragment: Fragment, locationGranted: Boolean, branch: String?) =
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_global_addNewAddressFragment,
            Bundle().apply {
                putBoolean("location_granted", locationGranted)
                // A null branch is stored as a null string under branch.
                putString("branch", branch)
            }
        )

    /**
     * AppCompatResources also loads vector drawables on older API levels. The result may be null.
     */
    @JvmStatic
    fun getAppCompatDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
