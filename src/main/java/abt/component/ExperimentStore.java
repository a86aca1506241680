/*
 * Keeps a provider of the analytics connector next to a map that starts empty; nothing shown here
 * fills the map or calls the provider.
 */
package abt.component;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.HashMap;

public final class ExperimentStore {
    public final HashMap instances = new HashMap<>();
    public final Provider<AnalyticsConnector> analyticsProvider;

    public ExperimentStore(Context context, Provider<AnalyticsConnector> analyticsProvider) {

        this.analyticsProvider = analyticsProvider;
    }
}
