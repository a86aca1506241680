/*
 * Holds two untyped references whose roles depend on the interface method called. apply removes
 * every impression whose campaign ID is in a set and returns a Completable that stores the
 * filtered list and then hands it to the state holder. execute records dropped log events, one per
 * map entry. run caches a RateLimits value on its store, and InAppMessageHandler.apply creates it
 * for that purpose to run after a write.
 */
package app.inappmessaging;

import android.os.Bundle;

import campaignproto.Impression;
import campaignproto.ImpressionList;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import common.CommonUtils;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import app.messaging.ProtoCacheStore;
import fiam.RateLimitStore;
import fiam.RateLimits;
import app.messaging.StateHolder;
import app.messaging.ValueSetter;
import app.messaging.WriteCacheCallable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;


import metrics.DroppedLogEvent;

import io.reactivex.functions.Function;
import io.reactivex.functions.Action;


import sync.SyncGuard;

public final class ImpressionFilter implements SyncGuard.GuardedWork, Function, Action, lf_2.b_2 {

    public final Object owner;
    public final Object data;

    public ImpressionFilter(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object apply(Object o) {
        StateHolder stateHolder = (StateHolder)owner;
        HashSet seen = (HashSet)data;
        CommonUtils.logDebug("Existing impressions: " + ((ImpressionList) o).toString());
        ImpressionList result = (ImpressionList)o;

        GeneratedMessageLite.Builder builder = ImpressionList.newBuilder();
        // Impressions are kept in their original order. An empty seen set keeps every impression,
        // and an empty input gives an empty list.
        for (Impression record : (Internal.ProtobufList<Impression>) result.getImpressionsList()) {
            if (!seen.contains(record.getCampaignId())) {
                ((ImpressionList.Builder) builder).addImpression(record);
            }
        }

        GeneratedMessageLite newvalue = (ImpressionList) builder.build();
        CommonUtils.logDebug("New cleared impression list: " + newvalue.toString());
        ProtoCacheStore storage = stateHolder.storage;
        WriteCacheCallable writeCallable = new WriteCacheCallable(storage, newvalue);
        // fromCallable defers the write until the Completable is subscribed to. ValueSetter is
        // attached with doOnComplete, so it runs only after the write succeeds and never when the
        // write fails.
        Completable func = Completable.fromCallable(writeCallable);
        ValueSetter fetchTransformer = new ValueSetter(stateHolder, newvalue, 1);
        return func.doOnComplete(fetchTransformer);
    }

    @Override
    public final Object execute() {
        EventUploader sdk = (EventUploader)owner;
        Map data = (Map)this.data;

        // Each entry needs a String key and an Integer value; the value is passed as the count,
        // and every entry is recorded with reason INVALID_PAYLOD.
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            sdk.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), DroppedLogEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final void run() {
        RateLimitStore progressStateStore = (RateLimitStore)owner;
        RateLimits state = (RateLimits)data;
        // Replaces cachedLimits with a Maybe that emits this state.
        progressStateStore.cachedLimits = Maybe.just(state);
    }

    @Override
    public final String a() {
        String key = (String) owner;
        return SmartlookBase.f0((Bundle) data, key);
    }
}
