/*
 * Realm model for a reminder with ten values. The class is abstract and declares only setters,
 * which a subclass must implement. The constructors chain: the no-arg one passes mask 1023 to the
 * mask constructor, which replaces each flagged argument with null, 0, 0.0 or false and calls the
 * full constructor, which assigns every value through the setters.
 */
package com.pelvivia.calendar2015.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.k0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EventReminder extends RealmObject implements k0_2 {

    public static final Companion Companion = new Companion(null);

    public EventReminder() {
        // 1023 sets all ten bits, so every argument becomes its default and the nulls passed here
        // are discarded.
        this(null, null, null, null, 0L, false, null, false, 0.0, null, 1023, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
    }

    // Bits of mask mark the arguments that take their default value
    public EventReminder(String id, Long notifyTime, String title, String content, long timestamp, boolean isRepeating, String category, boolean isCompleted, double priority, Boolean isEnabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values follow argument order, from 1 for id up to 512 for isEnabled. Example: mask 6
        // = 2 + 4 sets notifyTime and title to null and keeps the rest.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : notifyTime, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : content, (mask & 16) != 0 ? 0L : timestamp, (mask & 32) != 0 ? false : isRepeating, (mask & 64) != 0 ? null : category, (mask & 128) == 0 ? isCompleted : false, (mask & 256) != 0 ? 0.0 : priority, (mask & 512) == 0 ? isEnabled : null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
    }

    public EventReminder(String id, Long notifyTime, String title, String content, long timestamp, boolean isRepeating, String category, boolean isCompleted, double priority, Boolean isEnabled) {
        // On a proxy, s() is called before any setter runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).s();
        }
        // Values go through the abstract setters, not through fields, so the subclass decides how
        // each one is held.
        setId(id);
        setNotifyTime(notifyTime);
        setTitle(title);
        setContent(content);
        setTimestamp(timestamp);
        setRepeating(isRepeating);
        setCategory(category);
        setCompleted(isCompleted);
        setPriority(priority);
        setEnabled(isEnabled);
    }

    public abstract void setContent(String content);

    public abstract void setId(String id);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setCompleted(boolean completed);

    public abstract void setRepeating(boolean repeating);

    public abstract void setPriority(double priority);

    public abstract void setCategory(String category);

    public abstract void setNotifyTime(Long notifyTime);

    public abstract void setTitle(String title);

    public abstract void setTimestamp(long timestamp);


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

    }
}
