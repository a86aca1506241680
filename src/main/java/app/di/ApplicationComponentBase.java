package app.di;

import app.account.ItemDeleteAccountViewInjector;
import app.account.LoginViewInjector;
import app.account.SettingsInjector;
import app.address.map.AddressFragmentInjector;
import app.address.map.AddressInjector;
import app.callbacks.ResultCallback;
import app.cart.ui.CartViewCallback;
import app.category.ui.BaseCellViewInjector;
import app.categorylist.CategoryFooterInjector;
import app.categorylist.CategoryInjector;
import app.cells.CellInjector2;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;
import app.home.slider.ViewInjector;
import app.listeners.ListenerInjector;
import app.menu.MenuInjector;
import app.orders.OrdersInjector;
import app.product.actions.ProductActionsCallback;
import app.product.cell.ProductCellInjector;
import app.product.cell.ProductCellInjector2;
import app.product.cell2.ProductCell2Callback;
import app.product.cell2.ProductCell2Injector;
import app.product.options.InjectingCallback;
import app.product.options.OptionItemCallback;
import app.product.options.OptionOwnerCallback;
import app.product.options.OptionValueCallback;
import app.productsearch.ProductSearchCallback;
import app.productsearch.ProductSearchInjector;
import app.productsearch.ProductSearchInjector2;
import app.ui.home.DismissCallback;
import app.ui.home.OptionCallback;
import app.ui.home.ProductInfoCallback;
import app.ui.home.RatingCallback;
import app.ui.home.SelectionCallback;
import app.ui.selector.SelectorInjector;
import app.ui.settings.SettingsScreenInjector;
import app.ui.settings.SettingsSectionInjector;
import app.ui.tabs.TabContainerInjector;
import app.views.block.BlockViewInjector;
import app.views.content.ContentViewInjector;
import app.views.entry.EntryViewInjector;
import app.views.layout.LayoutItemViewInjector;
import app.views.layout.LayoutViewInjector;
import app.views.list.ListItemViewInjector;
import app.views.panel.PanelViewInjector;
import app.views.section.SectionViewInjector;
import app.views.store.StoreItemViewInjector;
import app.views.store.StoreViewInjector;
import app.widgets.WidgetGroupInjector;
import app.widgets.WidgetInjector;
import language.LanguageBoundViewInjector;
import productsearch.ProductSearchCellViewInjector;

/**
 * Groups the injector and callback interfaces for custom views, list cells, widgets, product
 * options, addresses and search. Any class extending this must implement every listed interface.
 * GeneratedComponent is the tag shared by all the component bases, so they can be recognised
 * by one type. The ProductInfoCallback used here is the app.ui.home one, not the fragment-level
 * app.productinfo interface of the same name.
 */
public abstract class ApplicationComponentBase
        implements ViewComponent,
        BaseCellViewInjector,
        ViewInjector,
        MenuInjector,
        TabContainerInjector,
        ListenerInjector,
        CartViewCallback,
        ProductActionsCallback,
        ResultCallback,
        ItemDeleteAccountViewInjector,
        SettingsInjector,
        LoginViewInjector,
        CategoryInjector,
        CategoryFooterInjector,
        SelectorInjector,
        SettingsScreenInjector,
        SettingsSectionInjector,
        CellInjector2,
        WidgetInjector,
        WidgetGroupInjector,
        SelectionCallback,
        ProductInfoCallback,
        OptionCallback,
        RatingCallback,
        DismissCallback,
        ProductCellInjector,
        ProductCellInjector2,
        AddressFragmentInjector,
        AddressInjector,
        StoreViewInjector,
        StoreItemViewInjector,
        OrdersInjector,
        OptionItemCallback,
        OptionValueCallback,
        InjectingCallback,
        OptionOwnerCallback,
        ListItemViewInjector,
        ContentViewInjector,
        SectionViewInjector,
        BlockViewInjector,
        ProductSearchInjector,
        ProductSearchInjector2,
        ProductSearchCallback,
        EntryViewInjector,
        ProductCell2Injector,
        ProductCell2Callback,
        PanelViewInjector,
        LayoutViewInjector,
        LayoutItemViewInjector,
        ProductSearchCellViewInjector,
        LanguageBoundViewInjector,
        GeneratedComponentMarker
{}
