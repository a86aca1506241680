/*
 * Feeds a ViewPager2 with one ProductsRestaurantFragment per store category, passing each page its
 * serialized category, its products category and its index as bundle arguments.
 */
package app.restaurant.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.ProductsCategory
import utils.serialize

class RestaurantMenuPagerAdapter(fragment: Fragment , val items: ArrayList<StoreCategory>, allData : HashMap<Int, ProductsCategory>) : FragmentStateAdapter(fragment) {

    val categoryData = allData

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("arg_object", items[position].serialize())
        // Products are looked up by page index, not by category; if there is no entry for that
        // index, null is stored under the argument.
        bundle.putString("arg_products_category", categoryData[position]?.serialize())
        bundle.putInt("arg_position", position)
        val fragment = ProductsRestaurantFragment()
        fragment.arguments = bundle
        return fragment

    }
}
