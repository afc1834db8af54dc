/*
 * Lets the user choose which feng shui activities to filter by and then starts the filter.
 * onCreate copies fourteen boolean flags from one Setting instance into fourteen checkboxes,
 * themes them and the start button, and binds a FengShuiFilterViewModel. A click on the start
 * button copies the checkbox states back into that same Setting, calls forceUpdate, disables the
 * button and asks the view model to filter. When the filter reports completion, the activity
 * returns RESULT_OK to its caller and finishes.
 */
package com.pelvivia.calendar2015.newui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.databinding.ActivityFengShuiFilterBinding
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.FengShuiFilterViewModel
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal

class FengShuiFilterActivity : AbsBindingActivity<ActivityFengShuiFilterBinding>(){

    override fun getLayoutRes(): Int = R.layout.activity_feng_shui_filter
    /**
     * Assigned at the end of onCreate, after the click listener that reads it is installed. A
     * click can only run after onCreate returns, so the listener finds it set; the safe call skips
     * filtering while it is null.
     */
    private var mViewModel: FengShuiFilterViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeUtil.themeBackground(binding.root, true)

        binding.layoutToolbar.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.filter_fengshui))
        initToolbar(binding.layoutToolbar.toolbarHeader,true)

        // Each id must exist in the inflated layout. A missing view would fail at its isChecked
        // assignment below.
        val babyHaircut = findViewById<AppCompatCheckBox>(R.id.babyHaircut)
        val breakGround = findViewById<AppCompatCheckBox>(R.id.breakGround)
        val buildNewHouse = findViewById<AppCompatCheckBox>(R.id.buildNewHouse)
        val businessTrading = findViewById<AppCompatCheckBox>(R.id.businessTrading)
        val getOnNewJob = findViewById<AppCompatCheckBox>(R.id.getOnNewJob)
        val grandOpenning = findViewById<AppCompatCheckBox>(R.id.grandOpenning)
        val movingBed = findViewById<AppCompatCheckBox>(R.id.movingBed)
        val prayForGoodLuck = findViewById<AppCompatCheckBox>(R.id.prayForGoodLuck)
        val residenceRelocation = findViewById<AppCompatCheckBox>(R.id.residenceRelocation)
        val shipMerchandise = findViewById<AppCompatCheckBox>(R.id.shipMerchandise)
        val tearDownBuilding = findViewById<AppCompatCheckBox>(R.id.tearDownBuilding)
        val travel = findViewById<AppCompatCheckBox>(R.id.travel)
        val wedding = findViewById<AppCompatCheckBox>(R.id.wedding)
        val repairHouse = findViewById<AppCompatCheckBox>(R.id.repairHouse)

        // This one instance is read here and written again in the click handler, which captures
        // it. The pairs are matched line by line and not by name: babyHaircut goes with
        // isFSHairCut, and residenceRelocation with isFSResidenceLocation.
        val setting = Setting.newInstance(this)
        babyHaircut.isChecked = setting.isFSHairCut
        breakGround.isChecked = setting.isFSBreakGround
        buildNewHouse.isChecked = setting.isFSBuildNewHouse
        businessTrading.isChecked = setting.isFSBusinessTrading
        getOnNewJob.isChecked = setting.isFSGetOnNewJob
        grandOpenning.isChecked = setting.isFSGrandOpening
        movingBed.isChecked = setting.isFSMovingBed
        prayForGoodLuck.isChecked = setting.isFSPrayForGoodLuck
        residenceRelocation.isChecked = setting.isFSResidenceLocation
        shipMerchandise.isChecked = setting.isFSShipMerchandise
        tearDownBuilding.isChecked = setting.isFSTearDownBuilding
        travel.isChecked = setting.isFSTravel
        wedding.isChecked = setting.isFSWedding
        repairHouse.isChecked = setting.isFSRepairHouse

        // The spread operator passes all fourteen boxes as one vararg, so any new checkbox must
        // also be added to this array to be themed.
        ThemeProperty.newInstance(this).updateCheckbox(this,
            *arrayOf(
                babyHaircut, breakGround, buildNewHouse, businessTrading,
                getOnNewJob, grandOpenning, movingBed, prayForGoodLuck,
                residenceRelocation, shipMerchandise, tearDownBuilding,
                travel, wedding, repairHouse
            )
        )
        val startFilter = findViewById<View>(R.id.button_start_filter)
        ThemeUtil.themeButton(startFilter, null)
        startFilter.setOnClickListener {
            // The same fourteen checkbox-to-flag pairs as the reads above. Adding or renaming a
            // flag means changing both blocks.
            setting.isFSHairCut = babyHaircut.isChecked
            setting.isFSBreakGround = breakGround.isChecked
            setting.isFSBuildNewHouse = buildNewHouse.isChecked
            setting.isFSBusinessTrading = businessTrading.isChecked
            setting.isFSGetOnNewJob = getOnNewJob.isChecked
            setting.isFSGrandOpening = grandOpenning.isChecked
            setting.isFSMovingBed = movingBed.isChecked
            setting.isFSPrayForGoodLuck = prayForGoodLuck.isChecked
            setting.isFSResidenceLocation = residenceRelocation.isChecked
            setting.isFSShipMerchandise = shipMerchandise.isChecked
            setting.isFSTearDownBuilding = tearDownBuilding.isChecked
            setting.isFSTravel = travel.isChecked
            setting.isFSWedding = wedding.isChecked
            setting.isFSRepairHouse = repairHouse.isChecked

            // Runs after all fourteen assignments and before the filter is started.
            setting.forceUpdate(this)

            // Disabled so that further taps cannot start a second filter while one is running.
            // Nothing in this file enables it again, so the screen relies on onComplete finishing
            // the activity.
            startFilter.isEnabled = false

            mViewModel?.filter(object : OnCompleteListener<Any> {
                override fun onComplete(data: Any) {
                    // The result carries only RESULT_OK with an empty Intent; the data passed to
                    // onComplete is not forwarded.
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            })
        }

        mViewModel = FengShuiFilterViewModel(this)
        setVariable(BR.viewModel, mViewModel)
    }
}
