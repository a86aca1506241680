package transport;

/** A message carrying one payload unchanged. */
public final class ByteMessage<T> {
    public final T payload;

    public ByteMessage(T payload) {
        this.payload = payload;
    }
}
