/*
 * Feeds a ViewPager2 with one SelectPrizeFragment per prize group, and each page lists its group's
 * items in a RecyclerView. Tapping an item calls the adapter's onPrizeSelected. A page gets that
 * callback when the adapter creates it, or finds it again through the view tree after it is
 * recreated.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import app.loyaltyprizes.LoyaltyPrizeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.nilecode.adelpharma.R
import com.elmerio.model.LoyaltyProgram

class SelectPrizeAdapter(
    fragment: Fragment,
    val prizes: ArrayList<LoyaltyProgram.Prize>
) : FragmentStateAdapter(fragment) {

    var onPrizeSelected: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    override fun getItemCount(): Int = prizes.size
    override fun createFragment(position: Int): Fragment = SelectPrizeFragment().apply {
        val bundle = Bundle().apply {
            // Items travel as a Serializable argument so a recreated page can still read them; a
            // group with null items gets an empty list.
            putSerializable("prizes_items", prizes[position].items ?: arrayListOf<LoyaltyProgram.PrizeItem>())
        }
        // Only a page this adapter creates gets the callback here; a page the framework restores
        // starts with null and relies on hostCallback.
        onItemClick = onPrizeSelected
        arguments = bundle
    }

    class SelectPrizeFragment : Fragment() {
        var onItemClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.fragment_select_prize, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val prizes = arguments?.getSerializable("prizes_items") as ArrayList<LoyaltyProgram.PrizeItem>?
            prizes?.let {
                view.findViewById<RecyclerView>(R.id.rv_prize).adapter =
                    LoyaltyPrizeAdapter().apply {
                        // The callback is looked up at tap time, not when the list adapter is
                        // built.
                        onPrizeClick = { item -> (onItemClick ?: hostCallback())?.invoke(item) }
                        items.clear()
                        items.addAll(it)
                        notifyDataSetChanged()
                    }
            }
        }

        /**
         * Walks up the view parents to the enclosing ViewPager2 and reads its adapter's
         * onPrizeSelected. It returns null when the view is gone, no ViewPager2 is found or the
         * adapter is another type, and the tap is then dropped.
         */
        private fun hostCallback(): ((LoyaltyProgram.PrizeItem) -> Unit)? {
            var ancestor = view?.parent
            while (ancestor != null && ancestor !is ViewPager2) ancestor = ancestor.parent
            return ((ancestor as? ViewPager2)?.adapter as? SelectPrizeAdapter)?.onPrizeSelected
        }
    }
}
