package app.views.store;

import app.view.CurrencyView;

/** The view component's injector for CurrencyView's fields. */
public interface StoreViewInjector {
    void injectCurrencyView(CurrencyView view);
}
