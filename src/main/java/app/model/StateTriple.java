/*
 * Holds two points and a barcode candidate as one immutable value. Equality checks each component
 * in order (first, second, then the candidate) and treats two nulls as equal. The hash XORs the
 * three component hashes and uses 0 for a null. The string form prints both points but only the
 * candidate's module size.
 */
package app.model;

import barcode.BarcodeCandidate;
import barcode.Point;

public final class StateTriple {
    public final Point first;
    public final Point second;
    public final BarcodeCandidate third;

    public StateTriple(Point point, Point point2, BarcodeCandidate barcodeCandidate) {
        this.first = point;
        this.second = point2;
        this.third = barcodeCandidate;
    }

    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        boolean z3;
        // This flag never becomes true, so any component that fails its check falls through to
        // return false.
        boolean z4 = false;
        if (!(obj instanceof StateTriple)) {
            return false;
        }
        StateTriple stateTriple = (StateTriple) obj;
        Point point = this.first;
        Point point2 = stateTriple.first;
        // This is a null-safe comparison: two nulls match, and a null on one side only does not.
        if (point == null ? point2 == null : point.equals(point2)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Point point3 = this.second;
            Point point4 = stateTriple.second;
            if (point3 == null ? point4 == null : point3.equals(point4)) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                BarcodeCandidate barcodeCandidate = this.third;
                BarcodeCandidate barcodeCandidate2 = stateTriple.third;
                if (barcodeCandidate == null ? barcodeCandidate2 == null : barcodeCandidate.equals(barcodeCandidate2)) {
                    z3 = true;
                } else {
                    z3 = false;
                }
                if (z3) {
                    return true;
                }
            }
        }
        return z4;
    }

    public final int hashCode() {
        Point point = this.first;
        int i = 0;
        int hashCode = point != null ? point.hashCode() : 0;
        Point point2 = this.second;
        // XOR is symmetric, so a triple with first and second swapped gets the same hash while not
        // being equal. This is allowed, because only equal objects must share a hash.
        int hashCode2 = hashCode ^ (point2 != null ? point2.hashCode() : 0);
        BarcodeCandidate barcodeCandidate = this.third;
        if (barcodeCandidate != null) {
            i = barcodeCandidate.hashCode();
        }
        // A triple whose three parts are all null hashes to 0.
        return hashCode2 ^ i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        BarcodeCandidate barcodeCandidate = this.third;
        // Only the candidate's moduleSize is printed, boxed for the append, or the text "null"
        // when there is no candidate.
        sb.append(barcodeCandidate != null ? Integer.valueOf(barcodeCandidate.moduleSize) : "null");
        sb.append(" ]");
        return sb.toString();
    }
}
