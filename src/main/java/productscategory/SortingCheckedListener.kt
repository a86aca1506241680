package productscategory

import android.widget.RadioGroup
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment

/**
 * The sort sheet's choice: the checked button's id is its option's index, so the option goes to
 * the sheet's onSortSelected and the sheet closes.
 */
class SortingCheckedListener(private val sheet: SortingBottomSheetFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        sheet.sortOptions.getOrNull(checkedId)?.let { sheet.onSortSelected?.invoke(it) }
        sheet.dismiss()
    }
}
