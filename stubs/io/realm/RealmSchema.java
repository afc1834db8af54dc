// Stand-in for Realm Java's io.realm.RealmSchema: the named classes a migration edits. Only the members
// this app calls.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema create(String name) {
        RealmObjectSchema s = new RealmObjectSchema();
        classes.put(name, s);
        return s;
    }

    public RealmObjectSchema get(String name) { return classes.get(name); }

    public void remove(String name) { classes.remove(name); }
}
