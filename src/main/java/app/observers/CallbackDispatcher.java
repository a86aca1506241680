/*
 * Many small callbacks share this one class: each instance pairs an integer kind with a target
 * object, and each interface method casts the target to the type its case expects and then runs
 * that case. onActivityResult, onChanged and onRefresh each have one named kind and send every
 * other kind to a default case; a() has three named kinds and a default. apply and run ignore kind
 * and need a CampaignStreamManager or an Exception as target. A kind that does not match the
 * target's class makes the cast throw ClassCastException.
 */
package app.observers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.widget.Autocomplete;
import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.model.SharedMenuViewModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

import io.sentry.SentryLevel;
import logging.Logger2;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

import analytics.FragmentActionListener;
import app.databinding.SearchActivityBinding;
import app.messaging.CacheMemoryUpdater;
import app.messaging.CacheWriter;
import app.messaging.CachedCampaignsCallable;
import app.messaging.ServiceSettings;
import app.messaging.CampaignSelector;
import app.messaging.CampaignStreamManager;
import app.messaging.ServiceFetchFunction;
import app.messaging.StreamFunction;
import app.messaging.TaskEmitter;
import app.messaging.TestDeviceHelper;
import app.messaging.TriggerFilter;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import helpers.SubscribeLogger;
import kotlin.jvm.internal.Intrinsics;
import listeners.ImpressionErrorLogger;
import logging.ErrorLogConsumer;
import predicates.CachePredicate;
import campaignproto.FetchResponse;
import campaignproto.ImpressionList;
import utils.AppUtils;

