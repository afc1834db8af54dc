/*
 * Realm and Gson model for one news menu entry with eight values. Each field has a @SerializedName
 * giving its JSON key, the one-letter methods from l0_2 each return one field, and public setters
 * write them. The no-arg constructor passes mask 255 to the mask constructor, which replaces
 * flagged arguments with "", 0 or false and calls the full constructor. That constructor rejects
 * null for the five string arguments and assigns all eight fields through the setters.
 */
package com.pelvivia.calendar2015.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class NewsMenu extends RealmObject implements l0_2 {

    public static final Companion Companion = new Companion(null);
    @SerializedName("icon")
    private String icon;
    /**
     * Read and written under JSON key "id"; c() returns it and setMenuId sets it.
     */
    @SerializedName("id")
    private String menuId;
    @SerializedName("index")
    private int index;
    /**
     * JSON key "isInverseIconColor"; y() returns it.
     */
    @SerializedName("isInverseIconColor")
    private boolean inverseIconColor;
    @SerializedName("language")
    private String language;
    /**
     * JSON key "isRead"; m() returns it.
     */
    @SerializedName("isRead")
    private boolean read;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;


    public NewsMenu() {
        // 255 sets all eight bits, so strings become "", index becomes 0 and both flags become
        // false. The nulls passed here are therefore discarded and the full constructor's null
        // checks pass.
        this(null, null, 0, false, null, null, false, null, 255, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
    }

    @Override
    public String c() {
        return this.menuId;
    }

    @Override
    public String e() {
        return this.url;
    }

    @Override
    public int h() {
        return this.index;
    }

    @Override
    public String j() {
        return this.language;
    }

    @Override
    public boolean m() {
        return this.read;
    }

    @Override
    public String v() {
        return this.icon;
    }

    @Override
    public boolean y() {
        return this.inverseIconColor;
    }

    @Override
    public String z() {
        return this.title;
    }

    public NewsMenu(String id, String icon, int index, boolean inverseIconColor, String title, String url, boolean read, String language) {
        // A null among these five throws before the proxy check or any setter runs.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(language, "language");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
        setMenuId(id);
        setIcon(icon);
        setIndex(index);
        setInverseIconColor(inverseIconColor);
        setTitle(title);
        setUrl(url);
        setRead(read);
        setLanguage(language);
    }

    // Bits of mask mark the arguments that take their default value
    public NewsMenu(String id, String icon, int index, boolean inverseIconColor, String title, String url, boolean read, String language, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow argument order, from 1 for id up to 128 for language. Example: mask 48 = 16
        // + 32 sets title and url to "" and keeps the other six.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : icon, (mask & 4) != 0 ? 0 : index, (mask & 8) != 0 ? false : inverseIconColor, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? "" : url, (mask & 64) != 0 ? false : read, (mask & 128) != 0 ? "" : language);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInverseIconColor(boolean inverseIconColor) {
        this.inverseIconColor = inverseIconColor;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

    }
}
