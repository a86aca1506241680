package responses;

import campaigns.ImpressionItem;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** The campaigns of a fetch, whose impressions may be cleared from storage. */
public final class ImpressionsResponse extends GeneratedMessageLite<ImpressionsResponse, ImpressionsResponse.Builder> {
    private static final ImpressionsResponse DEFAULT_INSTANCE;
    private static volatile Parser<ImpressionsResponse> PARSER;
    private com.google.protobuf.Internal.ProtobufList<ImpressionItem> items_ = emptyProtobufList();

    private ImpressionsResponse() {}

    public java.util.List<ImpressionItem> getItemsList() {
        return items_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ImpressionsResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImpressionsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"items_", ImpressionItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ImpressionsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionsResponse.class) {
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
        DEFAULT_INSTANCE = new ImpressionsResponse();
        GeneratedMessageLite.registerDefaultInstance(ImpressionsResponse.class, DEFAULT_INSTANCE);
    }
}
