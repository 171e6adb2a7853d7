/*
 * Copies an array into a growable ArrayList that changes independently of the array.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayUtil {
    public static <T> ArrayList<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
