/*
 * Shows the loyalty program as one list: an optional header row, an optional points section, then
 * one section per prize. Counts, view types and prize indexes are all recomputed from
 * loyaltyProgram on each call, so after that field is replaced, notifyDataSetChanged must be
 * called. Binding hands each holder this adapter's click callbacks and fills the nested list of
 * the points or prize section. The header is view type 0, points 1 and prizes 2.
 */
package app.loyalty

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.gone
import com.nilecode.adelpharma.R
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.singleton.AppSettingsHolder
import app.loyalty2.LoyaltyPointsHolder

class LoyaltyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, every check below sees a false status and no points or prizes, so the list is
     * empty.
     */
    var loyaltyProgram: LoyaltyProgram? = null

    /**
     * Holders copy these on bind, so a change here reaches only rows bound afterwards.
     */
    var onPrizeClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPointClick: ((LoyaltyProgram.Point) -> Unit)? = null
    var onLoginClick: (() -> Unit)? = null


    /**
     * Ids are positions, so a row's id changes when rows before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // Example: status true, two points and three prizes give 1 + 1 + 3 = 5 rows; status false,
        // no points and two prizes give 2.
        val headerCount = if (loyaltyProgram?.status == true) 1 else 0
        val pointsCount = if (loyaltyProgram?.points?.isNotEmpty() == true) 1 else 0
        val prizesCount = loyaltyProgram?.prizes?.size ?: 0
        return headerCount + pointsCount + prizesCount
    }

    // View types: 1 is the points section, 2 is a prize section
    override fun getItemViewType(position: Int): Int {
        // Position 0 gets the header type only when status is true. The row after it is the points
        // row only when points exist.
        return when (if (loyaltyProgram?.status == true) position else position + 1) {
            0 -> LoyaltyHeaderHolder.HEADER_VIEW_TYPE
            // With status false, position 0 is shifted to 1, so the first row is the points
            // section when points exist and a prize otherwise.
            1 -> if (loyaltyProgram?.points?.isNotEmpty() == true) 1 else 2
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            LoyaltyHeaderHolder.HEADER_VIEW_TYPE -> {
                (holder as LoyaltyHeaderHolder).apply {
                    onLoginClick = this@LoyaltyAdapter.onLoginClick
                    loyaltyProgram?.let { loyaltyItem ->
                        binding.setLoyaltyProgram(loyaltyItem)
                        // A non-null point value takes this branch and a null one takes the login
                        // branch below, so exactly one of them runs.
                        loyaltyItem.customer?.loyaltyProgramPoints?.toLong()?.let { points ->
                            binding.loginButton gone true
                            binding.tvYourLoyaltyPoints gone false
                            // With 120 points this reads the "you_have" word, then 120, then the
                            // "point" word, separated by spaces.
                            binding.tvYourLoyaltyPoints.text = buildString {
                                append(AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram?.get("you_have"))
                                append(" ")
                                append(points)
                                append(" ")
                                append(AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram?.get("point"))
                            }
                            val spannable =
                                SpannableString(binding.tvYourLoyaltyPoints.text).apply {
                                    val pointTextToSpan = points.toString()
                                    // The span covers the first match of the digits; if 120 starts
                                    // at index 9, it spans 9 to 12 and draws those digits 2.5
                                    // times larger.
                                    val startIndex =
                                        binding.tvYourLoyaltyPoints.text.toString()
                                            .indexOf(pointTextToSpan)
                                    val endIndex = startIndex + pointTextToSpan.length
                                    setSpan(
                                        RelativeSizeSpan(2.5f),
                                        startIndex, endIndex,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            binding.tvYourLoyaltyPoints.text = spannable
                            binding.tvYourLoyaltyPoints.includeFontPadding = false
                        }

                        if (loyaltyItem.customer?.loyaltyProgramPoints == null) {
                            binding.tvYourLoyaltyPoints gone true
                            binding.loginButton gone false
                            // The listener reads the holder's onLoginClick at click time, which
                            // was set from this adapter above.
                            binding.loginButton.setOnClickListener { onLoginClick?.invoke() }
                        }
                    }
                }
            }

            1 -> {
                (holder as LoyaltyPointsHolder).apply {
                    onPointClick = this@LoyaltyAdapter.onPointClick
                    loyaltyProgram?.run {
                        val titleText =
                            AppSettingsHolder.instance.languageWords?.pages?.loyaltyProgram?.get("ways_to_get_points")
                                ?: ""
                        binding.setText(titleText)
                        // Holders are reused, so the nested items are replaced wholesale and the
                        // nested list is redrawn; null points leave it as it was.
                        points?.let {
                            adapter.onPointClick = this@apply.onPointClick
                            adapter.items.clear()
                            adapter.items.addAll(it)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            else -> {
                (holder as LoyaltyPrizeHolder).apply {
                    // Prizes follow the header, if shown, and the points section, if present
                    loyaltyProgram?.prizes?.getOrNull(position - (if (loyaltyProgram?.status == true) 1 else 0) - (if (loyaltyProgram?.points?.isNotEmpty() == true) 1 else 0))
                        ?.let { prizeItem ->
                            onPrizeClick = this@LoyaltyAdapter.onPrizeClick
                            // The prize index is the position minus the header and points rows:
                            // with both shown, position 3 binds prize 1, and an index out of range
                            // binds nothing.
                            binding.setText(prizeItem.title)
                            prizeItem.items?.let {
                                adapter.onPrizeClick = this@apply.onPrizeClick
                                adapter.items.clear()
                                adapter.items.addAll(it)
                                adapter.notifyDataSetChanged()
                            }
                        }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Points and prize holders inflate the same section layout and differ only in holder
        // class; any type besides 0 and 1 builds a prize holder.
        return when (viewType) {
            LoyaltyHeaderHolder.HEADER_VIEW_TYPE -> LoyaltyHeaderHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_header_loyalty,
                    parent,
                    false
                )
            )

            1 -> LoyaltyPointsHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_loyalty_section,
                    parent,
                    false
                )
            )

            else -> LoyaltyPrizeHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_loyalty_section,
                    parent,
                    false
                )
            )
        }
    }
}
