/*
 * Value object pairing a field name with a property map, compared and hashed on both parts.
 */
package data.schema;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Builds a descriptor with an empty, immutable property map.
     */
    public static FieldDescriptor create(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) object;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // Example: name "a" hashes to 97 and an empty map to 0, giving 31 * 97 + 0 = 3007.
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Only the map's values are printed, so two descriptors that differ just in keys can print
        // alike.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + '}';
    }
}
