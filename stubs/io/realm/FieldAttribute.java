// Stand-in for Realm Java's io.realm.FieldAttribute (the attribute this app uses).
package io.realm;

public enum FieldAttribute { PRIMARY_KEY }
