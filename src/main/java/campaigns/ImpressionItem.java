package campaigns;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One campaign of an impressions response: its status (bit 1 set when the primary payload holds
 * the campaign, else the fallback does) and the two payloads, each naming a campaign id.
 */
public final class ImpressionItem extends GeneratedMessageLite<ImpressionItem, ImpressionItem.Builder> {
    private static final ImpressionItem DEFAULT_INSTANCE;
    private static volatile Parser<ImpressionItem> PARSER;
    private int status_;
    private Payload primary_;
    private Payload fallback_;

    private ImpressionItem() {}

    public int getStatus() {
        return status_;
    }

    public Payload getPrimary() {
        return primary_ == null ? Payload.DEFAULT_INSTANCE : primary_;
    }

    public Payload getFallback() {
        return fallback_ == null ? Payload.DEFAULT_INSTANCE : fallback_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ImpressionItem, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImpressionItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\t\u0003\t", new Object[] {"status_", "primary_", "fallback_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImpressionItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionItem.class) {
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
        DEFAULT_INSTANCE = new ImpressionItem();
        GeneratedMessageLite.registerDefaultInstance(ImpressionItem.class, DEFAULT_INSTANCE);
    }

    /** A payload of a campaign: the campaign's id. */
    public static final class Payload extends GeneratedMessageLite<Payload, Payload.Builder> {
        private static final Payload DEFAULT_INSTANCE;
        private static volatile Parser<Payload> PARSER;
        private String id_ = "";

        private Payload() {}

        public String getId() {
            return id_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Payload, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Payload();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"id_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Payload> parser = PARSER;
                    if (parser == null) {
                        synchronized (Payload.class) {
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
            DEFAULT_INSTANCE = new Payload();
            GeneratedMessageLite.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
        }
    }
}
