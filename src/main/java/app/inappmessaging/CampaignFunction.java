/*
 * Builds and runs a work item whose behaviour depends on which interface method is called and, for
 * apply and a(), on type. With type 1, apply builds a FetchRequest from the Firebase app options,
 * the impressions already seen, device signals and installation data. It sends the request as a
 * blocking unary gRPC call with a 30-second deadline, and it pulls the response's expiry back into
 * a bounded window when it falls outside it. With any other type, apply returns a copy of the
 * RateLimits with the counter stored under the rule's key replaced by an incremented one. execute
 * ignores type and records success for the given campaigns on the uploader's event store.
 */
package app.inappmessaging;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import campaignproto.ClientAppData;
import campaignproto.FetchRequest;
import campaignproto.FetchResponse;
import campaignproto.ImpressionList;
import campaignproto.SdkServingGrpc;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import common.CommonUtils;

import app.messaging.ApiClientHolder;
import app.messaging.ApplicationModule;
import fiam.CampaignSource;
import app.messaging.InAppMessagingComponent;
import fiam.InstallationInfo;
import fiam.RateCounter;
import fiam.RateLimits;

import firebase.FirebaseAppInstance;

import io.grpc.CallOptions;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import preconditions.Checks;

import ratelimits.RateLimitRule;

import io.reactivex.functions.Function;

import rpc.RpcCall;
import rpc.RpcChannel;
import rpc.RpcDeadline;
import rpc.RpcMethod;

import rpcproto.ProtoMarshallers;

import rpcstub.BlockingCalls;
import rpcstub.ServiceStub;

import signals.DeviceSignals;

import sync.SyncGuard;

public final class CampaignFunction implements SyncGuard.GuardedWork, Function, lf_2.b_2 {

    /**
     * Read by apply (1 fetches campaigns, anything else increments a rate counter) and by a() (3
     * versus any other value); arg and extra are cast to different types per branch, so the
     * constructor values must match the type or a ClassCastException follows.
     */
    public final int type;
    public final Object arg;
    public final Object extra;

