/*
 * Gives a size hint without iterating: a three-item list yields 3, while a null or non-Collection
 * iterable yields defaultSize.
 */
package collections;

import java.util.Collection;

public final class IterableUtil {
    /**
     * The size of a collection, or the given default for any other iterable.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
