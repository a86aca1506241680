/*
 * Captures the generic type List<BranchRestaurant>, so Gson can turn a JSON array into branch
 * objects.
 */
package app.restaurant.branches

import com.elmerio.model.BranchRestaurant
import com.google.gson.reflect.TypeToken

class BranchListTypeToken : TypeToken<List<BranchRestaurant>>()
