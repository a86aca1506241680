package common;

import android.util.Log;

import com.google.gson.JsonObject;

/** Logging helpers of the in-app messaging code. */
public final class CommonUtils {
    private CommonUtils() {}

    public static void logDebug(String message) {
        Log.d("FIAM.Headless", message);
    }

    /** The object as JSON text. */
    public static String describeJson(JsonObject json) {
        return json.toString();
    }
}
