package app.ui.settings;

/** The view component's injector for SettingsSectionView's fields. */
public interface SettingsSectionInjector {
    void injectSettingsSectionView(SettingsSectionView view);
}
