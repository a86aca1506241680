/*
 * Holds references to the navigation drawer screen's parts: the drawer layout, the navigation
 * view, the menu slider, the currency, language and delete-account items, and the toolbar and
 * content bindings. It has no binding logic of its own. A concrete subclass locates these parts
 * and passes them to the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;

public abstract class DrawerMenuBinding extends ViewDataBinding {

  public static final int ZERO;

  public final RestaurantCurrencyView currencyView;

  public final ItemDeleteAccountView deleteAccountView;

  public final DrawerLayout drawerLayout;

  public final ItemLanguageView languageView;

  public final ToolbarBinding toolbarBinding;

  public final NavigationView navigationView;

  public final RestaurantMenuSliderView menuSliderView;

  public final ContentBinding contentBinding;

  static {
    ZERO = 0;
  }

  public DrawerMenuBinding(Object _bindingComponent, View _root,
      RestaurantCurrencyView currencyView, ItemDeleteAccountView deleteAccountView, DrawerLayout drawerLayout,
      ItemLanguageView languageView, ToolbarBinding toolbarBinding, NavigationView navigationView,
      RestaurantMenuSliderView menuSliderView, ContentBinding contentBinding) {
    // A local field count of 0 tells ViewDataBinding that no observable fields are tracked, so
    // nothing here reacts to field changes.
    super(_bindingComponent, _root, 0);
    this.currencyView = currencyView;
    this.deleteAccountView = deleteAccountView;
    this.drawerLayout = drawerLayout;
    this.languageView = languageView;
    // The toolbar and content parts arrive as binding objects rather than views, so callers reach
    // their views through those objects.
    this.toolbarBinding = toolbarBinding;
    this.navigationView = navigationView;
    this.menuSliderView = menuSliderView;
    this.contentBinding = contentBinding;
  }
}
