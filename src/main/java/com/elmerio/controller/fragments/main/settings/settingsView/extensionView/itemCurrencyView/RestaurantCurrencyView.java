package com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView;

import android.content.Context;
import android.util.AttributeSet;

import app.view.CurrencyView;

/** The currency picker of the restaurant drawer, the settings list's picker in the drawer layout. */
public class RestaurantCurrencyView extends CurrencyView {
    public RestaurantCurrencyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
