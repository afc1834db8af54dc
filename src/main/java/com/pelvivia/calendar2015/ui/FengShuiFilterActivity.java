/*
 * Lets the user choose which activities, such as weddings, travel or moving house, the feng shui
 * filter covers, with each checkbox backed by a flag in FengShuiFilterPrefs. onCreate restores
 * every checkbox from its stored flag. Pressing the start button shows a blocking progress dialog,
 * writes every checkbox back to the prefs, disables the button and calls finishWithResult. That
 * method asks CalendarDataLoader to reload the calendar dates, and only when its callback arrives
 * does the activity set RESULT_OK, dismiss the dialog and finish. The caller therefore gets its
 * result only after the reload completes.
 */
package com.pelvivia.calendar2015.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvivia.KhmerCalendar.modal.CalendarDate;
import com.pelvivia.calendar2015.R;
import com.pelvivia.calendar2015.data.CalendarDataLoader;
import com.pelvivia.calendar2015.prefs.FengShuiFilterPrefs;

import java.util.List;

public class FengShuiFilterActivity extends AppCompatActivity {
    private CheckBox babyHaircutBox;
    private CheckBox breakGroundBox;
    private CheckBox buildNewHouseBox;
    private CheckBox businessTradingBox;
    private CheckBox getOnNewJobBox;
    private CheckBox grandOpeningBox;
    private CheckBox movingBedBox;
    private CheckBox prayForGoodLuckBox;
    private CheckBox residenceRelocationBox;
    private CheckBox shipMerchandiseBox;
    private CheckBox tearDownBuildingBox;
    private CheckBox travelBox;
    private  CheckBox weddingBox;
    private CheckBox repairHouseBox;
    /**
     * Created on each start click and dismissed in the reload callback; it stays null until the
     * button is first pressed.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feng_shui_filter);
        Toolbar toolbar = findViewById(R.id.toolbar_header);
        // The title is set only when the layout contains the toolbar.
        if (toolbar != null) {
            TextView textTitle = toolbar.findViewById(R.id.toolbar_title);
            textTitle.setText(R.string.filter_fengshui);
        }
        setSupportActionBar(toolbar);
        // Shows the up arrow only when an action bar exists; a tap on it arrives as
        // android.R.id.home in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // These lookups are not null-checked, so every ID must be present in the layout before the
        // setChecked calls below.
        babyHaircutBox = findViewById(R.id.babyHaircut);
        breakGroundBox = findViewById(R.id.breakGround);
        buildNewHouseBox = findViewById(R.id.buildNewHouse);
        businessTradingBox = findViewById(R.id.businessTrading);
        getOnNewJobBox = findViewById(R.id.getOnNewJob);
        grandOpeningBox = findViewById(R.id.grandOpenning);
        movingBedBox = findViewById(R.id.movingBed);
        prayForGoodLuckBox = findViewById(R.id.prayForGoodLuck);
        residenceRelocationBox = findViewById(R.id.residenceRelocation);
        shipMerchandiseBox = findViewById(R.id.shipMerchandise);
        tearDownBuildingBox = findViewById(R.id.tearDownBuilding);
        travelBox = findViewById(R.id.travel);
        weddingBox = findViewById(R.id.wedding);
        repairHouseBox = findViewById(R.id.repairHouse);

        // Restores saved state so the screen opens showing the filter the user last applied.
        babyHaircutBox.setChecked(FengShuiFilterPrefs.isBabyHaircut(this));
        breakGroundBox.setChecked(FengShuiFilterPrefs.isBreakGround(this));
        buildNewHouseBox.setChecked(FengShuiFilterPrefs.isBuildNewHouse(this));
        businessTradingBox.setChecked(FengShuiFilterPrefs.isBusinessTrading(this));
        getOnNewJobBox.setChecked(FengShuiFilterPrefs.isGetOnNewJob(this));
        grandOpeningBox.setChecked(FengShuiFilterPrefs.isGrandOpening(this));
        movingBedBox.setChecked(FengShuiFilterPrefs.isMovingBed(this));
        prayForGoodLuckBox.setChecked(FengShuiFilterPrefs.isPrayForGoodLuck(this));
        residenceRelocationBox.setChecked(FengShuiFilterPrefs.isResidenceRelocation(this));
        shipMerchandiseBox.setChecked(FengShuiFilterPrefs.isShipMerchandise(this));
        tearDownBuildingBox.setChecked(FengShuiFilterPrefs.isTearDownBuilding(this));
        travelBox.setChecked(FengShuiFilterPrefs.isTravel(this));
        weddingBox.setChecked(FengShuiFilterPrefs.isWedding(this));
        repairHouseBox.setChecked(FengShuiFilterPrefs.isRepairHouse(this));

        // Final so the click listener can disable it after saving.
        final Button startButton = findViewById(R.id.button_start_filter);
        if (startButton != null) {
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Non-cancelable, so back cannot dismiss the dialog while the prefs are saved
                    // and the dates reload.
                    progressDialog = new ProgressDialog(FengShuiFilterActivity.this);
                    progressDialog.setMessage(getString(R.string.wait));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Every pref is written before finishWithResult starts the reload, so the
                    // reload only begins once all flags are stored.
                    FengShuiFilterPrefs.setBabyHaircut(FengShuiFilterActivity.this, babyHaircutBox.isChecked());
                    FengShuiFilterPrefs.setBreakGround(FengShuiFilterActivity.this, breakGroundBox.isChecked());
                    FengShuiFilterPrefs.setBuildNewHouse(FengShuiFilterActivity.this, buildNewHouseBox.isChecked());
                    FengShuiFilterPrefs.setBusinessTrading(FengShuiFilterActivity.this, businessTradingBox.isChecked());
                    FengShuiFilterPrefs.setGetOnNewJob(FengShuiFilterActivity.this, getOnNewJobBox.isChecked());
                    FengShuiFilterPrefs.setGrandOpening(FengShuiFilterActivity.this, grandOpeningBox.isChecked());
                    FengShuiFilterPrefs.setMovingBed(FengShuiFilterActivity.this, movingBedBox.isChecked());
                    FengShuiFilterPrefs.setPrayForGoodLuck(FengShuiFilterActivity.this, prayForGoodLuckBox.isChecked());
                    FengShuiFilterPrefs.setResidenceRelocation(FengShuiFilterActivity.this, residenceRelocationBox.isChecked());
                    FengShuiFilterPrefs.setShipMerchandise(FengShuiFilterActivity.this, shipMerchandiseBox.isChecked());
                    FengShuiFilterPrefs.setTearDownBuilding(FengShuiFilterActivity.this, tearDownBuildingBox.isChecked());
                    FengShuiFilterPrefs.setTravel(FengShuiFilterActivity.this, travelBox.isChecked());
                    FengShuiFilterPrefs.setWedding(FengShuiFilterActivity.this, weddingBox.isChecked());
                    FengShuiFilterPrefs.setRepairHouse(FengShuiFilterActivity.this, repairHouseBox.isChecked());
                    // Disabled so a second click cannot start another save and reload.
                    startButton.setEnabled(false);
                    finishWithResult();
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation just finishes without setting a result, so the caller gets the default
        // canceled result and unsaved checkbox changes are not stored.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The super call still runs for every item, including home.
        return super.onOptionsItemSelected(item);
    }

    private void finishWithResult() {
        // The activity stays open, with the dialog showing, until onLoaded is called.
        CalendarDataLoader.reloadCalendarDates(this, true, new CalendarDataLoader.LoadCallback() {
            @Override
            public void onLoaded(List<CalendarDate> data) {
                // An empty intent: the caller learns only that the filter was applied, with no
                // extra data.
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);

                // Dismissed before finish so the dialog does not outlive the activity window.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();
            }
        });

    }
}
