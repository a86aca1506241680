package app.messaging;

import io.reactivex.functions.Function;

/** A campaign step of the stream; kind 0 passes the campaign on unchanged. */
public final class StreamFunction implements Function<Object, Object> {
    public final int kind;
    public final CampaignStreamManager manager;

    public StreamFunction(int kind, CampaignStreamManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object apply(Object campaign) {
        return campaign;
    }
}