    public CampaignFunction(int type, Object arg, Object extra) {
        this.type = type;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object o) {
        switch (type){
            case 1:
                InAppMessagingComponent component = ((CampaignSource) arg).component;
                ImpressionList clientApps = (ImpressionList) extra;
                InstallationInfo installation = (InstallationInfo) o;
                CommonUtils.logInfo("Fetching campaigns from service.");
                ApplicationModule api = component.applicationModule;
                // getClass() forces a NullPointerException here if the component has no
                // application module.
                api.getClass();
                try {
                    // Play services errors are only printed, so the fetch still goes ahead when
                    // the security provider cannot be installed or updated.
                    ProviderInstaller.installIfNeeded(api.application);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e2) {
                    e2.printStackTrace();
                }
                ApiClientHolder clientHandlers = (ApiClientHolder) component.apiClientProvider.get();

                GeneratedMessageLite.Builder builder = FetchRequest.newBuilder();
                FirebaseAppInstance api2 = component.analyticsConnector;
                api2.checkNotDeleted();
                // The request's project number is taken from the gcmSenderId option.
                String firebaseAppId = api2.options.gcmSenderId;
                ((FetchRequest.Builder) builder).setProjectNumber(firebaseAppId);
                // Every impression in the list passed as extra is copied into the request
                // unchanged.
                Internal.ProtobufList messages = clientApps.getImpressionsList();
                ((FetchRequest.Builder) builder).addAllSeenImpressions(messages);
                GeneratedMessageLite.Builder deviceDataBuilder = DeviceSignals.newBuilder();
                // The API level goes out as a decimal string, for example "33".
                String deviceOSVersion = String.valueOf(Build.VERSION.SDK_INT);
                ((DeviceSignals.Builder) deviceDataBuilder).setPlatformVersion(deviceOSVersion);

                // Locale.toString() gives a form such as "en_US", with an underscore.
                String language = Locale.getDefault().toString();
                ((DeviceSignals.Builder) deviceDataBuilder).setLanguageCode(language);

                String timezone = TimeZone.getDefault().getID();
                ((DeviceSignals.Builder) deviceDataBuilder).setTimeZone(timezone);

                // Stays null when the package lookup fails; TextUtils.isEmpty then skips the
                // setter, so the field is left unset rather than given null or "".
                String app_version = null;

                try {
                    app_version = component.application.getPackageManager().getPackageInfo(component.application.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    android.util.Log.e("FIAM.Headless", "Error finding versionName : " + e.getMessage());
                }

                if (!TextUtils.isEmpty(app_version)) {
                    ((DeviceSignals.Builder) deviceDataBuilder).setAppVersion(app_version);
                }

                DeviceSignals deviceData = (DeviceSignals) deviceDataBuilder.build();

                ((FetchRequest.Builder) builder).setClientSignals(deviceData);

                GeneratedMessageLite.Builder appData = ClientAppData.newBuilder();

                FirebaseAppInstance tApi3 = component.analyticsConnector;
                tApi3.checkNotDeleted();
                String googleAppId = tApi3.options.applicationId;
                ((ClientAppData.Builder) appData).setGmpAppId(googleAppId);

                // Holds the installation ID; the next value read, held in appLanguage, is the
                // installation token.
                String appVersion = installation.installationId();
                ((ClientAppData.Builder) appData).setInstallationId(appVersion);

                String appLanguage = installation.tokenResult().token();
                ((ClientAppData.Builder) appData).setInstallationToken(appLanguage);

                ClientAppData callableAppData = (ClientAppData) appData.build();

                ((FetchRequest.Builder) builder).setClientApp(callableAppData);
                FetchRequest request = (FetchRequest) builder.build();
                ServiceStub stub = clientHandlers.stub;
                CallOptions options = stub.callOptions;
                TimeUnit units = TimeUnit.MILLISECONDS;
                RpcChannel channel = stub.channel;
                // getClass() throws a NullPointerException if the stub has no call options.
                options.getClass();
                if (units == null) {
                    throw new NullPointerException("units");
                }
                // 30000 ms becomes 30,000,000,000 ns; the deadline goes on options_, and
                // stub.callOptions is left as it was.
                RpcDeadline timeOut = new RpcDeadline(units.toNanos(30000L));
                CallOptions options_ = new CallOptions(options);
                options_.deadline = timeOut;

                Checks.checkNotNull(channel, "channel");
                RpcMethod<FetchRequest, FetchResponse> methodDescriptor = SdkServingGrpc.fetchEligibleCampaignsMethod;
                // The descriptor is created once and kept in a static field. The second read under
                // the class lock stops two threads that both saw null from each building and
                // storing their own.
                if (methodDescriptor == null) {
                    synchronized (SdkServingGrpc.class) {
                        methodDescriptor = SdkServingGrpc.fetchEligibleCampaignsMethod;
                        if (methodDescriptor == null) {
                            RpcMethod.Kind _options = RpcMethod.Kind.UNARY;
                            String fullMethodName = RpcMethod.fullName(
                                    "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                    "FetchEligibleCampaigns");
                            FetchRequest _request = FetchRequest.getDefaultInstance();
                            ProtoMarshallers.LiteMarshaller acks = new ProtoMarshallers.LiteMarshaller<>(_request);
                            FetchResponse responseDefaultInstance = FetchResponse.getDefaultInstance();
                            ProtoMarshallers.LiteMarshaller responseMarshaller = new ProtoMarshallers.LiteMarshaller<>(responseDefaultInstance);
                            // Both marshallers are built from the default instances, which give
                            // them the message types to parse and serialize.
                            methodDescriptor = new RpcMethod<>(_options, fullMethodName, acks, responseMarshaller, true);
                            SdkServingGrpc.fetchEligibleCampaignsMethod = methodDescriptor;
                        }
                    }
                }
                // The call's callbacks are queued on this executor and run on the calling thread
                // by waitAndDrain, so the loop below must keep draining until the future is done.
                BlockingCalls.CallerThreadExecutor loader = new BlockingCalls.CallerThreadExecutor();
                CallOptions newOptions = options_.withOption(BlockingCalls.STUB_TYPE_KEY, BlockingCalls.StubType.BLOCKING);
                CallOptions final_options = new CallOptions(newOptions);
                final_options.executor = loader;
                RpcCall clientCall = channel.newCall(methodDescriptor, final_options);
                boolean interrupt = false;
                FetchResponse defaultInstance;
                try {
                    BlockingCalls.CallFuture future = BlockingCalls.futureUnaryCall(clientCall, request);
                    while (!future.isDone()) {
                        try {
                            loader.waitAndDrain();
                        } catch (InterruptedException e3) {
                            // An interrupt cancels the call but does not leave the loop; the loop
                            // keeps draining until the cancellation completes the future, and the
                            // finally block then sets the interrupt flag on the thread again.
                            interrupt = true;
                            clientCall.cancel("Thread interrupted", e3);
                        }
                    }
                    defaultInstance = (FetchResponse) BlockingCalls.getUnchecked(future);
                } catch (RuntimeException _e) {
                    // Any RuntimeException or Error cancels the call before cancelThrow passes the
                    // failure on.
                    BlockingCalls.cancelThrow(clientCall, _e);
                    throw null;
                } catch (Error _e) {
                    BlockingCalls.cancelThrow(clientCall, _e);
                    throw null;
                } finally {
                    if (interrupt) {
                        Thread.currentThread().interrupt();
                    }
                }

                // an expiry between now + 1 minute and now + 3 days is valid;
                // otherwise, make expiry now + 1 day.
                if (defaultInstance.getExpirationMillis() < component.clock.now() + TimeUnit.MINUTES.toMillis(1)
                        || defaultInstance.getExpirationMillis() > component.clock.now() + TimeUnit.DAYS.toMillis(3)) {
                    // Messages are immutable, so the response is copied into a new builder and
                    // only the expiry is replaced. For example, with now = 1,000,000 and expiry =
                    // 1,030,000, the expiry is below the lower bound of 1,060,000, so it becomes
                    // 1,000,000 + 86,400,000 = 87,400,000.
                    GeneratedMessageLite.Builder respBuilder = (GeneratedMessageLite.Builder) defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
                    respBuilder.mergeFrom(defaultInstance);

                    FetchResponse.Builder respBuilder_ = (FetchResponse.Builder) respBuilder;
                    long newExpiry = component.clock.now() + TimeUnit.DAYS.toMillis(1);

                    ((FetchResponse.Builder) respBuilder_).setExpirationMillis(newExpiry);

                    defaultInstance = (FetchResponse) respBuilder_.build();
                }
                return defaultInstance;
            default: {
                // arg is the current RateLimits map, extra the rule that selects the key, and o
                // the counter currently stored for that key.
                RateLimits limits = (RateLimits) arg;
                RateLimitRule rule = (RateLimitRule) extra;
                RateCounter counter = (RateCounter) o;
                // Starting from the existing counter keeps its other fields; only the value
                // changes, for example from 4 to 5.
                GeneratedMessageLite.Builder counterBuilder = RateCounter.newBuilder(counter);
                ((RateCounter.Builder) counterBuilder).clearValue();
                // increment the count by 1
                long incrementedValue = counter.getValue() + 1L;
                ((RateCounter.Builder) counterBuilder).setValue(incrementedValue);
                RateCounter incremented = (RateCounter) counterBuilder.build();
                GeneratedMessageLite.Builder limitsBuilder = RateLimits.newBuilder(limits);
                // getClass() below throws a NullPointerException on a null key before anything is
                // put. putLimits replaces any entry already stored under that key.
                String key = rule.limiterKey();
                key.getClass();
                ((RateLimits.Builder) limitsBuilder).putLimits(key, incremented);
                return (RateLimits) limitsBuilder.build();
            }
        }
    }

    @Override
    public final Object execute() {
        // execute does not read type; arg must be an EventUploader and extra an Iterable of
        // campaigns, and the null return is the work's result.
        EventUploader inAppMessagingSdk = (EventUploader) arg;
        Iterable campaigns = (Iterable) extra;
        inAppMessagingSdk.eventStore.recordSuccess(campaigns);
        return null;
    }

    @Override
    public final String a() {
        // Type 3 expects arg and extra both as Strings; any other type expects a String key in arg
        // and a Bundle in extra.
        switch (type){
            case 3: return SmartlookBase.n0((String) arg, (String) extra);
            default: {
                String key = (String) arg;
                return SmartlookBase.q0((Bundle) extra, key);
            }
        }
    }
}
