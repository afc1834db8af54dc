// Stand-in for Realm Java's io.realm.RealmObjectSchema: a class's fields and whether each is nullable.
// Only the members this app calls.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Boolean> nullable = new HashMap<>();

    /**
     * The attributes are ignored and an existing name is overwritten; Realm Java records the
     * primary key and throws on a duplicate field.
     */
    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        nullable.put(name, !type.isPrimitive());
        return this;
    }

    public RealmObjectSchema addRealmListField(String name, Class<?> type) {
        nullable.put(name, true);
        return this;
    }

    public boolean hasField(String name) { return nullable.containsKey(name); }

    public boolean isNullable(String name) {
        Boolean b = nullable.get(name);
        if (b == null) throw new IllegalArgumentException("Field name doesn't exist: " + name);
        return b;
    }

    public boolean isRequired(String name) { return !isNullable(name); }

    public RealmObjectSchema setNullable(String name, boolean value) {
        isNullable(name);
        nullable.put(name, value);
        return this;
    }

    public RealmObjectSchema setRequired(String name, boolean value) { return setNullable(name, !value); }
}
