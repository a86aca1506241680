package galois;

/**
 * Arithmetic in the prime field GF(929), with 3 as the generator.
 */
public final class GaloisField {

    public static final GaloisField INSTANCE = new GaloisField();

    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];

    public final GaloisPoly zero;
    public final GaloisPoly one;

    public GaloisField() {
        int x = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = x;
            // x stays below 929, so x * 3 never overflows; expTable[928] wraps back to 1.
            x = x * 3 % 929;
        }
        // Stops at 928 so logTable[1] stays 0; logTable[0] is unused since zero has no logarithm.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPoly(this, new int[]{0});
        one = new GaloisPoly(this, new int[]{1});
    }

    /**
     * @return multiplicative inverse of a
     */
    public final int inverse(final int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[929 - logTable[a] - 1];
    }

    /**
     * @return product of a and b in GF(929)
     */
    public final int multiply(final int a, final int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Example: 3 * 9 gives logs 1 + 2 = 3, so expTable[3] = 27.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }

}
