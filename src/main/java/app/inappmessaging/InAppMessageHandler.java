/*
 * One class serves as the callback for several unrelated APIs; owner is cast to a different type
 * in each callback, and type is read only by onRefresh. The callbacks handle a permission result,
 * chain a rate-limit write with its caching step, and tag a Sentry scope and log the stored
 * schema. They also reset client metrics, complete a service bind request, refresh three kinds of
 * screens, and test whether a campaign fetch response is still usable.
 */
package app.inappmessaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.MainActivityBinding;
import app.databinding.RefreshListBinding;
import app.ui.handlers.ActivityResultLauncherLambda;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.NavigationClickListener;
import app.view.util.LayoutUtils;

import campaignproto.FetchResponse;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.model.components.Pagination;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import common.CommonUtils;

import androidx.core.content.ContextCompat;

import io.reactivex.Completable;

import kotlinx.coroutines.BuildersKt;

import app.messaging.ProtoCacheStore;
import fiam.RateLimitStore;
import fiam.RateLimits;
import app.messaging.ServiceSettings;
import app.messaging.WriteCacheCallable;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.stream.JsonReader;

import messaging.ServiceConnector;

import pageinfo.tasks.FetchComments;
import pageinfo.tasks.FetchPageContent;

import preferences.PreferenceNames;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;


import sync.SyncGuard;

import io.sentry.SentryLevel;
import logging.Logger2;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

