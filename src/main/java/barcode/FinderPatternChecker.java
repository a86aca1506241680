/*
 * Abstract OneDReader base that holds per-instance scratch arrays and static helpers over run
 * counts. Two helpers move by one the count whose matching weight is smallest or largest. Another
 * accepts four counts when the first two make up a set share of the total and the largest count
 * stays under ten times the smallest.
 */
package barcode;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternChecker extends OneDReader {
    public final int[] stateCounts = new int[4];
    public final int[] crossCounts = new int[8];

    public final float[] weights;

    public final float[] weightsCopy;
    public final int[] firstHalf;
    public final int[] secondHalf;

    {
        weights = new float[4];
        weightsCopy = new float[4];
        // This block runs after crossCounts is assigned, so each half gets length 4.
        firstHalf = new int[crossCounts.length / 2];
        secondHalf = new int[crossCounts.length / 2];
    }

    // Decrements the count whose matching value is the smallest.
    public static void decrementMinCount(float[] sourceArr, int[] targetArr) {
        int minIndex = 0;
        float min = sourceArr[0];
        // The scan covers targetArr's length, and strict < keeps the first index on ties; for
        // example, {0.5, 0.2, 0.2} decrements index 1.
        for (int i = 1; i < targetArr.length; i++) {
            if (sourceArr[i] < min) {
                minIndex = i;
                min = sourceArr[i];
            }
        }
        targetArr[minIndex]--;
    }

    // Increments the count whose matching value is the largest.
    public static void incrementMaxCount(float[] sourceArr, int[] targetArr) {
        int maxIndex = 0;
        float max = sourceArr[0];
        for (int i = 1; i < targetArr.length; i++) {
            if (sourceArr[i] > max) {
                maxIndex = i;
                max = sourceArr[i];
            }
        }
        targetArr[maxIndex]++;
    }

    public static boolean isFinderRatio(int[] counts) {
        // For example, {4,4,1,1} gives 8/10 = 0.8, which is in range, and max 4 is less than min 1
        // × 10, so the method returns true.
        float ratio = (float) (counts[0] + counts[1]) / (float) (counts[0] + counts[1] + counts[2] + counts[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }

        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int count : counts) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }
        return max < min * 10;
    }
}
