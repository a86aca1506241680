package app.restaurant.branches

import com.elmerio.model.BranchRestaurant
import mc.a_2

/**
 * Subclassing keeps List<BranchRestaurant> readable at runtime through getType.
 */
class BranchListTypeToken : a_2<List<BranchRestaurant>>()
