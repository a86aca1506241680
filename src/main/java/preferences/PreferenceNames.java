package preferences;

import android.content.Context;

/** Names of the app's shared preference files. */
public final class PreferenceNames {
    private PreferenceNames() {}

    /** The default preferences file, as PreferenceManager names it. */
    public static String defaultName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