public final class CallbackDispatcher implements
            Observer,
            Function,
            ScopeCallback,
            SwipeRefreshLayout.OnRefreshListener,
            ActivityResultCallback,
            lf_2.b_2 {
    /**
     * Selects the case each callback method runs, and the same value means different targets in
     * different methods: kind 0 is a BaseActivity in onChanged but falls to the loyalty case in
     * onActivityResult.
     */
    public final int kind;
    /**
     * Object the chosen case acts on; it is cast on every call and never checked beforehand.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object arg) {
        switch (this.kind) {
            case 3: {
                AddNewAddressFragment addNewAddressFragment = (AddNewAddressFragment) this.target;
                ActivityResult activityResult = (ActivityResult) arg;
                int initialState = AddNewAddressFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(addNewAddressFragment, "this$0");
                Intent intent = activityResult.getData();
                // Only a successful result that carries an Intent is read; a cancelled picker or
                // missing data does nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK && intent != null) {
                    LatLng location = Autocomplete.getPlaceFromIntent(intent).getLatLng();
                    // The picked place may have no coordinates, and then nothing moves.
                    if (location != null) {
                        addNewAddressFragment.moveToLocation(location.latitude, location.longitude);
                    }
                }
                return;
            }
            default: {
                LoyaltyProgramFragment loyaltyProgramFragment = (LoyaltyProgramFragment) this.target;
                ActivityResult result = (ActivityResult) arg;
                int defaultCode = LoyaltyProgramFragment.defaultCode;
                Intrinsics.checkNotNullParameter(loyaltyProgramFragment, "this$0");
                // On RESULT_OK the host is told twice, profile update first and then cart
                // assignment, each only if a callback is attached; the loyalty data is reloaded
                // after that.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    FragmentActionListener fragmentActionListener = loyaltyProgramFragment.callback;
                    if (fragmentActionListener != null) {
                        fragmentActionListener.onFragmentAction(FragmentFunctionType.UpdateProfile, null);
                    }
                    FragmentActionListener fragmentActionListener2 = loyaltyProgramFragment.callback;
                    if (fragmentActionListener2 != null) {
                        fragmentActionListener2.onFragmentAction(FragmentFunctionType.CartAssign, null);
                    }
                    // The reload needs an attached fragment, since getContext() is null otherwise
                    // and the reload is skipped; the cast expects Hilt's fragment context wrapper
                    // and throws ClassCastException for any other Context.
                    Context context = loyaltyProgramFragment.getContext();
                    if (context != null) {
                        ((LoyaltyProgramViewModel) loyaltyProgramFragment.getViewModel()).loadLoyaltyProgram((ViewComponentManager.FragmentContextWrapper) context);
                    }
                }
                return;
            }
        }
    }

    // Builds the campaign stream: from cache unless the test device / fresh install rules force a service fetch
    @Override
    public Object apply(Object arg) {
        // Expects a CampaignStreamManager target and the trigger name as argument; the returned
        // Flowable does its work when subscribed, though getId and getToken are already called
        // while apply runs.
        CampaignStreamManager manager = (CampaignStreamManager) this.target;
        String trigger = (String) arg;
        ServiceSettings cacheClient = manager.campaignCacheClient;
        CachedCampaignsCallable cachedCampaigns = new CachedCampaignsCallable(cacheClient);
        Maybe cacheMaybe = Maybe.fromCallable(cachedCampaigns);
        Maybe storedMaybe = cacheClient.store.readCache(FetchResponse.parser());
        CacheMemoryUpdater cacheUpdater = new CacheMemoryUpdater(cacheClient);
        // Memory comes first: if the in-memory callable yields nothing, the stored copy is read
        // and also put back into memory through CacheMemoryUpdater.
        Maybe cachedOrStored = cacheMaybe.switchIfEmpty(storedMaybe.doOnSuccess(cacheUpdater));
        CachePredicate cachePredicate = new CachePredicate(1, cacheClient);
        // Only responses accepted by CachePredicate pass; a rejected one leaves this Maybe empty,
        // just as a missing cache does.
        Maybe filtered = cachedOrStored.filter(cachePredicate);
        ConsumerDispatcher errorConsumer = new ConsumerDispatcher(0, cacheClient);
        Maybe withErrorHandler = filtered.doOnError(errorConsumer);
        SubscribeLogger subscribeLogger = new SubscribeLogger();
        Maybe logged = withErrorHandler.doOnSuccess(subscribeLogger);
        ErrorLogConsumer errorLogger = new ErrorLogConsumer();
        // A cache error is handed to ConsumerDispatcher and ErrorLogConsumer and then turned into
        // empty, so in the cache branch a broken cache leads to a service fetch instead of failing
        // the stream.
        Maybe cachedCampaignsMaybe = logged.doOnError(errorLogger).onErrorResumeNext(Maybe.empty());
        CacheWriter cacheWriter = new CacheWriter(manager);
        StreamFunction streamFunction = new StreamFunction(0, manager);
        TriggerFilter triggerFilter = new TriggerFilter(manager, trigger);
        android.support.v4.media.d_2 selectionHelper = new android.support.v4.media.d_2();
        // The selector gets the trigger together with the helpers and is applied to whichever
        // response the chosen branch produces.
        CampaignSelector campaignSelector = new CampaignSelector(manager, trigger, streamFunction, triggerFilter, selectionHelper);
        Maybe impressions = manager.impressionStorage.loadState();
        ImpressionErrorLogger impressionErrorLogger = new ImpressionErrorLogger();
        // Impressions never fail or come back empty here: both cases become the default
        // ImpressionList, so the service fetch always has an impression list to work with.
        Maybe impressionsMaybe = impressions.doOnError(impressionErrorLogger).defaultIfEmpty(ImpressionList.getDefaultInstance()).onErrorResumeNext(Maybe.just(ImpressionList.getDefaultInstance()));
        Task<String> id = manager.installations.getId();
        TaskEmitter idEmitter = new TaskEmitter(id);
        Maybe idMaybe = Maybe.create(idEmitter);
        Task task = manager.installations.getToken(false);
        TaskEmitter tokenEmitter = new TaskEmitter(task);
        Maybe tokenMaybe = Maybe.create(tokenEmitter);
        androidx.activity.result.d_2 resultCombiner = new androidx.activity.result.d_2();
        Function zipFunction = Functions.toFunction(resultCombiner);
        MaybeSource[] sources = {idMaybe, tokenMaybe};
        // zipArray emits only when both the id and the token Maybes emit; if either is empty the
        // result is empty, and an error in either fails it.
        Maybe zipped = Maybe.zipArray(zipFunction, sources);
        Scheduler scheduler = manager.schedulers.ioScheduler;
        // A missing I/O scheduler fails here, while the stream is being built, with
        // NullPointerException rather than later at subscription.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Maybe installationMaybe = zipped.observeOn(scheduler);
        ServiceFetchFunction serviceFetch = new ServiceFetchFunction(manager, installationMaybe);
        TestDeviceHelper testDeviceHelper = manager.testDeviceHelper;
        Flowable result;
        // On a fresh install only the ON_FOREGROUND trigger forces a fetch; otherwise the
        // test-device flag decides. For example, freshInstall true with ON_FOREGROUND forces it;
        // freshInstall true with any other trigger uses the cache even on a test device;
        // freshInstall false with testDevice true forces it.
        if (testDeviceHelper.freshInstall ? trigger.equals("ON_FOREGROUND") : testDeviceHelper.testDevice) {
            AppUtils.logDebug(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                    Boolean.valueOf(manager.testDeviceHelper.testDevice), Boolean.valueOf(manager.testDeviceHelper.freshInstall)));
            // The forced path skips both the cache read and CacheWriter, so its response is not
            // saved.
            Maybe fetched = impressionsMaybe.flatMap(serviceFetch);
            Maybe selected = fetched.flatMap(campaignSelector);
            result = selected.toFlowable();
        } else {
            AppUtils.logInfo("Attempting to fetch campaigns using cache");
            Maybe fetched = impressionsMaybe.flatMap(serviceFetch);
            // The service fetch runs only when the cache Maybe is empty, and its response is
            // written through CacheWriter before selection.
            Maybe cachedOrFetched = cachedCampaignsMaybe.switchIfEmpty(fetched.doOnSuccess(cacheWriter));
            Maybe selected = cachedOrFetched.flatMap(campaignSelector);
            result = selected.toFlowable();
        }
        return result;
    }

    @Override
    public void run(Scope requestScope) {
        Exception exception = (Exception) this.target;
        Intrinsics.checkNotNullParameter(exception, "$exception");
        Intrinsics.checkNotNullParameter(requestScope, "theScope");
        // The target must be an Exception; the scope's level is set to WARNING before the
        // exception is handed to Logger2.capture.
        requestScope.setLevel(SentryLevel.WARNING);
        Logger2.capture(exception);
    }

    @Override
    public void onChanged(Object arg) {
        switch (this.kind) {
            case 0: {
                // Kind 0 targets a BaseActivity and shows each observed message string as a toast;
                // a null value fails the not-null check.
                BaseActivity baseActivity = (BaseActivity) this.target;
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                AppUtils.showToast(baseActivity, it, 1);
                return;
            }
            default: {
                // Any other kind stores the shared menu's products in the fragment's
                // productsByCategory, keyed by category position.
                MenuFragment menuFragment = (MenuFragment) this.target;
                SharedMenuViewModel sharedMenuViewModel = (SharedMenuViewModel) arg;
                menuFragment.productsByCategory.put(sharedMenuViewModel.getPosition(), sharedMenuViewModel.getProducts());
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            // Pull-to-refresh sets page 1 before reloading, so the reload asks for the first page
            // using the current search text.
            case 2: {
                BaseActivity searchActivity = (SearchActivity) this.target;
                int requestCode = SearchActivity.REQUEST_CODE_PRODUCT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                ((SearchViewModel) searchActivity.getViewModel()).pagination.setCurrentPage(1);
                ((SearchViewModel) searchActivity.getViewModel()).getProducts(((SearchActivityBinding) searchActivity.getBinding()).searchInput.getText().toString());
                return;
            }
            default: {
                // Other kinds do the same for the comments screen: reset to page 1, then
                // loadComments.
                AllCommentsFragment allCommentsFragment = (AllCommentsFragment) this.target;
                int initialState = AllCommentsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(allCommentsFragment, "this$0");
                ((AllCommentsViewModel) allCommentsFragment.getViewModel()).pagination.setCurrentPage(1);
                allCommentsFragment.loadComments();
                return;
            }
        }
    }

    @Override
    public String a() {
        // Each kind casts its target to the type its static helper takes and returns that helper's
        // string; a target of another type throws ClassCastException.
        switch (this.kind) {
            case 6:
                return ob_2.k((MediaCodecInfo) this.target);
            case 7:
                return SmartlookBase.y((String) this.target);
            case 8:
                return SmartlookBase.o0((Class) this.target);
            default:
                return SmartlookBase.z0((List) this.target);
        }
    }
}