public final class InAppMessageHandler implements SyncGuard.GuardedWork, Predicate, Function, OnCompleteListener, ActivityResultCallback<Map<String, Boolean>>,
        SwipeRefreshLayout.OnRefreshListener, ScopeCallback, lf_2.b_2 {

    /**
     * Only onRefresh reads this: 5 refreshes the cart, 6 reloads restaurant products, and any
     * other value reloads page comments and content.
     */
    public final int type;
    public final Object owner;

    public InAppMessageHandler(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        MainActivity mainActivity = (MainActivity) owner;
        // An empty result map contains no false value, so it takes the initOneSignal path.
        if (result.containsValue(false)) {
            String[] permissions = mainActivity.notificationPermissions;
            View view = ((MainActivityBinding) mainActivity.getBinding()).getRoot();
            String errorMessage = mainActivity.getString(com.nilecode.adelpharma.R.string.please_accept_notifications_permission);
            ActivityResultLauncherLambda callback = new ActivityResultLauncherLambda(mainActivity);
            ArrayList arrayList = new ArrayList();
            // Each notification permission is checked again; checkSelfPermission returns 0
            // (PERMISSION_GRANTED) only when granted, and the ones still missing are collected.
            for (String permission : permissions) {
                boolean granted = true;
                if (ContextCompat.checkSelfPermission(mainActivity, permission) != 0) {
                    granted = false;
                }
                if (!granted) {
                    arrayList.add(permission);
                }
            }
            if (!arrayList.isEmpty()) {
                // The choice of snackbar action depends only on the two location permissions,
                // whichever permissions were missing; -1 is Snackbar.LENGTH_SHORT, and the button
                // label is the "ok" entry of the language words.
                if (mainActivity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                        || mainActivity.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                    Snackbar snackbar = Snackbar.make(view, errorMessage, -1);
                    snackbar.setAction((CharSequence) ((HashMap) mainActivity.getLanguageWords().getCommon().getElements()).get((Object) "ok"), new ItemClickListener(0, callback, arrayList));
                    snackbar.show();
                } else {
                    Snackbar snackbar = Snackbar.make(view, errorMessage, -1);
                    snackbar.setAction((CharSequence) ((HashMap) mainActivity.getLanguageWords().getCommon().getElements()).get((Object) "ok"), new NavigationClickListener(0, mainActivity));
                    snackbar.show();
                }
            } else {
                // Reached when every permission passes the recheck, so the callback receives an
                // empty list.
                callback.invoke(arrayList);
            }
        } else {
            mainActivity.initOneSignal();
        }
    }

    @Override
    public final Object apply(Object o) {
        // Writing the limits is deferred until subscription; after it completes, the
        // ImpressionFilter's run method caches the same RateLimits on the store.
        RateLimitStore progressStateStore = (RateLimitStore) owner;
        RateLimits state = (RateLimits) o;
        ProtoCacheStore storage = progressStateStore.storage;
        WriteCacheCallable writeCallable = new WriteCacheCallable(storage, state);
        Completable completable = Completable.fromCallable(writeCallable);
        ImpressionFilter onComplete = new ImpressionFilter(progressStateStore, state);
        return completable.doOnComplete(onComplete);
    }

    @Override
    public final void run(Scope scope) {
        Context context = (Context) owner;
        scope.setTag("ON_FETCH_APP_DATA", "ON_FETCH_APP_DATA");
        scope.setLevel(SentryLevel.ERROR);

        // Mode 0 is Context.MODE_PRIVATE; a missing "schema_model" key yields "".
        SharedPreferences pref = context.getSharedPreferences(PreferenceNames.defaultName(context), 0);

        String receivedSchema = pref.getString("schema_model", "");
        if (receivedSchema == null) receivedSchema = "";
        JsonReader reader = new JsonReader(new StringReader(receivedSchema));
        reader.setLenient(true);
        // Gson returns null for an empty document, so an empty stored schema leaves schemaModel
        // null and describeJson is skipped.
        Object mSchemaModel = new Gson().fromJson(reader, com.google.gson.JsonObject.class);

        com.google.gson.JsonObject schemaModel = (com.google.gson.JsonObject) mSchemaModel;
        Logger2.captureMessage(String.valueOf(schemaModel != null ? CommonUtils.describeJson(schemaModel) : null));
    }

    @Override
    public final Object execute() {
        ((EventUploader) owner).metricsStore.resetClientMetrics();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        ServiceConnector.BindRequest remotePreferences = (ServiceConnector.BindRequest) owner;
        // The task's outcome is ignored; trySetResult completes the source only the first time and
        // has no effect if it is already complete.
        remotePreferences.completion.trySetResult(null);
    }

    @Override
    public final void onRefresh() {
        switch (type){
            case 5: {
                CartFragment cartFragment = (CartFragment) owner;
                // The refresh spinner is turned off as soon as fetchCart returns.
                CartFragment.fetchCart(cartFragment, 4);
                ((RefreshListBinding) cartFragment.getBinding()).refreshLayout.setRefreshing(false);
            }
            return;
            case 6: {
                ProductsRestaurantFragment this$0 = (ProductsRestaurantFragment) owner;
                // Always starts from a new Pagination; this branch does not reset the refresh
                // spinner.
                ProductsRestaurantFragment.loadProducts(this$0, new Pagination());
            }
            return;
            default: {
                PageInfoFragment this$0 = (PageInfoFragment) owner;
                PageViewViewModel model = (PageViewViewModel) this$0.getViewModel();
                String pageId = this$0.getPageId();
                // The two coroutines are launched independently in the view model's scope, so
                // comments and page content may finish in either order.
                BuildersKt.launch(LayoutUtils.viewModelCoroutineScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchComments(model, pageId, null));
                PageViewViewModel model1 = (PageViewViewModel) this$0.getViewModel();
                String pageId1 = this$0.getPageId();
                BuildersKt.launch(LayoutUtils.viewModelCoroutineScope(model1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchPageContent(model1, pageId1, null));
            }
        }
    }

    @Override
    public final boolean test(Object o) {
        ServiceSettings serviceSettings = (ServiceSettings) owner;
        FetchResponse response = (FetchResponse) o;
        // An expiry of 0 means none was set, and file age decides instead. With expiry = 10,000
        // and now = 5,000 the cache is valid. With expiry = 0 and the file modified at 1,000, it
        // stays valid while now < 86,401,000.
        long expiry = response.getExpirationMillis();
        long now = serviceSettings.config.now();

        File eligibleCampaignsCache = new File(serviceSettings.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");

        //cache is valid if the cache Expiry is specified and not expired OR if cache expiry is not specified and cache is still fresh.
        return (expiry != 0 && now < expiry) || (expiry == 0 && eligibleCampaignsCache.exists()
                && now < eligibleCampaignsCache.lastModified() + TimeUnit.DAYS.toMillis(1));
    }

    @Override
    public final String a() {
        // owner must be a String here.
        return SmartlookBase.t0((String) owner);
    }
}
