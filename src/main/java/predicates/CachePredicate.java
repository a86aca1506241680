package predicates;

import app.inappmessaging.InAppMessageHandler;
import app.messaging.ServiceSettings;
import campaignproto.FetchResponse;
import io.reactivex.functions.Predicate;

/** Keeps cached campaigns that are still valid; the expiry rule is InAppMessageHandler's test. */
public final class CachePredicate implements Predicate<FetchResponse> {
    public final int kind;
    public final ServiceSettings cacheClient;

    public CachePredicate(int kind, ServiceSettings cacheClient) {
        this.kind = kind;
        this.cacheClient = cacheClient;
    }

    @Override
    public boolean test(FetchResponse response) {
        return new InAppMessageHandler(kind, cacheClient).test(response);
    }
}
