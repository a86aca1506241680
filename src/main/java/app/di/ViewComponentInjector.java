/*
 * Fills the dependency fields of custom views from an activity-retained component. Each method
 * takes one view and calls get() on one or more of the four providers this class reads: language
 * words, app setting, supported schema and app data. It then assigns the results to the view's
 * public fields. Every method overrides ApplicationComponentBase and is final. Several carry
 * callback-like names such as onSelected or accept, but they do the same field assignment as the
 * inject methods. A view's fields stay unset until its matching method has been called with it.
 */
package app.di;

import app.account.LogoutView;
import app.address.BranchView;
import app.address.LoginOrAddAddressView;
import app.callbacks.NotificationView;
import app.cart.ui.CartItemView;
import app.category.ui.CategoryItemView;
import app.home.slider.MainSliderHeader;
import app.orders.OrderCellView;
import app.product.cell.ProductCellView;
import app.product.cell.ProductInfoView;
import app.product.cell2.ProductCellView2;
import app.product.cell2.ProductListCellView;
import app.product.options.DateOptionView;
import app.product.options.MultipleOptionView;
import app.product.options.ProductOptionSheet;
import app.product.options.ProductOptionView;
import app.ui.settings.SettingsSectionView;
import app.ui.home.ProductsSectionView;
import app.ui.home.ProductsSliderView;
import app.ui.home.SpecialCounterView;
import app.ui.home.StoreFeaturesView;
import app.ui.home.TestimonialsView;
import app.ui.settings.SettingsView;
import cell.RateUsView;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.controller.fragments.main.categories.views.CustomSearchView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;
import app.view.CurrencyView;
import files.FileItemView;
import files.FilesView;
import productsearch.LoadMoreView;
import productsearch.SearchResultView;
import optionviews.TimeOptionView;
import widgets.PhotoSliderItemView;
import widgets.TestimonialView;

public final class ViewComponentInjector extends ApplicationComponentBase {

    /**
     * Every method reads its providers from this component at call time, so each view gets
     * whatever the providers return at the moment it is injected, not a value captured when this
     * injector was built.
     */
    public final ActivityRetainedComponentImpl component;

    /**
     * A null component is accepted here, but every method then throws NullPointerException on its
     * first provider read.
     */
    public ViewComponentInjector(ActivityRetainedComponentImpl component) {
        this.component = component;
    }

    /**
     * The generic name hides the target: this overload fills the language words and the setting
     * field of MainSliderHeader.
     */
    @Override
    public final void injectView(MainSliderHeader type) {
        type.languageWords = component.languageWordsProvider.get();
        type.setting = component.appSettingProvider.get();
    }

