/*
 * A material-style main screen built on BaseCalendarActivity. It shows one MaterialMonthFragment
 * per CalendarDate, a header with the Khmer month and year for the current page, a floating action
 * button, and a navigation drawer whose menu shows today's date and the lunar year.
 * refreshCalendarData supplies today's data; it runs at creation and every time the drawer opens,
 * loads the year through YearCalendarTask, and uses loadingCalendar to block overlapping loads.
 * selectedDate and loadedYear record which day and year the menu currently shows, so reopening the
 * drawer on the same day does no work.
 */
package com.pelvivia.calendar2015.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvivia.KhmerCalendar.modal.CalendarDate;
import com.pelvivia.KhmerCalendar.modal.KhmerDate;
import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.adapter.MenuAdapter;
import com.pelvivia.calendar2015.data.CalendarDataLoader;
import com.pelvivia.calendar2015.data.YearCalendarTask;
import com.pelvivia.calendar2015.helper.DrawerItemHelper;
import com.pelvivia.calendar2015.ui.fragment.MaterialMonthFragment;
import com.pelvivia.calendar2015.util.DateTextFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainMaterialActivity extends BaseCalendarActivity {

    private DrawerLayout drawerLayout;
    private MenuAdapter menuAdapter;
    /**
     * The year whose data was last sent to menuAdapter; 0 forces a reload, which happens when the
     * day changes.
     */
    private int loadedYear;
    /**
     * The day the drawer menu was built for; it is reset to now once it is no longer today.
     */
    private Calendar selectedDate;
    /**
     * True while a YearCalendarTask is running, so opening the drawer during a load starts no
     * second task.
     */
    private boolean loadingCalendar = false;
    /**
     * Looked up on the first updateHeader call and reused after that.
     */
    private TextView khmerMonthView, yearView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_material;
    }

    @Override
    public void updateHeader(final int position) {
        if (khmerMonthView == null) {
            khmerMonthView = findViewById(R.id.textview_khmer_month);
            yearView = findViewById(R.id.textviewYear);
        }
        // The header is filled in the loader's callback, and position is used as an index into the
        // loaded list, which matches how getFragments numbers the pages.
        CalendarDataLoader.loadCalendarDates(this, new CalendarDataLoader.LoadCallback() {
            @Override
            public void onLoaded(List<CalendarDate> data) {
                try {
                    CalendarDate month = data.get(position);
                    String khmerMonth = DateTextFormatter.formatKhmerMonth(MainMaterialActivity.this, month);
                    khmerMonthView.setText(khmerMonth);
                    String year = DateTextFormatter.formatYear(MainMaterialActivity.this, month);
                    yearView.setText(year);
                } catch (NullPointerException e) {

                }
            }
        });

    }

    @Override
    public List<Fragment> getFragments() {
        // The same page rule as the classic screen: one fragment per CalendarDate, identified only
        // by its index.
        CalendarDataLoader.initCalendarDates(this, CalendarDataLoader.createDefaultDates());
        List<CalendarDate> calendarDates = CalendarDataLoader.getCalendarDates(this);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < calendarDates.size(); i++) {
            fragments.add(MaterialMonthFragment.newInstance(i));
        }
        return fragments;
    }

    @Override
    public void refreshMenu() {
        // menuAdapter is created in onCreate, so this must not run before that.
        menuAdapter.refresh();
    }

    @Override
    public void onBackPressed() {
        // While finishing, the drawer is not checked. Otherwise back first closes an open drawer
        // and leaves the screen only when the drawer is already closed. Any failure looking up the
        // drawer falls back to normal back handling.
        if (isFinishing()) {
            super.onBackPressed();
        } else {
            try {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    super.onBackPressed();
                }
            } catch (Exception e) {
                super.onBackPressed();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null-checked, so the layout must contain R.id.fab; clicks are passed to onFabClick.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFabClick();
            }
        });
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer; syncState below matches
        // its icon to the drawer's current state.
        final ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Each opening rechecks today's date and then refreshes the lunar year shown in
                // the menu.
                refreshCalendarData();
                DrawerItemHelper.loadLunarYear(MainMaterialActivity.this, new DrawerItemHelper.DrawerItemListener() {
                    @Override
                    public void onLunarYearLoaded(int lunarYear) {
                        menuAdapter.setLunarYear(lunarYear);
                    }
                });
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }
        });
        drawerToggle.syncState();

        RecyclerView listMenuView = findViewById(R.id.listview_menu);
        // The cast expects a SimpleItemAnimator; turning off change animations stops rows from
        // cross-fading when menu data changes.
        SimpleItemAnimator animator = (SimpleItemAnimator) listMenuView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        listMenuView.setLayoutManager(new LinearLayoutManager(this));
        String[] menus = getResources().getStringArray(R.array.list_menu);
        TypedArray menuIcon = getResources().obtainTypedArray(R.array.menu_icon);
        menuAdapter = new MenuAdapter(menus, menuIcon);
        listMenuView.setAdapter(menuAdapter);
        menuAdapter.setMenuListener(new MenuAdapter.MenuListener() {
            @Override
            public void onMenuItemClick(final int position) {
                // The drawer is closed first and the menu action is posted to the drawer's message
                // queue, so it runs after this click handling returns.
                MainMaterialActivity.this.drawerLayout.closeDrawers();
                MainMaterialActivity.this.drawerLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        MainMaterialActivity.this.openMenuItem(position);
                    }
                });
            }

            @Override
            public void onDateClick(int year, int lunarYear, KhmerDate khmerDate) {
                // Date taps leave the drawer open and go straight to showDate.
                MainMaterialActivity.this.showDate(year, lunarYear, khmerDate);
            }


        });
        // Loads today's data once at creation, before the drawer is ever opened.
        refreshCalendarData();
    }

    private void refreshCalendarData() {
        // Returns early while a load is running; the flag is cleared in onYearLoaded or in the
        // else branch below.
        if (loadingCalendar) {
            return;
        }
        loadingCalendar = true;
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
        } else {
            // If the stored date is no longer today, for example after midnight with the app still
            // open, the date resets, the current page reloads, and loadedYear drops to 0 so the
            // year is fetched again even if it has not changed.
            if (!DateUtils.isToday(selectedDate.getTimeInMillis())) {
                selectedDate = Calendar.getInstance();
                reloadPage(viewPager.getCurrentItem());
                loadedYear = 0;
            }
        }
        final int currentYear = selectedDate.get(Calendar.YEAR);
        // With loadedYear at 0 the task runs. Once onYearLoaded sets loadedYear to the current
        // year, later calls on the same day go to the else branch.
        if (loadedYear != currentYear) {
            new YearCalendarTask(this, currentYear) {
                @Override
                public void onYearLoaded(List<CalendarDate> calendarDates) {
                    // Calendar.MONTH is zero-based and indexes the list directly, while
                    // DAY_OF_MONTH starts at 1, hence the minus one. For example, day 5 of the
                    // third month reads calendarDates.get(2).getDays().get(4).
                    int currentDay = selectedDate.get(Calendar.DAY_OF_MONTH);
                    int currentMonth = selectedDate.get(Calendar.MONTH);
                    CalendarDate currentMonthData = calendarDates.get(currentMonth);
                    KhmerDate today = currentMonthData.getDays().get(currentDay - 1);
                    menuAdapter.setToday(currentDay, currentMonth, currentYear, today);
                    // The flag is cleared and the year recorded together, so the next refresh on
                    // the same day does nothing.
                    loadingCalendar = false;
                    loadedYear = currentYear;
                }
            }.execute();
        } else {
            // the year is already loaded, so nothing is pending
            loadingCalendar = false;
        }
    }
}
