/*
 * Mixes unrelated helpers: a cursor mapper, a dependency factory for FirebaseInstallations,
 * action-type names and string builder shortcuts.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.smartlook.sdk.smartlook.util.logging.annotation.LogAspect;

import database.CursorStore;
import di.Container;
import di.Factory;

public final class Helpers implements Factory, CursorStore.Mapper {

    @Override
    public Object apply(Object obj) {
        // Advances the cursor and returns the boxed moveToNext result, which is false once past
        // the last row.
        return ((Cursor) obj).moveToNext();
    }

    @Override
    public Object create(Container container) {
        // Looks up the FirebaseApp in the container and returns the FirebaseInstallations instance
        // for it.
        return FirebaseInstallations.getInstance(container.get(FirebaseApp.class));
    }

    public static String actionNameOf(int actionType) {
        // Types outside 1 to 5 return the four-letter string null, not a null reference.
        String value = "null";
        switch (actionType) {
            case 1:
                value = "CancelOrder";
                break;
            case 2:
                value = "Reorder";
                break;
            case 3:
                value = "TrackingLink";
                break;
            case 4:
                value = "CompletePayment";
                break;
            case 5:
                value = "ShowOptions";
                break;

        }

        return value;
    }

    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Appends the four values in order and returns the builder's whole content, including earlier
     * text; the builder stays changed.
     */
    public static String appendLog(StringBuilder builder, String item, String next, LogAspect logAspect, char prefix) {
        builder.append(item);
        builder.append(next);
        builder.append(logAspect);
        builder.append(prefix);
        return builder.toString();
    }
}
