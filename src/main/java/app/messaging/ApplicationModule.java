/*
 * Holds the Application so binding code can pass it on as a single module object.
 */
package app.messaging;

import android.app.Application;

public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
