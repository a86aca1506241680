package campaignproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** One recorded impression of a campaign. */
public final class Impression extends GeneratedMessageLite<Impression, Impression.Builder> {
    private static final Impression DEFAULT_INSTANCE;
    private static volatile Parser<Impression> PARSER;
    private String campaignId_ = "";

    private Impression() {}

    public static Impression getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Impression> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public String getCampaignId() {
        return campaignId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Impression, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
            public Builder setCampaignId(String value) {
                copyOnWrite();
                instance.campaignId_ = value;
                return this;
            }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Impression();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"campaignId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Impression> parser = PARSER;
                if (parser == null) {
                    synchronized (Impression.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Impression();
        GeneratedMessageLite.registerDefaultInstance(Impression.class, DEFAULT_INSTANCE);
    }
}
