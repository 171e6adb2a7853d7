/*
 * A value type pairing a field name with a map of class-keyed properties; equals and hashCode both
 * use the name and the whole map.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Only the map's values are printed, so of("x") prints FieldDescriptor{name=x,
        // properties=[]}.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Every descriptor built here has an empty map, so two calls with the same name are equal.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties)) {
            z = true;
        }
        return z;
    }

    public int hashCode() {
        // For name a with an empty map: 97 * 31 + 0 = 3007. A null name throws
        // NullPointerException here and in equals.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }
}
