package com.pelvivia.KhmerCalendar.modal;

import android.os.Parcel;
import android.os.Parcelable;

public class KanBenEventType implements Parcelable {


    public KanBenEventType() {

    }


    public String getKhmerName() {

        return "ថ្ងៃកាន់បិណ្ឌ";
    }

    public String getEnglishName() {



        return "Kan Ben Day";
    }

    private int startDay;
    private int day;

    public void advanceDay() {
        day++;
    }

    /**
     * Starts startDay and day at the same value; advanceDay then moves only day, so describe
     * shows the start beside the current day.
     */
    public void setStart(int start) {
        startDay = start;
        day = start;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, startDay then day; the two must
     * change together.
     */
    protected KanBenEventType(Parcel in) {
        startDay = in.readInt();
        day = in.readInt();
    }

    public String describe() {
        return startDay + " - " + day;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startDay);
        dest.writeInt(day);
    }

    public static final Parcelable.Creator<KanBenEventType> CREATOR = new Parcelable.Creator<KanBenEventType>() {
        @Override
        public KanBenEventType createFromParcel(Parcel in) {
            return new KanBenEventType(in);
        }

        @Override
        public KanBenEventType[] newArray(int size) {
            return new KanBenEventType[size];
        }
    };
}
