/*
 * Realm and Gson model for a named theme holding three strings: themeId under JSON key "id", name
 * and themeProperty. For n0_2, c() returns themeId, D() returns the name and n() returns
 * themeProperty. The no-arg constructor passes mask 7 to the mask constructor, which turns flagged
 * arguments into "" and calls the full constructor. That constructor rejects null for all three
 * and assigns them through the setters.
 */
package com.pelvivia.calendar2015.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ThemeTable extends RealmObject implements n0_2 {

    public static final Companion Companion = new Companion(null);
    @SerializedName("id")
    private String themeId;
    @SerializedName("name")
    private String name;
    /**
     * Kept as a raw string, and nothing here parses it.
     */
    @SerializedName("themeProperty")
    private String themeProperty;


    public ThemeTable() {
        // 7 = 1 + 2 + 4 covers all three arguments, so each becomes "" and the null checks pass.
        this(null, null, null, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
    }


    @Override
    public String D() {
        return this.name;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThemeProperty(String themeProperty) {
        this.themeProperty = themeProperty;
    }

    @Override
    public String c() {
        return this.themeId;
    }

    @Override
    public String n() {
        return this.themeProperty;
    }

    public ThemeTable(String id, String name, String themeProperty) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(themeProperty, "themeProperty");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
        setThemeId(id);
        setName(name);
        setThemeProperty(themeProperty);
    }

    // Bits of mask mark the arguments that take their default value
    public ThemeTable(String id, String name, String themeProperty, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 keeps id and name and sets themeProperty to "".
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : themeProperty);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

    }
}
