package branchactions

import android.content.Context
import androidx.lifecycle.Observer
import app.network.Resource
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel

/** Hands the branch screen's home page answer (its photo slider) to the view model's handler. */
class BranchesResultObserver(
    private val model: RestaurantBranchesViewModel,
    private val context: Context
) : Observer<Resource<*>?> {
    override fun onChanged(value: Resource<*>?) {
        if (value != null) model.onResult?.invoke(value)
    }
}
