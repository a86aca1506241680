/*
 * Bundles two unrelated pairs of callbacks behind one int code. As an RxJava Consumer, accept
 * resets a cached Maybe on either a StateHolder or a ResultHolder to an empty source. As a
 * LiveData Observer, onChanged either loads a page of search results into the SearchActivity's
 * product adapter, or stores a page of comments and its pagination for AllCommentsFragment and
 * passes them to its adapter. For the same type code the two methods cast target to different
 * classes, so the target decides which interface an instance can be used through.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import messaging.ResultHolder;
import app.messaging.StateHolder;

import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.Pagination;

import comments.CommentsAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.SearchActivityBinding;

import io.reactivex.Maybe;

import io.reactivex.functions.Consumer;

import app.messaging.l1_2;

import analytics.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves as both the Observer and the Consumer callback. The same type picks the branch in
 * both methods, and target must match the class cast in the chosen branch.
 */
public final class ResultObserver implements Observer, Consumer {
    // Selects which of the bundled callbacks runs
    public final int type;
    /**
     * Cast per branch: StateHolder in accept or SearchActivity in onChanged for type 0, and
     * ResultHolder or AllCommentsFragment for any other code.
     */
    public final Object target;

    public ResultObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // The Throwable passed in is cast but never read. Both branches only reset the holder's
        // cached field to an empty Maybe.
        switch (this.type) {
            case 0:
                StateHolder stateHolder = (StateHolder) this.target;
                Throwable error = (Throwable) value;
                Objects.requireNonNull(stateHolder);
                stateHolder.state = Maybe.empty();
                return;
            default:
                ResultHolder resultHolder = (ResultHolder) this.target;
                Throwable failure = (Throwable) value;
                l1_2 defaultResult = ResultHolder.DEFAULT_RESULT;
                Objects.requireNonNull(resultHolder);
                resultHolder.cachedResult = Maybe.empty();
                return;
        }
    }

    @Override
    public void onChanged(Object value) {
        int type = this.type;
        boolean flag = false;
        switch (type) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.target;
                ArrayList list = (ArrayList) value;
                int searchActivityInit = SearchActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                CharSequence text = ((SearchActivityBinding) searchActivity.getBinding()).searchInput.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                // Results are shown only while the search box holds text. An update that arrives
                // after the input was cleared is dropped without touching the adapter or logging.
                if (text.length() > 0) {
                    flag = true;
                }
                if (flag) {
                    AnalyticsEvents.logCustomEvent("search_product");
                    AnalyticsEvents.logScreenView("MainActivity", "نتائج البحث");
                    ProductAdapter productAdapter = ((SearchViewModel) searchActivity.getViewModel()).adapter;
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    int productsPage = ((SearchViewModel) searchActivity.getViewModel()).pagination.getCurrentPage();
                    Objects.requireNonNull(productAdapter);
                    // Page 1 replaces the list and later pages append to it. For example, 20 items
                    // on page 1 and then 20 on page 2 leave 40 items, and a new query that starts
                    // again at page 1 clears them first.
                    if (productsPage == 1) {
                        productAdapter.products.clear();
                    }
                    productAdapter.products.addAll(list);
                    productAdapter.notifyDataSetChanged();
                    // The search term is read from the box again after the update, so the log
                    // records whatever the input holds at this moment.
                    AnalyticsEvents.logSearch(searchActivity, ((SearchActivityBinding) searchActivity.getBinding()).searchInput.getText().toString());
                    return;
                }
                return;
            default:
                AllCommentsFragment allCommentsFragment = (AllCommentsFragment) this.target;
                ResponseListModel responseListModel = (ResponseListModel) value;
                int allCommentsInit = AllCommentsFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(allCommentsFragment, "this$0");
                ((AllCommentsViewModel) allCommentsFragment.getViewModel()).isLoadingMore = false;
                AllCommentsViewModel allCommentsViewModel = (AllCommentsViewModel) allCommentsFragment.getViewModel();
                // A null response or a missing pagination falls back to a fresh Pagination, and a
                // missing data list falls back to an empty list, so the view model and the adapter
                // get non-null values for both.
                Pagination pagination = responseListModel == null ? null : responseListModel.getPagination();
                if (pagination == null) {
                    pagination = new Pagination();
                }
                allCommentsViewModel.pagination = pagination;
                CommentsAdapter commentsAdapter = ((AllCommentsViewModel) allCommentsFragment.getViewModel()).adapter;
                ArrayList list2 = null;
                if (responseListModel != null) {
                    list2 = responseListModel.getData();
                }
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                // The current page is read back from the view model after the assignment above, so
                // it reflects this response's pagination or the fresh default.
                int currentPage = ((AllCommentsViewModel) allCommentsFragment.getViewModel()).pagination.getCurrentPage();
                LanguageWords languageWords = allCommentsFragment.getLanguageWords();
                SchemaModel.Supported language = allCommentsFragment.supportedSchema;
                if (language != null) {
                    Boolean rtl = language.getRtl();
                    AppSetting appSetting = allCommentsFragment.appSetting;
                    if (appSetting != null) {
                        Boolean isFeedbackReportingEnabled = appSetting.isFeedbackReportingEnabled();
                        // Feedback reporting stays off unless the setting is explicitly true; a
                        // null setting counts as false.
                        if (isFeedbackReportingEnabled != null) {
                            flag = isFeedbackReportingEnabled.booleanValue();
                        }
                        commentsAdapter.updateComments(list2, currentPage, languageWords, rtl, flag);
                        return;
                    }
                    // This is reached when the fragment's app setting was never assigned. The
                    // helper throws, so the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                // This is reached when the fragment's supported language was never assigned. The
                // throw here means the comments adapter is never updated in that case.
                Intrinsics.throwUninitializedPropertyAccessException("currentLang");
                throw null;
        }
    }
}
