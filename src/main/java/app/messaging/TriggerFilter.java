package app.messaging;

import io.reactivex.functions.Predicate;

/** Keeps the campaign triggers that are the event the stream was started for. */
public final class TriggerFilter implements Predicate<String> {
    public final CampaignStreamManager manager;
    public final String trigger;

    public TriggerFilter(CampaignStreamManager manager, String trigger) {
        this.manager = manager;
        this.trigger = trigger;
    }

    @Override
    public boolean test(String campaignTrigger) {
        return trigger.equals(campaignTrigger);
    }
}
