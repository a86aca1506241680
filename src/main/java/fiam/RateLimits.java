package fiam;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Stored rate limit counters. */
public final class RateLimits extends GeneratedMessageLite<RateLimits, RateLimits.Builder> {
    private static final RateLimits DEFAULT_INSTANCE;
    private static volatile Parser<RateLimits> PARSER;

    private RateLimits() {}

    public static RateLimits getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RateLimits> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RateLimits, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RateLimits();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RateLimits> parser = PARSER;
                if (parser == null) {
                    synchronized (RateLimits.class) {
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
        DEFAULT_INSTANCE = new RateLimits();
        GeneratedMessageLite.registerDefaultInstance(RateLimits.class, DEFAULT_INSTANCE);
    }
}
