package campaignproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** The impressions recorded so far. */
public final class ImpressionList extends GeneratedMessageLite<ImpressionList, ImpressionList.Builder> {
    private static final ImpressionList DEFAULT_INSTANCE;
    private static volatile Parser<ImpressionList> PARSER;
    private com.google.protobuf.Internal.ProtobufList<Impression> impressions_ = emptyProtobufList();

    private ImpressionList() {}

    public static ImpressionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ImpressionList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public java.util.List<Impression> getImpressionsList() {
        return impressions_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ImpressionList, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
            public Builder addImpression(Impression value) {
                copyOnWrite();
                if (!instance.impressions_.isModifiable()) {
                    instance.impressions_ = mutableCopy(instance.impressions_);
                }
                instance.impressions_.add(value);
                return this;
            }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImpressionList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"impressions_", Impression.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImpressionList> parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionList.class) {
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
        DEFAULT_INSTANCE = new ImpressionList();
        GeneratedMessageLite.registerDefaultInstance(ImpressionList.class, DEFAULT_INSTANCE);
    }
}
