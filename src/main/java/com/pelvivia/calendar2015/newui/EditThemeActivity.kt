/*
 * Lets the user edit a ThemeProperty taken from the launching intent, redraws preview bitmaps for
 * two render pages whenever the view model reports a change, and saves through ThemeDb. The view
 * model calls back through OnEditThemeListener (onUpdate, onComplete, onCropImage, showDropDown),
 * and this activity feeds cropped background paths back to it. A tri-state flag tracks unsaved
 * edits: back and toolbar home both consult it before closing, and finish returns the edited
 * property only after a successful save.
 */
package com.pelvivia.calendar2015.newui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.ThemeDb
import com.pelvivia.calendar2015.databinding.ActivityEditThemeBinding
import com.pelvivia.calendar2015.intent.EditThemeIntent
import com.pelvivia.calendar2015.intent.EditThemeResultIntent
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.TemplateData
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.newui.dialog.SaveThemeInputDialog
import com.pelvivia.calendar2015.newui.dialog.UnSaveThemeDialog
import com.pelvivia.calendar2015.util.ViewBitmap
import com.pelvivia.calendar2015.viewmodel.EditThemeViewModel
import com.pelvivia.calendar2015.widget.DateMoreMenuPopUp
import com.pelvivia.local.MyLocal
import com.yalantis.ucrop.UCrop

import java.io.File

import timber.log.Timber

