/*
 * Sizes for the 0.75 load factor: 12 entries give 12 / 0.75 + 1 = 17; below 3 it returns size + 1,
 * and from 2^30 Integer.MAX_VALUE.
 */
package sizing;

public final class MapSizing {
    /**
     * A hash map capacity that holds the given number of entries without growing.
     */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
