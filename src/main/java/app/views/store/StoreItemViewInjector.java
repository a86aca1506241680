package app.views.store;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;

/** The view component's injector for RestaurantCurrencyView's fields. */
public interface StoreItemViewInjector {
    void injectItemCurrencyView(RestaurantCurrencyView view);
}
