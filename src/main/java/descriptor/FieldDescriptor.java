/*
 * Value type pairing a field name with a map of properties. equals and hashCode both use the name
 * and the map, so two descriptors with the same name but different properties are unequal.
 */
package descriptor;

import androidx.annotation.NonNull;

import app.fileops.i0_2;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    @NonNull public final String name;
    @NonNull public final Map properties;

    public FieldDescriptor(@NonNull String name, @NonNull Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public static i0_2 builder(@NonNull String name) {
        return new i0_2(name, 3);
    }

    /**
     * The empty map equals any other empty map, so this equals any descriptor with the same name
     * and no properties.
     */
    @NonNull
    public static FieldDescriptor ofName(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) o;
        return name.equals(fieldDescriptor.name) && properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the name hash times 31 plus the map hash, so equal names and
        // equal maps give equal sums.
        return properties.hashCode() + (name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
