/*
 * Holds the application object as a plain Context for code needing only that.
 */
package app.context;

import android.content.Context;

import app.di.BaseApplication;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(BaseApplication context) {
        this.context = context;
    }
}
