/*
 * Creates a direct and an indirect outcome source once, at construction, both sharing a single
 * OutcomeStore, and returns the ones that apply to how the app was entered.
 */
package app.outcomes

import storage.OutcomeStorage
import com.onesignal.h1_2
import com.onesignal.OSLogger
import com.onesignal.OneSignal
import app.classnames.ClassNames
import java.util.concurrent.ConcurrentHashMap
import outcomes.OutcomeSource

/**
 * This class is responsible for creating the appropriate [OutcomeSource] instances and
 * returning them according to the type requested in [getOutcomeSources].
 */
class OutcomeSourceProvider(
    dataStore: OutcomeStorage,
    logger: OSLogger,
    timeProvider: h1_2
) {

    val sourcesByType = ConcurrentHashMap<String, OutcomeSource>()

    /**
     * Both sources are handed this same store instance.
     */
    val store = OutcomeStore(dataStore)

    init {
        sourcesByType[ClassNames.firstClassName] =
            DirectOutcomeSource(
                store,
                logger,
                timeProvider
            )

        sourcesByType[ClassNames.secondClassName] =
            EventTrackerImpl(
                store,
                logger,
                timeProvider
            )
    }

    fun getOutcomeSources(type: OneSignal.AppEntryAction): ArrayList<OutcomeSource> {
        val sources = ArrayList<OutcomeSource>()

        // Closing the app yields an empty list, before any source lookup.
        if (type == OneSignal.AppEntryAction.APP_CLOSE) return sources

        // Only APP_OPEN adds the indirect source, placed first: APP_OPEN gives [indirect, direct],
        // and any other non-close action gives just [direct].
        val indirectSource: OutcomeSource? = if (type == OneSignal.AppEntryAction.APP_OPEN) getIndirectSource() else null

        if (indirectSource != null) {
            sources.add(indirectSource)
        }

        sources.add(getDirectSource())
        return sources
    }

    /**
     * The !! throws NullPointerException if this key's entry is missing from the public mutable
     * map.
     */
    fun getDirectSource(): OutcomeSource = sourcesByType[ClassNames.firstClassName]!!

    fun getIndirectSource(): OutcomeSource = sourcesByType[ClassNames.secondClassName]!!
}
