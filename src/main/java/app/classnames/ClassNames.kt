/*
 * Exposes the canonical names of DirectOutcomeSource and EventTrackerImpl, computed once when the
 * object initialises.
 */
package app.classnames

import app.outcomes.DirectOutcomeSource
import app.outcomes.EventTrackerImpl

object ClassNames {

    val firstClassName = DirectOutcomeSource::class.java.canonicalName as String
    val secondClassName = EventTrackerImpl::class.java.canonicalName as String

}
