/*
 * Realm and Gson model for one notification with twelve values. All fields except dismissed and
 * shown carry a @SerializedName giving their JSON key. The one-letter methods from m0_2 return the
 * fields, and public setters write them. The no-arg constructor passes mask 4095 to the mask
 * constructor, which fills flagged arguments with defaults and calls the full constructor. That
 * constructor null-checks the four string arguments and assigns all twelve values through the
 * setters.
 */
package com.pelvivia.calendar2015.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.m0_2;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class NotificationData extends RealmObject implements m0_2 {

    public static final Companion Companion = new Companion(null);
    /**
     * A long under JSON key "date", kept apart from reminderDate, which is a Date under
     * "reminderDate".
     */
    @SerializedName("date")
    private long date;
    public boolean dismissed;
    @SerializedName("version")
    private double version;
    @SerializedName("link")
    private String link;
    /**
     * JSON key "id"; d() returns it.
     */
    @SerializedName("id")
    private long notificationId;
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * JSON key "isInstance"; u() returns it.
     */
    @SerializedName("isInstance")
    private boolean instance;
    public boolean shown;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("title")
    private String title;
    /**
     * May stay null, because no constructor checks it and the defaults set it to null.
     */
    @SerializedName("urls")
    private RealmList urls;
    @SerializedName("reminderDate")
    private Date reminderDate;


    public NotificationData() {
        // 4095 sets all twelve bits: numbers become 0, strings become "", flags become false, and
        // urls and reminderDate become null, so the full constructor's null checks pass.
        this(0, null, null, 0, 0, null, null, false, false, false, null, null, 4095, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
    }


    /**
     * Each one-letter override returns one field: a title, b dismissed, d notificationId, f
     * version, g reminderDate, i shown, k subTitle, l urls, o date, p imageUrl, u instance, x
     * link.
     */
    @Override
    public String a() {
        return this.title;
    }

    @Override
    public boolean b() {
        return this.dismissed;
    }

    @Override
    public long d() {
        return this.notificationId;
    }

    @Override
    public double f() {
        return this.version;
    }

    @Override
    public Date g() {
        return this.reminderDate;
    }

    @Override
    public boolean i() {
        return this.shown;
    }

    @Override
    public String k() {
        return this.subTitle;
    }

    @Override
    public RealmList l() {
        return this.urls;
    }

    @Override
    public long o() {
        return this.date;
    }

    @Override
    public String p() {
        return this.imageUrl;
    }

    @Override
    public boolean u() {
        return this.instance;
    }

    @Override
    public String x() {
        return this.link;
    }

    /**
     * Only the four string arguments are null-checked, so urls and reminderDate may be null.
     */
    public NotificationData(long notificationId, String mSubTitle, String mTitle, double version, long date, String mLink, String mImageUrl, boolean shown, boolean dismissed, boolean instance, RealmList mUrl, Date reminderDate) {
        Intrinsics.checkNotNullParameter(mSubTitle, "mSubTitle");
        Intrinsics.checkNotNullParameter(mTitle, "mTitle");
        Intrinsics.checkNotNullParameter(mLink, "mLink");
        Intrinsics.checkNotNullParameter(mImageUrl, "mImageUrl");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
        // Parameter names with an m prefix map onto the unprefixed setters, for example mUrl goes
        // into setUrls.
        setNotificationId(notificationId);
        setSubTitle(mSubTitle);
        setTitle(mTitle);
        setVersion(version);
        setDate(date);
        setLink(mLink);
        setImageUrl(mImageUrl);
        setShown(shown);
        setDismissed(dismissed);
        setInstance(instance);
        setUrls(mUrl);
        setReminderDate(reminderDate);
    }

    // Bits of mask mark the arguments that take their default value
    public NotificationData(long notificationId, String subTitle, String title, double version, long date, String link, String imageUrl, boolean shown, boolean dismissed, boolean instance, RealmList urls, Date reminderDate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow argument order, from 1 for notificationId up to 2048 for reminderDate.
        // Example: mask 3072 = 1024 + 2048 sets urls and reminderDate to null and keeps the other
        // ten.
        this((mask & 1) != 0 ? 0L : notificationId, (mask & 2) != 0 ? "" : subTitle, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0.0d : version, (mask & 16) != 0 ? 0L : date, (mask & 32) != 0 ? "" : link, (mask & 64) != 0 ? "" : imageUrl, (mask & 128) != 0 ? false : shown, (mask & 256) != 0 ? false : dismissed, (mask & 512) != 0 ? false : instance, (mask & 1024) != 0 ? null : urls, (mask & 2048) != 0 ? null : reminderDate);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInstance(boolean instance) {
        this.instance = instance;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setReminderDate(Date reminderDate) {
        this.reminderDate = reminderDate;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrls(RealmList urls) {
        this.urls = urls;
    }

    public void setVersion(double version) {
        this.version = version;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

    }
}
