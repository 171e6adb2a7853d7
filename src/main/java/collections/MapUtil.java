/*
 * Builds an insertion-ordered map from ValuePairs; a repeated first keeps its original position
 * but takes the later second, so (a,1),(b,2),(a,3) gives {a=3, b=2}.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tuples.ValuePair;

public final class MapUtil {
    /**
     * Each pair's first becomes a key and its second that key's value, in list order.
     */
    public static Map<Object, Object> toMap(List<ValuePair> pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
