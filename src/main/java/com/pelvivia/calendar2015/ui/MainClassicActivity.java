/*
 * A classic-style main screen: it gives BaseCalendarActivity the activity_main layout and one
 * ClassicMonthFragment for each CalendarDate.
 */
package com.pelvivia.calendar2015.ui;

import android.support.v4.app.Fragment;

import com.pelvivia.KhmerCalendar.modal.CalendarDate;
import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.data.CalendarDataLoader;
import com.pelvivia.calendar2015.ui.fragment.ClassicMonthFragment;

import java.util.ArrayList;
import java.util.List;

public class MainClassicActivity extends BaseCalendarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public List<Fragment> getFragments() {
        // initCalendarDates runs with the default dates before the list is read. Each fragment
        // receives only its index into that list, so 12 entries give fragments 0 to 11.
        CalendarDataLoader.initCalendarDates(this, CalendarDataLoader.createDefaultDates());
        List<CalendarDate> calendarDates = CalendarDataLoader.getCalendarDates(this);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < calendarDates.size(); i++) {
            fragments.add(ClassicMonthFragment.newInstance(i));
        }

        return fragments;
    }


}
