package campaignproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Answer of a campaign fetch; an expiration of 0 means none was given. */
public final class FetchResponse extends GeneratedMessageLite<FetchResponse, FetchResponse.Builder> {
    private static final FetchResponse DEFAULT_INSTANCE;
    private static volatile Parser<FetchResponse> PARSER;
    private long expirationMillis_;

    private FetchResponse() {}

    public static FetchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FetchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public long getExpirationMillis() {
        return expirationMillis_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FetchResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
            public Builder setExpirationMillis(long value) {
                copyOnWrite();
                instance.expirationMillis_ = value;
                return this;
            }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FetchResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"expirationMillis_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FetchResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (FetchResponse.class) {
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
        DEFAULT_INSTANCE = new FetchResponse();
        GeneratedMessageLite.registerDefaultInstance(FetchResponse.class, DEFAULT_INSTANCE);
    }
}
