/*
 * Holds a value, two points on one row and a state-count array. Equality and hashing use
 * moduleSize alone, so candidates with the same moduleSize count as equal in sets and maps.
 */
package barcode;

import com.google.zxing.ResultPoint;

public final class BarcodeCandidate {
    public final int moduleSize;
    public final ResultPoint[] lineRanges;
    public final int[] stateCounts;

    public BarcodeCandidate(int pos, int startX, int endX, int length, int[] stateCounts) {
        this.moduleSize = pos;
        this.stateCounts = stateCounts;
        float y = (float) length;
        // Both points share y = length and span x from startX to endX.
        this.lineRanges = new ResultPoint[]{new ResultPoint(startX, y), new ResultPoint(endX, y)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BarcodeCandidate)) {
            return false;
        }
        BarcodeCandidate patternRange = (BarcodeCandidate) obj;
        return this.moduleSize == patternRange.moduleSize;
    }

    @Override
    public final int hashCode() {
        return this.moduleSize;
    }
}