class EditThemeActivity : AbsBindingActivity<ActivityEditThemeBinding>(),
        EditThemeViewModel.OnEditThemeListener {

    /**
     * True while the theme has never been stored, so the first save asks for a name and is passed
     * to ThemeDb as a new record.
     */
    private var isCreateNew: Boolean = false

    private var mThemeProperty: ThemeProperty? = null

    /**
     * Null means nothing has been edited yet, false means edits are unsaved, and true means the
     * last save succeeded; only false triggers the unsaved-changes warning.
     */
    private var mIsSave: Boolean? = null

    public override fun getLayoutRes(): Int = R.layout.activity_edit_theme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val editIntent = EditThemeIntent(intent)
        mThemeProperty = editIntent.themeProperty
        initToolbar(binding.toolbarHeader, true)

        isCreateNew = editIntent.isCreateNewTheme
        if (isCreateNew)
            binding.toolbarTitle.setText(MyLocal.getTextId(this, R.integer.create_new_theme))
        else
            binding.toolbarTitle.text = String.format(MyLocal.getTextId(this, R.integer.edit_theme), mThemeProperty!!.mName)

        binding.toolbarSave.setOnClickListener { doSave() }

        val viewModel = EditThemeViewModel(this, mThemeProperty!!, this)
        setVariable(BR.viewModel, viewModel)

        binding.themeViewPager.setThemeProperty(mThemeProperty!!, viewModel)
        binding.tablayout.setupWithViewPager(binding.themeViewPager)
        // Reads viewModel.data only after the root has had its first layout pass; the listener
        // removes itself so later layouts do not repeat it.
        binding.root.viewTreeObserver.
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewModel.data
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })

        // If the warning dialog is shown the activity stays open, and choosing to save from it
        // does not close the screen afterwards.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (doWarningSaving())
                    return
                finish()
            }
        })
    }

    private fun doSave() {
        // A new theme needs a name from the input dialog before anything is stored, while an
        // existing theme is saved straight away.
        if (isCreateNew) {
            val saveThemeInputDialog = SaveThemeInputDialog(this)
            saveThemeInputDialog.setClickListener(object : OnActionListener<String> {
                override fun onDoActon(data: String) {
                    mThemeProperty!!.mName = data
                    startSave()
                }
            })
            saveThemeInputDialog.show()
        } else
            startSave()
    }

    private fun startSave() {
        if (ThemeDb.insertOrUpdate(this, isCreateNew, mThemeProperty!!)) {
            mIsSave = true
            // Clearing the flag makes later saves pass false to insertOrUpdate, so the same theme
            // is not stored as new twice.
            isCreateNew = false
            Toast.makeText(this, MyLocal.getTextId(this, R.integer.theme_saved), Toast.LENGTH_SHORT).show()
        } else
            Toast.makeText(this, MyLocal.getTextId(this, R.integer.error_save_reminder), Toast.LENGTH_SHORT).show()
    }

    private fun doWarningSaving(): Boolean {
        // Returns true only when a warning dialog was shown, which tells the caller not to finish.
        if (mIsSave != null && !mIsSave!!) {
            val unSaveThemeDialog = UnSaveThemeDialog(this)
            unSaveThemeDialog.setClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    doSave()
                }
            })
            unSaveThemeDialog.show()
            return true
        }
        return false
    }

    override fun onUpdate(page: Int, data: TemplateData, themeProperty: ThemeProperty) {
        // Any change reported by the view model marks the theme as unsaved before the previews are
        // redrawn.
        mIsSave = false
        onComplete(page, data, themeProperty)
    }

    override fun onComplete(page: Int, data: TemplateData, themeProperty: ThemeProperty) {
        // A negative page redraws both previews and leaves the pager where it is; page 0 or 1
        // redraws only that preview and then scrolls the render pager to it.
        if(page<0){
            initFirstPage(data, themeProperty)
            initSecondPage(data, themeProperty)
        }
        else if(page==0)
       initFirstPage(data, themeProperty)
        else if(page==1)
        initSecondPage(data, themeProperty)
        if(page>=0)
            binding.renderViewPager.currentItem = page;
    }

    private fun initFirstPage(data: TemplateData, themeProperty: ThemeProperty) {
        // The home preview arrives through a callback, so the activity may already be finishing
        // when it is delivered; the result is dropped in that case.
        ViewBitmap.getHomeViewBitmap(binding.root as ViewGroup, data, themeProperty,
                object : OnCompleteListener<Bitmap> {
                    override fun onComplete(d: Bitmap) {
                        if (!this@EditThemeActivity.isFinishing)
                            binding.renderViewPager.setFirstPageImage(d)
                    }
                })
    }

    private fun initSecondPage(data: TemplateData, themeProperty: ThemeProperty) {
        val dateDetailBitmap = ViewBitmap.getDateDetail(binding.root as ViewGroup, data, themeProperty)
        val buttonBitmap = ViewBitmap.getButton(binding.root as ViewGroup, data, themeProperty)
        binding.renderViewPager.setSecondPageImages(dateDetailBitmap, buttonBitmap)
    }

    override fun onCropImage(file: File, width: Int, height: Int) {
        val containerView = findViewById<View>(R.id.container)
        Timber.e("screen width ${containerView.width}:${containerView.height}")
        Timber.e("image width ${width}:${height}")

        // Reduces the container size to its lowest-terms ratio, e.g. 1080x1920 has factor 120 and
        // gives 9:16.
        val containerGcd = greatestCommonFactor(containerView.width, containerView.height)
        val numerator = containerView.width / containerGcd
        val denominator = containerView.height / containerGcd

        // An image whose ratio already matches, such as 540x960 (factor 60, also 9:16), is used as
        // it is with no crop step; if both sizes are zero the comparison is skipped and the
        // cropper opens.
        if (width != 0 || height != 0) {
            val imageGcd = greatestCommonFactor(width, height)
            val imageNumerator = width / imageGcd
            val imageDenominator = height / imageGcd

            if (imageNumerator == numerator && imageDenominator == denominator) {
                binding.viewModel?.refreshBackgroundImage(file.path)
                return
            }
        }

        val themeProperty = ThemeProperty.newInstance(this)

        val options = UCrop.Options()
        options.setToolbarTitle(MyLocal.getTextId(this, R.integer.edit_image))
        options.setToolbarWidgetColor(themeProperty.mTextToolBar)
        options.setToolbarColor(themeProperty.mToolBarBg)
        options.setStatusBarColor(themeProperty.mStatusBarColor)
        options.setActiveControlsWidgetColor(ContextCompat.getColor(this, R.color.green_dark))

        // The cropper writes its output over the source file and locks the crop to the container's
        // ratio; the result comes back in onActivityResult.
        val uCrop = UCrop.of(Uri.fromFile(file), Uri.fromFile(file))
                .withOptions(options)
                .withAspectRatio(numerator, denominator)
        try {
            uCrop.start(this)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun greatestCommonFactor(width: Int, height: Int): Int {
        // Euclid's method: for (1080, 1920) the calls go (1920, 1080), (1080, 840), (840, 240),
        // (240, 120), (120, 0), which returns 120.
        return if (height == 0) width else greatestCommonFactor(height, width % height)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop result is handled; a cancelled crop leaves the background as it
        // was.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data)!!
            binding.viewModel?.refreshBackgroundImage(resultUri.path!!)
        }
    }

    /**
     * show drop-down menu
     */
    override fun showDropDown() {
        // Opening the template menu counts as an edit, so leaving afterwards will show the save
        // warning.
        mIsSave = false
        Toast.makeText(this, MyLocal.getTextId(this, R.integer.menu_template_show), Toast.LENGTH_SHORT).show()
        DateMoreMenuPopUp(binding.toolbarHeader, mThemeProperty).show(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home follows the same warning rule as the back button, and returning true
        // consumes every menu item.
        if (item.itemId == android.R.id.home) {
            if (!doWarningSaving())
                finish()
        }
        return true
    }

    override fun finish() {
        // The edited theme is sent back with RESULT_OK only when the last save succeeded;
        // otherwise no result is set here.
        if (mIsSave != null) {
            if (mIsSave!!) {
                setResult(Activity.RESULT_OK, EditThemeResultIntent(mThemeProperty!!))
            }
        }
        super.finish()
    }

}
