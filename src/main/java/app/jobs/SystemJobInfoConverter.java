/*
 * Holds a component name that points at WorkManager's SystemJobService, built once in the
 * constructor, along with a prefixed logger tag.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;

public final class SystemJobInfoConverter {
    public static final String logTag = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobInfoConverter(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        // Only the package and class name are taken from the application context, so the converter
        // keeps no reference to any context.
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
