/*
 * Shows the built-in themes and the saved themes as rendered thumbnails in a two-column grid. It
 * then either returns the tapped theme to the calling activity or opens a menu to create, edit,
 * delete or apply it. onViewCreated binds a ThemeChooseViewModel that gets this fragment as its
 * OnCompleteListener<TemplateData>, and onComplete is where the template data arrives to build the
 * adapter and render every thumbnail asynchronously. The menu callbacks close the menu first, then
 * act. Create and edit go through EditThemeIntent with MyResultCallback, which needs mTemplateData
 * and mThemeAdapter to have been set by onComplete.
 */
package com.pelvivia.calendar2015.newui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvivia.calendar2015.BR
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.adapter.recycle.ThemeAdapter
import com.pelvivia.calendar2015.appWidget.AbsAppWidget
import com.pelvivia.calendar2015.database.ThemeDb
import com.pelvivia.calendar2015.databinding.FragmentChooseThemeBinding
import com.pelvivia.calendar2015.helper.ResultCallback
import com.pelvivia.calendar2015.helper.billing.Billing
import com.pelvivia.calendar2015.intent.ChooseThemeSettingResultIntent
import com.pelvivia.calendar2015.intent.EditThemeIntent
import com.pelvivia.calendar2015.intent.EditThemeResultIntent
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.listener.OnThemeMenuDialogListener
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.TemplateData
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.ThemeType
import com.pelvivia.calendar2015.newui.AbsBaseActivity
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.calendar2015.newui.dialog.RestartThemeDialog
import com.pelvivia.calendar2015.newui.dialog.ThemeMenuDialog
import com.pelvivia.calendar2015.sharePre.SettingSharePre
import com.pelvivia.calendar2015.util.ViewBitmap
import com.pelvivia.calendar2015.viewmodel.ThemeChooseViewModel
import com.pelvivia.local.MyLocal
import timber.log.Timber
import java.io.File

/**
 * Lists the built-in themes and the saved themes as a two-column grid of rendered thumbnails. The
 * ARG_IS_CHOSEN argument picks the mode: choosing returns the theme to the caller, otherwise
 * tapping opens a theme menu.
 */
