/*
 * Bundles what the in-app messaging setup needs: a LazyValue of the API client holder, an
 * AppInstance, the Application, AppSettings and an ApplicationModule. Every field is final and
 * assigned once in the constructor.
 */
package app.messaging;

import android.app.Application;

import config.AppSettings;

import core.AppInstance;

import lazy.LazyValue;

public final class InAppMessagingComponent {

    /**
     * Held as a LazyValue, not a built ApiClientHolder, so getting the client is left to whoever
     * reads this field.
     */
    public final LazyValue<ApiClientHolder> apiClientProvider;
    public final AppSettings settings;
    public final ApplicationModule appModule;
    public final Application application;
    public final AppInstance analyticsConnector;

    public InAppMessagingComponent(
            LazyValue<ApiClientHolder> apiClientProvider,
            AppInstance analyticsConnector,
            Application application,
            AppSettings settings,
            ApplicationModule appModule) {
        this.apiClientProvider = apiClientProvider;
        this.analyticsConnector = analyticsConnector;
        this.application = application;
        this.settings = settings;
        this.appModule = appModule;
    }
}
