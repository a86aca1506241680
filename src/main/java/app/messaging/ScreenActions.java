/*
 * Callback with several roles, reading target according to which interface method runs. As an
 * activity-result callback it takes a picked image URI, obtains a File for it and launches a
 * PickedImageJob in the fragment's lifecycle scope. As a scope callback it sets the INFO level and
 * captures a parse-failure message. As a predicate it checks whether an event name triggers a
 * campaign. a() passes target as SetupOptions to a static call.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elmerio.controller.fragments.sub.profile.ProfileFragment;
import com.elmerio.model.components.order.ProductItem;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SetupOptions;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;
import java.util.ArrayList;

import campaigns.CampaignProto;
import kotlinx.coroutines.BuildersKt;
import options.ProductOptionView;
import profile.PickedImageJob;
import io.sentry.SentryLevel;
import logging.Logger2;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.reactivex.functions.Predicate;
import androidx.lifecycle.LifecycleOwnerKt;
import triggers.TriggerSpec;
import utils.AppUtils;

public final class ScreenActions implements Predicate, ScopeCallback, androidx.activity.result.ActivityResultCallback, lf_2.b_2 {

    public final int type;

    public final Object target;

    public ScreenActions(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ProfileFragment profileFragment = (ProfileFragment) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int i = ProfileFragment.defaultValue;
        Intent intent = result.getData();
        // The intent, URI and context are each checked, so a result without data or a fragment
        // without a context returns without starting a job.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                Context context = profileFragment.getContext();
                if (context != null) {
                    // The cast requires the fragment's context to be a Hilt
                    // FragmentContextWrapper; any other context type throws ClassCastException.
                    File file = com.onesignal.h1_2.p(data, (ViewComponentManager.FragmentContextWrapper) context);
                    // Launched in the fragment's lifecycle scope, so the coroutine is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PickedImageJob(context, file, profileFragment, data, null));
                }
            }
        }
    }

    @Override // io.sentry.ScopeCallback
    public final void run(Scope requestScope) {
        // Type 1 reports a homepage list; any other type reports a product option, rendered
        // through AppUtils.describe.
        switch (this.type) {
            case 1:
                ArrayList arrayList = (ArrayList) this.target;
                requestScope.setLevel(SentryLevel.INFO);
                Logger2.captureMessage("exception to parse homePage model: " + arrayList);
                return;
            default:
                ProductItem.Option option = (ProductItem.Option) this.target;
                int i = ProductOptionView.VIEW_TYPE;
                requestScope.setLevel(SentryLevel.INFO);
                Logger2.captureMessage("exception to productOrder model: " + AppUtils.describe(option));
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        String eventName = (String) this.target;
        CampaignProto campaign = (CampaignProto) obj;
        boolean z = true;
        // Test campaigns always match the foreground event; otherwise the trigger list decides.
        if (!eventName.equals("ON_FOREGROUND") || !campaign.isTestCampaign()) {
            for (TriggerSpec trigger : (com.google.protobuf.Internal.ProtobufList<TriggerSpec>) campaign.getTriggersList()) {
                // A trigger matches if either the string form of its type or its event name equals
                // eventName. For example, "ON_FOREGROUND" matches a trigger whose type prints as
                // ON_FOREGROUND.
                if (!trigger.getType().toString().equals(eventName) && !trigger.getEvent().getName().equals(eventName)) {
                    continue;
                }
                AppUtils.logInfo(String.format("The event %s is contained in the list of triggers", eventName));
                return z;
            }
            // Reached when no trigger matched, which includes an empty trigger list.
            z = false;
        }
        return z;
    }

    @Override // com.smartlook.lf_2.b_2
    public final String a() {
        return SmartlookBridgeBase.I0((SetupOptions) this.target);
    }
}
