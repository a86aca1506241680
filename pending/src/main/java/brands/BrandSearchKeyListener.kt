package brands

import android.view.KeyEvent
import android.view.View
import app.databinding.BrandsFragmentBinding
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import utils.AppUtils

/**
 * The search box's enter key: the keyboard closes and the brands are searched again from the first
 * page with the typed word.
 */
class BrandSearchKeyListener(private val fragment: BrandsFragment) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event?.action != KeyEvent.ACTION_UP) return false
        fragment.activity?.let { AppUtils.hideKeyboard(it) }
        fragment.viewModel.pagination.currentPage = 1
        fragment.viewModel.getBrands((fragment.binding as BrandsFragmentBinding).searchEditText.text.toString())
        return true
    }
}
