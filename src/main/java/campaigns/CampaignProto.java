package campaigns;

/** A campaign with one of two payloads (1 primary, 2 alternate, 0 none), each with its time span. */
public final class CampaignProto {
    private final int payloadCase;
    private final Payload payload;

    public CampaignProto(int payloadCase, Payload payload) {
        this.payloadCase = payloadCase;
        this.payload = payload;
    }

    public int getPayloadCase() {
        return payloadCase;
    }

    public Payload getPrimaryPayload() {
        return payloadCase == 1 ? payload : new Payload(0, 0);
    }

    public Payload getAlternatePayload() {
        return payloadCase == 2 ? payload : new Payload(0, 0);
    }

    /** The time span in which a campaign runs. */
    public static final class Payload {
        private final long startTimeMillis;
        private final long endTimeMillis;

        public Payload(long startTimeMillis, long endTimeMillis) {
            this.startTimeMillis = startTimeMillis;
            this.endTimeMillis = endTimeMillis;
        }

        public long getStartTimeMillis() {
            return startTimeMillis;
        }

        public long getEndTimeMillis() {
            return endTimeMillis;
        }
    }
}
