// Stand-in: the in-app messaging service's campaign fetch (a gRPC server that can't be reached here).
package app.messaging;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import campaignproto.FetchResponse;
import campaignproto.ImpressionList;
import utils.AppUtils;

/**
 * Stand-in for the in-app messaging service fetch (a gRPC server that this build does not reach):
 * it waits for the installation id and token, and then answers no campaigns. The fetch itself is
 * CampaignFunction type 1, which needs the gRPC client that is not part of the build yet.
 */
public final class ServiceFetchFunction implements Function<ImpressionList, MaybeSource<FetchResponse>> {
    public final CampaignStreamManager manager;
    public final Maybe installationMaybe;

    public ServiceFetchFunction(CampaignStreamManager manager, Maybe installationMaybe) {
        this.manager = manager;
        this.installationMaybe = installationMaybe;
    }

    @Override
    public MaybeSource<FetchResponse> apply(ImpressionList impressions) {
        return installationMaybe.flatMap(new Function<Object, MaybeSource<FetchResponse>>() {
            @Override
            public MaybeSource<FetchResponse> apply(Object installation) {
                AppUtils.logInfo("Fetching campaigns from service.");
                return Maybe.empty();
            }
        });
    }
}
