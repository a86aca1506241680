package app.messaging;

import java.util.Comparator;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import campaignproto.FetchResponse;

/**
 * Picks the campaign to show for the trigger from the fetched or cached campaigns. A FetchResponse
 * here carries only its expiry and no campaign messages, so there is nothing to pick: empty.
 */
public final class CampaignSelector implements Function<FetchResponse, MaybeSource<Object>> {
    public final CampaignStreamManager manager;
    public final String trigger;
    public final Function<Object, Object> campaignStep;
    public final Predicate<String> triggerFilter;
    public final Comparator<Integer> priorityOrder;

    public CampaignSelector(CampaignStreamManager manager, String trigger, Function<Object, Object> campaignStep,
            Predicate<String> triggerFilter, Comparator<Integer> priorityOrder) {
        this.manager = manager;
        this.trigger = trigger;
        this.campaignStep = campaignStep;
        this.triggerFilter = triggerFilter;
        this.priorityOrder = priorityOrder;
    }

    @Override
    public MaybeSource<Object> apply(FetchResponse response) {
        return Maybe.empty();
    }
}
