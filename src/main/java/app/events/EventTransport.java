/*
 * Collects unrelated callbacks and static helpers that share no state. The instance methods serve
 * the implemented interfaces: the app's target SDK as text, a query for the transport contexts
 * that events point to, a delegated string, and a Sentry options hook. The static helpers turn
 * small integer codes into names or flags, or drive a StepBuilder through a fixed sequence, and
 * each depends only on its argument.
 */
package app.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;

import com.smartlook.lf_2;
import com.smartlook.ob_2;

import components.VersionComponent;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.Sentry;
import io.sentry.SentryDate;
import io.sentry.android.core.AppStartState;

import java.util.List;


import persistence.CursorMappers;
import persistence.EventStore;

import steps.StepBuilder;

public final class EventTransport implements EventStore.CursorFunction, VersionComponent.ContextReader, lf_2.b_2, Sentry.OptionsConfiguration<SentryAndroidOptions> {

    @Override
    public String read(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Yields an empty string rather than null when the context has no ApplicationInfo;
        // otherwise a target SDK of 33 becomes "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Object apply(Object database) {
        // The join keeps only contexts that at least one event refers to, and DISTINCT turns a
        // context with many events into a single row; the argument must be a SQLiteDatabase or the
        // cast fails.
        List list = (List) EventStore.withCursor(((SQLiteDatabase) database).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorMappers(0));
        return list;
    }

    public static String channelName(int type) {
        // Only codes 1 and 2 have names; any other code reaches throw null and raises
        // NullPointerException.
        if (type != 1) {
            if (type == 2) {
                return "notification";
            }
            throw null;
        }
        return "iam";

    }

    /**
     * Together with isBackgroundAllowed, codes 1 to 4 form a grid: 1 is enabled with background, 2
     * enabled without, 3 disabled with, 4 disabled without; other codes throw
     * NullPointerException.
     */
    public static boolean isEnabled(int mode) {
        if (mode == 1) {
            return true;
        }
        if (mode == 2) {
            return true;
        }
        if (mode == 3) {
            return false;
        }
        if (mode == 4) {
            return false;
        }
        throw null;
    }

    public static boolean isBackgroundAllowed(int mode) {
        if (mode == 1) {
            return true;
        }
        if (mode == 2) {
            return false;
        }
        if (mode == 3) {
            return true;
        }
        if (mode == 4) {
            return false;
        }
        throw null;
    }

    public static void configure(StepBuilder builder) {
        builder.advance();
        builder.advance();
        builder.skip();
        builder.advance();
        builder.advance();
    }

    public static String statusName(int status) {
        if (status == 1) {
            return "Success";
        }
        if (status == 2) {
            return "Error";
        }
        if (status == 3) {
            return "Warning";
        }
        // Unknown codes return the four-letter text "null", not a null reference.
        return "null";

    }

    /**
     * Unlike channelName, this gives upper-case names and returns the text "null" for unknown
     * codes instead of throwing.
     */
    public static String typeName(int type) {
        if (type == 1) {
            return "IAM";
        }
        if (type == 2) {
            return "NOTIFICATION";
        }
        return "null";

    }

    @Override
    public String a() {
        return ob_2.m();
    }

    @Override
    public void configure(SentryAndroidOptions sdkOptions) {
        // Only casts the options and reads the start date; nothing else is configured.
        SentryAndroidOptions options = (SentryAndroidOptions) sdkOptions;
        SentryDate startTime = AppStartState.getInstance().getAppStartTime();
    }
}