class ChooseThemeFragment : AbsBindingFragment<FragmentChooseThemeBinding>(),
    OnCompleteListener<TemplateData>, ThemeAdapter.OnThemeClickListener, OnThemeMenuDialogListener {

    /**
     * Holds the tag and the factory. The factory is the only shown way to set the mode argument
     * that onViewCreated reads.
     */
    companion object{
        val TAG = ChooseThemeFragment::class.java.name
        /**
         * Only this class writes and reads this key, so its text does not have to match its use.
         */
        private const val ARG_IS_CHOSEN = "ASK_MOVE_YEAR"
        /**
         * Pass true to return the tapped theme to the calling activity as a result. Pass false to
         * open the theme menu for each tapped item.
         */
        fun newInstance(isChosen: Boolean): ChooseThemeFragment {
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_CHOSEN, isChosen)
            val fragment = ChooseThemeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until onComplete runs, so every later !! use assumes the template data has
     * already arrived.
     */
    var mThemeAdapter: ThemeAdapter? = null
    /**
     * Kept so MyResultCallback can render a theme returned by the editor against the same template
     * data as the grid.
     */
    private var mTemplateData: TemplateData? = null
    private var mIsChosen = false
    /**
     * Caps the number of saved themes that onCreate allows. It is 3 by default and rises to 6 in
     * onResume once any purchase exists, and nothing here lowers it again.
     */
    private var maxCreateTheme = 3

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a purchase made while the app runs raises the cap the next
        // time this screen resumes.
        if (Billing.hasAnyPurchase()) {
            maxCreateTheme = 6
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_choose_theme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the mode is unknown, so no view model is bound and no thumbnails are
        // ever loaded.
        if (arguments == null) return

        mIsChosen = requireArguments().getBoolean(ARG_IS_CHOSEN)
        // The view model is created only after the root view has completed a layout pass.
        binding.root.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val activity: FragmentActivity? = activity
                    if (activity == null) return

                    val model = ThemeChooseViewModel(activity, this@ChooseThemeFragment)
                    setVariable(BR.viewModel, model)
                    // Removing the listener inside its own callback makes sure the view model is
                    // created and bound once, even though layouts repeat.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        val context = context ?: return
        // The schedule warning applies only to menu mode, not when a theme is being picked for the
        // schedule.
        if (mIsChosen) return
        val setting = Setting.newInstance(context)
        // Warns the user when the scheduled theme is running now and is also the current theme, so
        // changes here may be overridden by the schedule.
        if (setting.isScheduleThemeEnable && setting.isScheduleTimeRunNow) {
            val scheduleProperty = setting.getScheduleProperty(context)
            if (TextUtils.equals(ThemeProperty.newInstance(context).mId, scheduleProperty.mId)) {
                val activity = activity ?: return
                MessageDialog(context).setMessage(MyLocal.getTextId(activity, R.integer.use_schedule_theme))
                    .setPositiveListener(MyLocal.getTextId(activity, R.integer.okay), null).show()
            }
        }
    }

    /**
     * Each call builds a new empty adapter, replacing whatever the grid showed before.
     */
    override fun onComplete(data: TemplateData) {
        val activity = activity ?: return
        mTemplateData = data
        mThemeAdapter = ThemeAdapter(ArrayList(), this)
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.adapter = mThemeAdapter
        // Chooser mode highlights the scheduled theme, and menu mode highlights the theme
        // currently in use, compared by id.
        val selectedThemeId: String? = if (mIsChosen) {
            Setting.newInstance(activity).getScheduleProperty(activity).mId
        } else SettingSharePre.getThemeProperty(activity).mId
        // Each render completes on its own, so items enter the adapter in the order their bitmaps
        // finish, not in enum order.
        for (themeType in ThemeType.values()) {
            val property = themeType.getTheme(activity)
            property.mIsSelected = TextUtils.equals(selectedThemeId, property.mId)
            ViewBitmap
                .getHomeViewBitmap(
                    binding.root as ViewGroup, data, property,
                    object : OnCompleteListener<Bitmap> {
                        override fun onComplete(bitmap: Bitmap) {
                            // The fragment may be detached before a render finishes, and touching
                            // the adapter then would act on a dead screen.
                            if (!isAdded) return
                            property.mThumbnail = bitmap
                            // Only built-in themes get a ThemeType, which tells them apart from
                            // saved themes in the adapter.
                            property.mThemeType = themeType
                            mThemeAdapter!!.insertOrUpdate(property, null)
                        }
                    })
        }
        // Gathers the image paths still used by saved themes, for the cleanup below.
        val existFiles = ArrayList<String>()
        for (property in ThemeDb.getThemeList(activity)) {
            property.mIsSelected = TextUtils.equals(selectedThemeId, property.mId)
            // Themes without an image add nothing, so they keep no file alive.
            if (!TextUtils.isEmpty(property.mImageUrl)) {
                existFiles.add(property.mImageUrl!!)
            }
            ViewBitmap
                .getHomeViewBitmap(
                    binding.root as ViewGroup, data, property,
                    object : OnCompleteListener<Bitmap> {
                        override fun onComplete(bitmap: Bitmap) {
                            if (!isAdded) return
                            property.mThumbnail = bitmap
                            mThemeAdapter!!.insertOrUpdate(property, null)
                        }
                    })
        }
        Timber.e("exist files $existFiles")
        // Remove theme images that no saved theme refers to anymore
        val themeDir = File(activity.filesDir.path + "/theme/")
        if (themeDir.exists()) {
            for (file in themeDir.listFiles()) {
                if (!existFiles.contains(file.path)) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Called when a grid item is tapped; the mode flag decides whether to finish with a result or
     * to open the menu.
     */
    override fun onDoActon(data: ThemeProperty) {
        if (mIsChosen) {
            // Checked before requireActivity, which would throw if the fragment were no longer
            // attached.
            getActivity() ?: return
            val intent = ChooseThemeSettingResultIntent(data)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        } else {
            val fragmentByTag = fragmentByTag
            // Stops a second menu from opening when taps come quickly while one is still showing.
            if (fragmentByTag != null && fragmentByTag.isAdded) {
                return
            }
            val dialog = ThemeMenuDialog()
            dialog.setOnThemeMenuDialogListener(this)
            dialog.setThemeProperty(data)
            dialog.show(childFragmentManager)
        }
    }

    /**
     * A new theme starts from ThemeProperty.newInstance and then goes through the same limit check
     * as a copy made from the menu.
     */
    override fun onCreateThemeClick() {
        val activity = activity ?: return
        val themeProperty = ThemeProperty.newInstance(activity)
        onCreate(themeProperty)
    }

    /**
     * The cap counts saved themes only. With no purchase and 3 saved themes, 3 >= 3 shows the hint
     * with 3 filled in and opens no editor.
     */
    override fun onCreate(themeProperty: ThemeProperty) {
        dismissMenu()
        val activity = activity
        if (activity !is AbsBaseActivity) return
        val createThemeCount = ThemeDb.getCount(activity)
        if (createThemeCount >= maxCreateTheme) {
            CalendarApplication.showSnackBar(
                binding.root,
                String.format(
                    MyLocal.getTextId(activity, R.integer.theme_create_new_hint),
                    maxCreateTheme))
            return
        }
        activity
            .startActivityForResult(
                EditThemeIntent(activity, themeProperty, true),
                object : MyResultCallback() {
                    override fun onActivityResultSuccess(resultCode: Int, data: Intent?) {
                        super.onActivityResultSuccess(resultCode, data)
                        // After the base callback starts rendering the returned theme, the grid
                        // scrolls to its last position, where a new theme is expected to land.
                        binding.recyclerView.scrollToPosition(mThemeAdapter!!.itemCount - 1)
                    }
                })
    }

    override fun onEdit(themeProperty: ThemeProperty) {
        dismissMenu()
        val activity = activity
        // The result-callback form of startActivityForResult comes from AbsBaseActivity, so any
        // other host does nothing.
        if (activity !is AbsBaseActivity) return
        activity
            .startActivityForResult(
                EditThemeIntent(
                    activity, themeProperty,
                    false
                ), MyResultCallback())
    }

    override fun onDelete(themeProperty: ThemeProperty) {
        dismissMenu()
        val activity = activity ?: return
        // The theme in use cannot be deleted, and neither can a scheduled theme while scheduling
        // is on; both cases only show a message.
        if (themeProperty.mIsSelected) {
            CalendarApplication.showSnackBar(
                binding.root,
                MyLocal.getTextId(activity, R.integer.theme_delete_hint))
        } else {
            val setting = Setting.newInstance(activity)
            if (setting.isScheduleThemeEnable && TextUtils
                    .equals(
                        setting.getScheduleProperty(activity).mId,
                        themeProperty.mId)
            ) {
                MessageDialog(activity)
                    .setMessage(
                        MyLocal.getTextId(
                            activity,
                            R.integer.delete_schedule_theme_hint))
                    .setPositiveListener(
                        MyLocal.getTextId(activity, R.integer.okay),
                        null)
                    .show()
            } else {
                // The theme is removed from the grid first, then from the database.
                mThemeAdapter!!.delete(themeProperty)
                ThemeDb.delete(activity, themeProperty)
            }
        }
    }

    /**
     * Asks for confirmation, then passes the chosen id to SettingSharePre.getThemeId before
     * reloading the current theme from SettingSharePre.
     */
    override fun onApply(themeProperty: ThemeProperty) {
        dismissMenu()
        val activity = activity ?: return
        MessageDialog(activity)
            .setMessage(MyLocal.getTextId(activity, R.integer.theme_apply_desc))
            .setPositiveListener(
                MyLocal.getTextId(activity, R.integer.yes))
            { _, _ ->
                SettingSharePre.getThemeId(activity, themeProperty.mId)
                // The cached theme is cleared and reloaded from preferences, and widgets are
                // refreshed before the splash screen restarts the UI with the new theme.
                ThemeProperty.clearCurrentTheme()
                ThemeProperty.setCurrentTheme(
                    SettingSharePre.getThemeProperty(
                        activity))
                ThemeProperty.disableClearThemeForAwhile()
                AbsAppWidget.updateWidgets(activity)
                startActivity(SplashScreenIntent(activity, SplashScreenIntent.OpenScreen.OPEN_NONE))
            }
            .setNegativeListener(MyLocal.getTextId(activity, R.integer.refuse), null).show()
    }

    /**
     * Returns null when no menu dialog is attached to the child fragment manager.
     */
    private val fragmentByTag: Fragment?
        private get() {
            return childFragmentManager.findFragmentByTag(ThemeMenuDialog.TAG)
        }

    /**
     * Only a ThemeMenuDialog found under that tag is dismissed, so every menu action closes its
     * menu before acting.
     */
    private fun dismissMenu() {
        val fragment = fragmentByTag
        if (fragment is ThemeMenuDialog) {
            fragment.dismiss()
        }
    }

    /**
     * Open so onCreate can add scrolling on top of the shared handling of results from the editor.
     */
    private open inner class MyResultCallback : ResultCallback {
        override fun onActivityResultSuccess(resultCode: Int, data: Intent?) {
            // A result with no data intent changes nothing.
            val intent = data ?: return
            val themeProperty = EditThemeResultIntent(intent).themeProperty
            ViewBitmap
                .getHomeViewBitmap(
                    binding.root as ViewGroup,
                    mTemplateData!!, themeProperty,
                    object : OnCompleteListener<Bitmap> {
                        override fun onComplete(data: Bitmap) {
                            // Unlike the grid renders, the thumbnail is stored before the isAdded
                            // check, so the property gets its bitmap even after detach.
                            themeProperty.mThumbnail = data
                            if (!isAdded) return
                            mThemeAdapter!!
                                .insertOrUpdate(
                                    themeProperty,
                                    object : OnActionListener<Boolean> {
                                        override fun onDoActon(value: Boolean) {
                                            // A restart is offered only when insertOrUpdate
                                            // reports true to this listener.
                                            if (!value) return
                                            val activity = activity ?: return
                                            val dialog = RestartThemeDialog(activity)
                                            // Restarts the same way as onApply, except that no
                                            // theme id is stored first.
                                            dialog.setClickListener { _, _ ->
                                                ThemeProperty.clearCurrentTheme()
                                                ThemeProperty.setCurrentTheme(
                                                    SettingSharePre.getThemeProperty(
                                                        activity))
                                                ThemeProperty.disableClearThemeForAwhile()
                                                AbsAppWidget.updateWidgets(activity)
                                                startActivity(
                                                    SplashScreenIntent(
                                                        activity,
                                                        SplashScreenIntent.OpenScreen.OPEN_NONE))
                                            }
                                            dialog.show()
                                        }
                                    })
                        }
                    })
        }
    }
}
