package app.di;

/**
 * The application's injector: BaseApplication calls it once, on the first onCreate. The
 * application has no injected fields.
 */
public interface BaseApplicationComponent {
    void inject();
}
