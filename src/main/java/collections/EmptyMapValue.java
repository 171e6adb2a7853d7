/*
 * One shared immutable empty map; any put on it throws UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.Map;

/**
 * The shared empty, read-only map.
 */
public final class EmptyMapValue {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();
}
