/*
 * Drives a theme-editing screen. The data getter loads template data and seeds the observable
 * opacity and visibility fields from the ThemeProperty passed in. After that, every edit is
 * written into that ThemeProperty and pushed back through OnEditThemeListener.onUpdate. Slider
 * changes update their label text at once, but they reach the theme only when a TimeLooper,
 * stopped and rerun on each change, fires onRun. Choosing a background image leads to a
 * change/remove popup, a purchase dialog or the system picker. mTemplateData is set only in the
 * data callback, and the update paths dereference it with !!, so that load must finish first.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.helper.ResultCallback
import com.pelvivia.calendar2015.helper.TimeLooper
import com.pelvivia.calendar2015.helper.billing.Billing
import com.pelvivia.calendar2015.intent.PaymentIntent
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.listener.OnNotifyListener
import com.pelvivia.calendar2015.model.TemplateData
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.ThemeSlider
import com.pelvivia.calendar2015.newui.EditThemeActivity
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.calendar2015.util.MenuUtils
import com.pelvivia.calendar2015.widget.MySeekBar
import com.pelvivia.local.MyLocal
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class EditThemeViewModel(
    private val mContext: EditThemeActivity,
    private val mThemeProperty: ThemeProperty,
    private val mThemeListener: OnEditThemeListener
) : AbsBaseViewModel(), OnNotifyListener {
    /**
     * Set by onTabMenuBottomClick when switching to the image tab. Cleared when either button of
     * the purchase dialog is pressed.
     */
    private val isVisiblePurchaseHint = ObservableBoolean(false)
    val isColorSelect = ObservableBoolean(true)
    val isVisibleControl = ObservableBoolean(false)
    val slider = ObservableField(ThemeSlider.NONE)
    val alphaImage = ObservableFloat()
    val alphaImageText = ObservableField<String>()
    val alphaBox = ObservableFloat()
    val alphaBoxText = ObservableField<String>()

    /**
     * Both flags are set to true together by either purchase-dialog button and are never reset
     * here. The first stops the tab hint and the second skips the purchase dialog in
     * onChooseImage.
     */
    private var isForceCloseHint = false
    private var isForceCloseHintMsgDialog = false

    private val imageHint = MyLocal.getTextId(mContext, R.integer.image_opacity)
    private val boxHint = MyLocal.getTextId(mContext, R.integer.box_opacity)
    private var mTemplateData: TemplateData? = null

    /**
     * onRun reads the value field rather than an argument, so when the timer fires it applies
     * whatever the latest onChange stored.
     */
    val imageSlideListener: MySeekBar.OnValueChangeListener = object : MySeekBar.OnValueChangeListener {
        private val timer = object : TimeLooper(200) {
            override fun onRun() {
                mThemeProperty.imageAlpha = value
                mThemeListener.onUpdate(0, mTemplateData!!, mThemeProperty)
            }
        }
        var value = 0f
            private set

        override fun onChange(value: Float, text: String) {
            this.value = value
            alphaImageText.set("$imageHint $text")
            // Stopping before rerun restarts the timer on every change, so a quick run of changes
            // does not queue one update per step.
            timer.stop()
            timer.rerun()
        }
    }

    val boxSlideListener: MySeekBar.OnValueChangeListener = object : MySeekBar.OnValueChangeListener {
        private val timer = object : TimeLooper(200) {
            override fun onRun() {
                // Converts the 0..1 slider value to an 8-bit alpha. For example, 0.5 gives 127.5,
                // which toInt() truncates to 127.
                val alpha = (value * 255 * 100f / 100f).toInt()
                // The same alpha replaces the alpha byte of all four box colours while keeping
                // their RGB. The data getter reads the slider position back from mCalendarBg
                // alone.
                mThemeProperty.mCalendarBg = ColorUtils.setAlphaComponent(mThemeProperty.mCalendarBg, alpha)
                mThemeProperty.mCalendarHeader = ColorUtils.setAlphaComponent(mThemeProperty.mCalendarHeader, alpha)
                mThemeProperty.mCalendarSunday = ColorUtils.setAlphaComponent(mThemeProperty.mCalendarSunday, alpha)
                mThemeProperty.mDayHighLight = ColorUtils.setAlphaComponent(mThemeProperty.mDayHighLight, alpha)
                mThemeListener.onUpdate(0, mTemplateData!!, mThemeProperty)
            }
        }
        var value = 0f
            private set

        override fun onChange(value: Float, text: String) {
            this.value = value
            alphaBoxText.set("$boxHint $text")
            timer.stop()
            timer.rerun()
        }
    }

    private fun doRemoveImage() {
        isVisibleControl.set(false)
        // Resets to full opacity and mirrors it into alphaImage so the slider matches the cleared
        // image.
        mThemeProperty.imageAlpha = 1f
        mThemeProperty.mImageUrl = null
        alphaImage.set(mThemeProperty.imageAlpha)
        mThemeListener.onUpdate(0, mTemplateData!!, mThemeProperty)
    }

    private fun openImagePicker() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(MediaStore.ACTION_PICK_IMAGES)
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        }
        intent.setType("image/*")
        mContext.startActivityForResult(intent, object : ResultCallback {
            override fun onActivityResultSuccess(requestCode: Int, data: Intent?) {
                // Returns silently when there is no result intent or URI, or when decoding fails,
                // leaving the theme unchanged.
                data ?: return
                val uri = data.data ?: return
                val inputStream = mContext.getContentResolver().openInputStream(uri)
                val imageBitmap = BitmapFactory.decodeStream(inputStream)
                inputStream!!.close()
                imageBitmap ?: return
                val dir = File(mContext.filesDir.path + "/theme/")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // The file name comes from the current time, so each pick writes a new file.
                // Earlier files are not deleted here.
                val imageFile = File(dir.path, System.currentTimeMillis().toString() + ".jpg")
                val baos = ByteArrayOutputStream()
                // The decoded bitmap is re-encoded as JPEG at quality 100 into memory, then
                // written whole to the file.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                imageFile.createNewFile()
                val fos = FileOutputStream(imageFile)
                fos.write(baos.toByteArray())
                fos.close()
                val width = imageBitmap.width
                val height = imageBitmap.height
                // Passes the decoded image's pixel size together with the saved file.
                mThemeListener.onCropImage(imageFile, width, height)
            }
        })
    }

    private fun showPurchaseDialog() {
        val msg = MyLocal.getTextId(mContext, R.integer.background_image_hint)
        val messageDialog = MessageDialog(mContext)
            .setMessage(msg)
            .setNegativeListener(MyLocal.getTextId(mContext, R.integer.see_purchase)) { dialog: DialogInterface?, which: Int ->
                isForceCloseHintMsgDialog = true
                // Either button hides the hint and disables both future prompts before acting.
                isForceCloseHint = isForceCloseHintMsgDialog
                isVisiblePurchaseHint.set(false)
                mContext.startActivity(PaymentIntent(mContext))
            }
        messageDialog.setPositiveListener(MyLocal.getTextId(mContext, R.integer.okay)) { dialog: DialogInterface?, which: Int ->
            isForceCloseHintMsgDialog = true
            isForceCloseHint = isForceCloseHintMsgDialog
            isVisiblePurchaseHint.set(false)
            // The okay button still proceeds to the picker, while the other button opens the
            // payment screen instead.
            openImagePicker()
        }
        messageDialog.show()
    }

    /**
     * Reading this property has side effects: each read subscribes to a fresh template load and
     * registers its disposable.
     */
    val data: Unit
        get() {
            addDisposable(
                ObserverHelper(TemplateData.getTemplateDataObservable(mContext, true))
                    .execute(object : OnCompleteListener<TemplateData> {
                        override fun onComplete(data: TemplateData) {
                            mTemplateData = data
                            alphaImage.set(mThemeProperty.imageAlpha)
                            // Box opacity is taken from the alpha channel of the calendar background
                            alphaBox.set((mThemeProperty.mCalendarBg shr 24 and 0xff) / 255f)
                            isVisibleControl.set(!TextUtils.isEmpty(mThemeProperty.mImageUrl))
                            // Reports the initial load as type -1, while edits go through onUpdate
                            // with type 0 or a notified type.
                            mThemeListener.onComplete(-1, mTemplateData!!, mThemeProperty)
                        }
                    }))
        }

    fun onChooseImage(view: View) {
        // A non-empty image URL makes the image controls visible, so this branch offers change or
        // remove instead of the picker.
        if (isVisibleControl.get()) {
            val wrapper = ContextThemeWrapper(mContext, ThemeProperty.newInstance(mContext).popUpTheme)
            val popup = PopupMenu(wrapper, view)
            MenuUtils.addMenu(mContext, popup.menu, R.id.action_changing, R.integer.choose_image)
            MenuUtils.addMenu(mContext, popup.menu, R.id.action_delete, R.integer.remove_image)
            popup.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.action_changing) {
                    openImagePicker()
                } else if (item.itemId == R.id.action_delete) {
                    doRemoveImage()
                }
                true
            }
            popup.show()
        } else {
            // The purchase dialog appears only if it was never dismissed, Google services are
            // present and no purchase exists. Every other case goes straight to the picker.
            if (!isForceCloseHintMsgDialog) {
                if (Billing.isUserHasGoogleService(mContext)) {
                    if (!Billing.hasAnyPurchase()) {
                        showPurchaseDialog()
                        return
                    }
                }
            }
            openImagePicker()
        }
    }

    /**
     * Passes through the type from the OnNotifyListener call unchanged.
     */
    override fun onNotify(type: Int) {
        mThemeListener.onUpdate(type, mTemplateData!!, mThemeProperty)
    }

    fun onSliderClick(slider: ThemeSlider) {
        this.slider.set(slider)
    }

    fun onTabMenuBottomClick(isText: Boolean) {
        isColorSelect.set(isText)
        // The hint is raised only when switching to the non-text tab, if it was never dismissed
        // and is not already showing.
        if (!isForceCloseHint && !isText && !isVisiblePurchaseHint.get()) {
            if (Billing.isUserHasGoogleService(mContext)) isVisiblePurchaseHint.set(!Billing.hasAnyPurchase())
        }
    }

    /**
     * Stores the given path as the image URL and shows the image controls, so the next
     * onChooseImage opens the change/remove popup.
     */
    fun refreshBackgroundImage(path: String) {
        mThemeProperty.mImageUrl = path
        mThemeListener.onUpdate(0, mTemplateData!!, mThemeProperty)
        isVisibleControl.set(true)
    }

    override fun showDropDown() {
        mThemeListener.showDropDown()
    }

    interface OnEditThemeListener {
        fun showDropDown()
        fun onUpdate(type: Int, templateData: TemplateData, themeProperty: ThemeProperty)
        fun onCropImage(file: File, width: Int, height: Int)
        fun onComplete(type: Int, templateData: TemplateData, themeProperty: ThemeProperty)
    }
}
