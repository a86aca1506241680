/*
 * Polynomials over GF(929) stored highest degree first. Element products go through the owning
 * GaloisField's log tables, while sums are taken modulo 929 directly. New results are built
 * through the constructor, which strips leading zeros so the first coefficient is non-zero except
 * in the zero polynomial [0]. isZero, getDegree and the shortcuts in add rely on that form.
 */
package galois;

/**
 * <p>Represents a polynomial whose coefficients are elements of a GaloisField.</p>
 *
 * @see GaloisField
 */
public final class GaloisPoly {

    /**
     * Always 0 from the constructor, which makes toString take its formatting branch.
     */
    public final int kind;
    public final int[] coefficients;
    public final GaloisField field;

    /**
     * @param field the {@link GaloisField}
     * @param coefficients coefficients as ints representing elements of GF(field), arranged
     * from most significant (highest-power term) coefficient to least significant
     */
    public GaloisPoly(final GaloisField field, final int[] coefficients) {
        this.kind = 0;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;

        int coefficientsLength = coefficients.length;

        // Example: [0, 0, 5, 3] becomes [5, 3] and [0, 0] becomes [0]; a single [0] is kept as is.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength &&
                    coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }

            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            // The caller's array is kept without a copy when no trimming is needed, so it must not
            // be changed afterwards.
            this.coefficients = coefficients;
        }
    }

    /**
     * Degree counts from the end of the array: for [5, 3], degree 0 gives 3 and degree 1 gives 5.
     * A degree above getDegree is out of range.
     */
    public final int getCoefficient(final int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * @return evaluation of this polynomial at a given point
     */
    public final int evaluate(final int a) {
        if (a == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0);
        }
        // At x = 1 every power is 1, so the sum of the coefficients modulo 929 is the value.
        if (a == 1) {
            // Just the sum of the coefficients
            int result = 0;
            for (int i : coefficients) {
                result = (result + i) % 929;
            }
            return result;
        }
        // Horner's rule from the highest term: for [2, 3, 4] at 5, 2 becomes 2*5+3 = 13 and then
        // 13*5+4 = 69, matching 2*25 + 3*5 + 4.
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            result = (field.multiply(a, result) + coefficients[i]) % 929;
        }
        return result;
    }

    public final int getDegree() {
        return coefficients.length - 1;
    }

    /**
     * Correct only because the constructor leaves a leading zero solely in the zero polynomial.
     */
    public final boolean isZero() {
        return coefficients[0] == 0;
    }

    public final GaloisPoly scalarMultiply(final int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        final int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GaloisPoly(field, product);
    }

    public final GaloisPoly multiply(final GaloisPoly other) {
        // GaloisField does not override equals, so both polynomials must share the same field
        // instance.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero() || other.isZero()) {
            return field.zero;
        }
        final int[] aCoefficients = this.coefficients;
        final int aLength = aCoefficients.length;
        final int[] bCoefficients = other.coefficients;
        final int bLength = bCoefficients.length;
        // Degrees add, so the lengths add minus one.
        final int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            final int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                // Convolution: the term from positions i and j lands at i + j, counted from the
                // highest degree.
                product[i + j] = (field.multiply(aCoeff, bCoefficients[j]) + product[i + j]) % 929;
            }
        }
        return new GaloisPoly(field, product);
    }

    public final GaloisPoly add(final GaloisPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        // Arrays are aligned at their low-degree ends: the extra high-order terms of the longer
        // one are copied unchanged and the rest are summed. Example: [1, 2, 3] + [5, 928] gives
        // [1, 2+5, (3+928) % 929] = [1, 7, 2].
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = (smallerCoefficients[i - lengthDiff] + largerCoefficients[i]) % 929;
        }

        return new GaloisPoly(field, sumDiff);
    }

    public final GaloisPoly subtract(final GaloisPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // Subtraction is addition of the negation; a zero minuend still goes through add, which
        // then returns the negated other.
        return add(other.negate());
    }

    public final GaloisPoly negate() {
        int size = coefficients.length;
        final int[] negativeCoefficients = new int[size];
        for (int i = 0; i < size; i++) {
            // The outer modulus keeps 0 as 0 instead of 929; for example, 3 becomes 926.
            negativeCoefficients[i] = (929 - coefficients[i]) % 929;
        }
        return new GaloisPoly(field, negativeCoefficients);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                // Terms are written from the highest degree down, skipping zeros and omitting a
                // coefficient of 1 except on the constant, e.g. [1, 0, 5] prints x^2 + 5.
                StringBuilder result = new StringBuilder(8 * getDegree());
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else {
                            if (result.length() > 0) {
                                result.append(" + ");
                            }
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            }
            default:
                return super.toString();
        }
    }

}
