package common

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.nilecode.adelpharma.R

/** The loyalty program's "complete your information" way to earn: the customer's profile. */
fun Fragment.gotoSettings() =
    NavHostFragment.findNavController(this).navigate(R.id.action_global_profileFragment)

/** The loyalty program's "rate" way to earn: the orders to rate. */
fun Fragment.gotoRateAction() =
    NavHostFragment.findNavController(this).navigate(R.id.action_global_ratingFragment)
