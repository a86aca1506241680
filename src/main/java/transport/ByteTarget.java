package transport;

/** Where serialized messages are sent; the one that receives them is a delivery.ByteListener too. */
public interface ByteTarget {
}
