/*
 * Carries an alarm's title, subtitle, notification ID and trigger time in milliseconds, and lets
 * it pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order (string, string, int, long), because a Parcel is read back by
 * position, not by name. CREATOR is what the framework uses to rebuild single instances and arrays
 * from a Parcel.
 */
package com.pelvivia.calendar2015.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmData implements Parcelable {
    private String mTitle;
    private String mSubTitle;
    private int mNotificationID;
    private long mTimeInMillisecond;

    public AlarmData(String title, String subTitle, int notificationID, long timeInMillisecond) {
        mTitle = title;
        mSubTitle = subTitle;
        mNotificationID = notificationID;
        mTimeInMillisecond = timeInMillisecond;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two would give
     * fields the wrong values or misread the stream.
     */
    protected AlarmData(Parcel in) {
        mTitle = in.readString();
        mSubTitle = in.readString();
        mNotificationID = in.readInt();
        mTimeInMillisecond = in.readLong();
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(mTitle);
        dest.writeString(mSubTitle);
        dest.writeInt(mNotificationID);
        dest.writeLong(mTimeInMillisecond);

    }

    public int getNotificationID() {
        return mNotificationID;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public long getTimeInMillisecond() {
        return mTimeInMillisecond;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setNotificationID(int notificationID) {
        mNotificationID = notificationID;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public void setTimeInMillisecond(long timeInMillisecond) {
        mTimeInMillisecond = timeInMillisecond;
    }

    public void setTitle(String title) {
        mTitle = title;
    }





    /**
     * The static CREATOR that unmarshalling code looks up by name to rebuild AlarmData objects and
     * arrays.
     */
    public static final Parcelable.Creator<AlarmData> CREATOR = new Parcelable.Creator<AlarmData>() {
        public AlarmData createFromParcel(Parcel in) {
            return new AlarmData(in);
        }

        public AlarmData[] newArray(int size) {
            return new AlarmData[size];
        }
    };


}
