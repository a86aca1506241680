/*
 * Exposes the shared GF(929) field singleton as an instance field.
 */
package galois;

public final class FieldHolder {

    public final GaloisField field = GaloisField.INSTANCE;

}
