package app.ui.selector;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;

/** The view component's injector for ItemLanguageView's fields. */
public interface SelectorInjector {
    void injectItemLanguageView(ItemLanguageView view);
}
