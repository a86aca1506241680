/*
 * Decides whether automatic data collection is on by checking three sources in order of
 * precedence. First comes an "auto_init" entry in the "com.google.firebase.inappmessaging" shared
 * preferences, then the "firebase_inapp_messaging_auto_data_collection_enabled" manifest meta-data
 * key, and last the flag captured from the app instance at construction. A source is consulted
 * only when the ones before it are absent. Every lookup first calls ensureActive on the app held
 * by the preference accessor before reading its context. The constructor also subscribes an
 * ErrorHandler to the given subscriber.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import events.Subscriber;
import platform.AppInstance;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AutoCollectionChecker {

    /**
     * Seeded once from isDataCollectionEnabled at construction and read only as the last fallback
     * in isAutoCollectionEnabled.
     */
    public AtomicBoolean enabled;

    public PreferenceAccess preferences;

    public AutoCollectionChecker(AppInstance appInstance, PreferenceAccess preferenceAccess, Subscriber subscriber) {
        this.preferences = preferenceAccess;
        this.enabled = new AtomicBoolean(appInstance.isDataCollectionEnabled());
        subscriber.subscribe(new ErrorHandler(this));
    }

    public final boolean isAutoCollectionEnabled() {
        AppInstance app = this.preferences.app;
        app.ensureActive();
        Context application = (Application) app.context;
        // Mode 0 is MODE_PRIVATE. Whether the key is present, not its value, decides whether the
        // stored preference wins over the manifest and the flag.
        if (application.getSharedPreferences("com.google.firebase.inappmessaging", 0).contains("auto_init")) {
            AppInstance app2 = this.preferences.app;
            app2.ensureActive();
            SharedPreferences sharedPreferences = ((Application) app2.context).getSharedPreferences("com.google.firebase.inappmessaging", 0);
            if (sharedPreferences.contains("auto_init")) {
                // The preferences are fetched a second time and the key is checked again, so the
                // default of true applies only if the key is absent on that second read.
                return sharedPreferences.getBoolean("auto_init", true);
            }
            return true;
        }
        AppInstance app3 = this.preferences.app;
        app3.ensureActive();
        Context application3 = (Application) app3.context;
        boolean z = false;
        try {
            PackageManager packageManager = application3.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                // filled in. A NameNotFoundException leaves z false, so control falls through to
                // the stored flag.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(application3.getPackageName(), 128);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                        z = true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // Example: with no "auto_init" preference and the manifest key set to false, the method
        // returns false. With neither present, the constructor's flag decides.
        if (z) {
            AppInstance app4 = this.preferences.app;
            app4.ensureActive();
            Context application4 = (Application) app4.context;
            boolean z3 = true;
            try {
                PackageManager packageManager2 = application4.getPackageManager();
                if (packageManager2 != null) {
                    ApplicationInfo applicationInfo2 = packageManager2.getApplicationInfo(application4.getPackageName(), 128);
                    if (applicationInfo2 != null) {
                        Bundle bundle2 = applicationInfo2.metaData;
                        if (bundle2 != null && bundle2.containsKey("firebase_inapp_messaging_auto_data_collection_enabled")) {
                            z3 = applicationInfo2.metaData.getBoolean("firebase_inapp_messaging_auto_data_collection_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused2) {
            }
            return z3;
        } else {
            return this.enabled.get();
        }
    }
}
