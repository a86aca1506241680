package app.messaging

import android.content.Context
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * The configuration the app hands to Sentry's start. The app adds nothing to the options that
 * Sentry reads from the manifest (`io.sentry.dsn` and the other `io.sentry.*` entries).
 */
class AppEventsListener(context: Context) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
    }
}
