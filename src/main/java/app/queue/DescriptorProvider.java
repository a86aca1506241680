package app.queue;

import descriptor.Descriptor;

/**
 * A simple interface to handle descriptor provider.
 */
public interface DescriptorProvider<T> {
    /**
     * The type parameter T is not used by this method.
     */
    Descriptor getDescriptor();
}
