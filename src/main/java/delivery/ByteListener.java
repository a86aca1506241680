package delivery;

import transport.ByteMessage;

/** Receives one message of serialized bytes. */
public interface ByteListener {
    void onBytes(ByteMessage<byte[]> message);
}