    @Override
    public final void injectAuthEmailInput(AuthEmailInput type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectRateUsView(RateUsView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectTimeOptionView(TimeOptionView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectBranchView(BranchView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Despite its callback-style name, this override only assigns the view's language words; it
     * reacts to no selection.
     */
    @Override
    public final void onSelected(SpecialCounterView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectFilesView(FilesView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * One of only two methods that assign no language words. The field named currentLang receives
     * the supported-schema value, not a language-words object.
     */
    @Override
    public final void injectTestimonialView(TestimonialView type) {
        type.currentLang = component.schemaSupportedProvider.get();
    }

    @Override
    public final void injectResendContainer(ResendContainer type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Two providers are read in turn, language words first, then app setting; neither assignment
     * depends on the other.
     */
    @Override
    public final void injectTabContainer(TabContainer type) {
        type.languageWords = component.languageWordsProvider.get();
        type.settings = component.appSettingProvider.get();
    }

    /**
     * An overload of accept; a second accept further down takes ProductsSectionView, and Java
     * picks between them by the argument's static type.
     */
    @Override
    public final void accept(NotificationView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Named like a dismissal callback, but it only injects language words into TestimonialsView.
     */
    @Override
    public final void onDismissed(TestimonialsView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * The generic inject name is overloaded again for LogoutView below; the parameter type alone
     * decides which body runs.
     */
    @Override
    public final void inject(MultipleOptionView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Performs no result handling; it assigns language words to ProductsSliderView just as the
     * inject methods do.
     */
    @Override
    public final void onResult(ProductsSliderView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectCurrencyView(CurrencyView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Fills three fields: language words, the supported schema under the name currentLang, and app
     * setting.
     */
    @Override
    public final void injectProductInfoView(ProductInfoView type) {
        type.languageWords = component.languageWordsProvider.get();
        type.currentLang = component.schemaSupportedProvider.get();
        type.appSetting = component.appSettingProvider.get();
    }

    @Override
    public final void inject(LogoutView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectSortingView(SortingView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectCategoryItemView(CategoryItemView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectFileItemView(FileItemView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Named like a rating callback, but only assigns language words to StoreFeaturesView.
     */
    @Override
    public final void onRated(StoreFeaturesView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectDateView(DateView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Same pair of providers as the tab container: language words and app setting, here stored in
     * a field named settings.
     */
    @Override
    public final void injectRestaurantMenuSliderView(RestaurantMenuSliderView type) {
        type.languageWords = component.languageWordsProvider.get();
        type.settings = component.appSettingProvider.get();
    }

    /**
     * The method name and the parameter type differ: it takes RestaurantCurrencyView, not a type
     * named ItemCurrencyView.
     */
    @Override
    public final void injectItemCurrencyView(RestaurantCurrencyView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * First of three injectProductCellView overloads, for the ProductCellView classes in
     * app.product.cell, productsearch and app.product.cell2. Each receives only language words.
     */
    @Override
    public final void injectProductCellView(ProductCellView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Selected for the productsearch ProductCellView because the type is fully qualified; the
     * imported ProductCellView refers to app.product.cell.
     */
    @Override
    public final void injectProductCellView(productsearch.ProductCellView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * The method name does not match the type: this takes orderdetails.AttachmentItemView and sets
     * its language words.
     */
    @Override
    public final void injectLanguageBoundView(orderdetails.AttachmentItemView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectProductOrderView(orderdetails.ProductOrderView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Fills app setting, app data and language words, in that order of provider reads.
     */
    @Override
    public final void injectSettingsView(SettingsView type) {
        type.appSetting = component.appSettingProvider.get();
        type.appData = component.appDataProvider.get();
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectLoginOrAddAddressView(LoginOrAddAddressView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectItemDeleteAccountView(ItemDeleteAccountView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectLoginView(LoginView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectOfferCornerLabelView(OfferCornerLabelView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * The only method that reads all four providers, filling language words, app setting, the
     * supported schema and app data.
     */
    @Override
    public final void injectItemLanguageView(ItemLanguageView type) {
        type.languageWords = component.languageWordsProvider.get();
        type.appSetting = component.appSettingProvider.get();
        type.schemaSupported = component.schemaSupportedProvider.get();
        type.appData = component.appDataProvider.get();
    }

    /**
     * Like the testimonial view, the supported-schema value goes into a field named currentLang;
     * language words are set as well.
     */
    @Override
    public final void injectOrderCellView(OrderCellView type) {
        type.languageWords = component.languageWordsProvider.get();
        type.currentLang = component.schemaSupportedProvider.get();
    }

    @Override
    public final void injectStepperView(StepperView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectTimeView(TimeView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * The other method that assigns no language words; the view receives only app data.
     */
    @Override
    public final void injectPhotoSliderItemView(PhotoSliderItemView type) {
        type.appData = component.appDataProvider.get();
    }

    /**
     * Despite the name, no option item is handled here; ProductOptionSheet just gets its language
     * words.
     */
    @Override
    public final void onOptionItem(ProductOptionSheet type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * The second accept overload, taking ProductsSectionView instead of NotificationView.
     */
    @Override
    public final void accept(ProductsSectionView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectSendCommentCell(SendCommentCell type) {
        type.languageWords = component.languageWordsProvider.get();
        type.settings = component.appSettingProvider.get();
    }

    @Override
    public final void injectProductCellView2(ProductCellView2 type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectProductCellView(app.product.cell2.ProductCellView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectProductListCellView(ProductListCellView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectSearchBarView(SearchBarView type) {
        type.languageWords = component.languageWordsProvider.get();
        type.appData = component.appDataProvider.get();
    }

    @Override
    public final void injectCartItemView(CartItemView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Named like a lifecycle callback, but it only injects language words into ProductOptionView.
     */
    @Override
    public final void onOwnerReady(ProductOptionView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Same three providers as SettingsView, but here the app setting lands in a field named
     * settings.
     */
    @Override
    public final void injectSettingsSectionView(SettingsSectionView type) {
        type.settings = component.appSettingProvider.get();
        type.appData = component.appDataProvider.get();
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Assigns language words to DateOptionView; it touches no option value.
     */
    @Override
    public final void onOptionValue(DateOptionView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectLoadMoreView(LoadMoreView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    @Override
    public final void injectSearchResultView(SearchResultView type) {
        type.languageWords = component.languageWordsProvider.get();
    }

    /**
     * Like most methods here, it fills only the language words field.
     */
    @Override
    public final void injectCustomSearchView(CustomSearchView type) {
        type.languageWords = component.languageWordsProvider.get();
    }
}
