/*
 * Holds the app's user settings as one shared object, kept in SharedPreferences as a single JSON
 * string. newInstance loads it once, from the stored JSON or from defaults, places it in
 * SettingInstance.setting and attaches a listener that writes the whole object back. Each setter
 * takes a Context, changes a field and then calls forceUpdate, which runs that listener, so
 * callers never save by hand; a null Context makes a setter change nothing. Beside stored values,
 * the class works out derived answers: whether the scheduled theme window covers the current time,
 * whether bottom ads or billing may show, and the localized list of picked Fengshui activities.
 */
package com.pelvivia.calendar2015.model

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Pair
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.ThemeDb
import com.pelvivia.calendar2015.helper.billing.Billing
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.enums.VoiceLanguage
import com.pelvivia.calendar2015.model.enums.BuddhaImage
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.model.enums.NotificationSound
import com.pelvivia.calendar2015.model.enums.ThemeType
import com.pelvivia.local.MyLocal
import timber.log.Timber
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so instances come only from newInstance, either fresh or built by
 * Gson from stored JSON.
 */
class Setting private constructor() {
    @SerializedName("fengshuiVersion")
    @Expose
    internal var fengshuiVersion: Int = 0  // It stores latest Fengshui version id

    /**
     * Set together with templateHeight by setTemplateWidthHeight, which always keeps the smaller
     * side here.
     */
    @SerializedName("templateWidth")
    @Expose
    internal var templateWidth = 0

    @SerializedName("templateHeight")
    @Expose
    internal var templateHeight = 0
    
    /**
     * Stored and saved by setHasPurchase; canShowBottomAds and shouldShowBilling ask
     * Billing.hasAnyPurchase instead of reading this flag.
     */
    @SerializedName("isHasPurchase")
    @Expose
    internal var isHasPurchase = false 
    
    /**
     * Written only through setAppConfig, which stores it in the same save as the AppConfig it
     * arrives with.
     */
    @SerializedName("isTestUser")
    @Expose
    var isTestUser = false
        private set
    
    @SerializedName("isStartDayWithMonday")
    @Expose
    internal var isStartDayWithMonday : Boolean = false

    internal var isAlignGrid : Boolean = false
    
    /**
     * Counts launches through recordAppLaunchCount and wraps back to 0 at 10000; canShowBottomAds
     * tests it against the banner interval in appConfig.
     */
    @SerializedName("appLaunchCount")
    @Expose
    private var appLaunchCount: Int = 0
    
    @SerializedName("lastNotificationAfterBootComplete")
    @Expose
    internal var lastNotificationAfterBootComplete = 0
    
    @SerializedName("voiceLanguage")
    @Expose
    internal var voiceLanguage: VoiceLanguage = VoiceLanguage.DEFAULT

    /**
     * Replaced as a whole by setAppConfig; canShowBottomAds and shouldShowBilling read their
     * switch and interval from it.
     */
    @SerializedName("appConfig")
    @Expose
    internal var appConfig: AppConfig = AppConfig()
    
    @SerializedName("screenWidth")
    @Expose
    internal var screenWidth: Int = 0
    
    /**
     * Time in milliseconds at which billing may next be shown; 0 means no time has been set yet,
     * and shouldShowBilling then sets the first one. The JSON key is shouldShowBilling, not the
     * property name.
     */
    @SerializedName("shouldShowBilling")
    @Expose
    private var shouldShowInBilling : Long = 0
    
    @SerializedName("hasMigration")
    @Expose
    internal var isHasMigration = false
    
    @SerializedName("hasUnreadNews")
    @Expose
    internal var hasUnreadNews = false
    
    /**
     * Language code handed to LanguageData.fromLanguageCode; null until setLanguage stores one.
     */
    @SerializedName("language")
    @Expose
    internal var language : String? = null
    
    @SerializedName("BuddhaImage")
    @Expose
    internal var buddhaImage : BuddhaImage = BuddhaImage.Buddha

    @SerializedName("isFengshuiDetailExpanded")
    @Expose
    internal var isFengshuiDetailExpanded : Boolean = true
    
    @SerializedName("isNotifyHoliday")
    @Expose
    internal var isNotifyHoliday : Boolean = true

    /**
     * The JSON key is spelled isNodifySeilDay; it must stay as is so values already stored still
     * load.
     */
    @SerializedName("isNodifySeilDay")
    @Expose
    internal var isNotifySeilDay : Boolean = true

    @SerializedName("isNotifyBeforeADay")
    @Expose
    internal var isNotifyBeforeADay : Boolean = true

    @SerializedName("notificationTime")
    @Expose
    internal var notificationTime: Long = 1440892800000L // 30 Aug 2015 00:00 UTC
    
    @SerializedName("isShowNotificationDotColor")
    @Expose
    internal var isShowNotificationDotColor: Boolean = true

    @SerializedName("notificationBeforeSeilDaySound")
    @Expose
    internal var notificationBeforeSeilDaySound: NotificationSound = NotificationSound.Default
    
    @SerializedName("notificationSielDaySound")
    @Expose
    internal var notificationSielDaySound: NotificationSound = NotificationSound.PenPenDrum1
    
    /**
     * Random UUID text made in init; setNewNotificationBeforeSeilDayId is the only public way to
     * replace it, and it saves at once.
     */
    @SerializedName("notificationBeforeSeilDayId")
    @Expose
    var notificationBeforeSeilDayId: String
        private set
    
    @SerializedName("notificationSielDayId")
    @Expose
    var notificationSielDayId: String
        private set
    
    @SerializedName("isEnableRemoteEvent")
    @Expose
    internal var isEnableRemoteEvent : Boolean = true
    
    /**
     * Each isFS flag below adds its localized label to getCurrentSelection when true; these flags
     * are public vars with no saving setter, so a caller that changes one must call forceUpdate
     * for the change to be stored.
     */
    @SerializedName("isFSHairCut")
    @Expose
    var isFSHairCut = false
    
    @SerializedName("isFSBreakGround")
    @Expose
    var isFSBreakGround = false
    
    @SerializedName("isFSBuildNewHouse")
    @Expose
    var isFSBuildNewHouse = false
    
    @SerializedName("isFSBusinessTrading")
    @Expose
    var isFSBusinessTrading = false
    
    @SerializedName("isFSGetOnNewJob")
    @Expose
    var isFSGetOnNewJob = false
    
    @SerializedName("isFSGrandOpening")
    @Expose
    var isFSGrandOpening = false
    
    @SerializedName("isFSMovingBed")
    @Expose
    var isFSMovingBed = false
    
    @SerializedName("isFSPrayForGoodLuck")
    @Expose
    var isFSPrayForGoodLuck = false
    
    @SerializedName("isFSRepairHouse")
    @Expose
    var isFSRepairHouse = false
    
    @SerializedName("isFSResidenceLocation")
    @Expose
    var isFSResidenceLocation = false
    
    @SerializedName("isFSShipMerchandise")
    @Expose
    var isFSShipMerchandise = false
    
    @SerializedName("isFSTearDownBuilding")
    @Expose
    var isFSTearDownBuilding = false
    
    @SerializedName("isFSTravel")
    @Expose
    var isFSTravel = false
    
    @SerializedName("isFSWedding")
    @Expose
    var isFSWedding = false
    
    @SerializedName("isFSUnderLine")
    @Expose
    internal var isFSUnderLine = true 
    
    /**
     * Time of day kept as milliseconds since midnight in an Int; the default of 19 hours is
     * 68,400,000, and even a full day of 86,400,000 fits in Int range.
     */
    @SerializedName("scheduleThemeStartTime")
    @Expose
    internal var scheduleThemeStartTime = (TimeUnit.HOURS.toMillis(19) + TimeUnit.MINUTES.toMillis(0)).toInt() // 7pm to 5am
    
    @SerializedName("scheduleThemeEndTime")
    @Expose
    internal var scheduleThemeEndTime = (TimeUnit.HOURS.toMillis(5) + TimeUnit.MINUTES.toMillis(0)).toInt()
    
    /**
     * Id looked up by getScheduleProperty, first among saved themes and then among built-in ones;
     * it has no public getter and changes only through setScheduleThemeId.
     */
    @SerializedName("scheduleThemeId")
    @Expose
    private var scheduleThemeId: String
    
    @SerializedName("isScheduleThemeEnable")
    @Expose
    internal var isScheduleThemeEnable = false 
    
    @SerializedName("isShowAutoRemindHint")
    @Expose
    internal var isShowHintOfAutoConvertReminder = true
    
    /**
     * setIgnoranceEvent refills this same list in place instead of swapping it, so a caller
     * holding the list sees the new content.
     */
    @SerializedName("ignoreEvent")
    @Expose
    var ignoreEvent: MutableList<Byte>
        private set
    
    @SerializedName("isBadgeVisible")
    @Expose
    internal var isBadgeVisible: Boolean = true

    @Expose(deserialize = false, serialize = false)
    private var mOnUpdateListener: OnActionListener<Context>? = null

    /**
     * Gson builds loaded objects through this no-argument constructor too, so any field missing
     * from the stored JSON keeps the value set here or in its initializer. A fresh object gets two
     * new notification ids and starts appLaunchCount at 1.
     */
    init {
        this.notificationBeforeSeilDayId = UUID.randomUUID().toString()
        this.notificationSielDayId = UUID.randomUUID().toString()
        this.isFSUnderLine = true
        this.scheduleThemeStartTime = (TimeUnit.HOURS.toMillis(19) + TimeUnit.MINUTES.toMillis(0)).toInt() // 7pm to 5am
        this.scheduleThemeEndTime = (TimeUnit.HOURS.toMillis(5) + TimeUnit.MINUTES.toMillis(0)).toInt()
        this.scheduleThemeId = ThemeType.Black.id
        this.isShowHintOfAutoConvertReminder = true
        this.ignoreEvent = ArrayList()
        this.appConfig = AppConfig()
        this.appLaunchCount = 1
        this.isBadgeVisible = true
        this.isEnableRemoteEvent = true
    }

    /**
     * Private: only newInstance attaches the listener, and forceUpdate writes nothing without it.
     */
    private fun setOnUpdateListener(onUpdateListener: OnActionListener<Context>?) {
        this.mOnUpdateListener = onUpdateListener
    }
    
    /**
     * A purchase rules ads out; otherwise ads show only on every n-th launch, where n is
     * homeBannerAdsShowCount. With n = 3, launch counts 3 and 6 show ads and 4 does not; an n of 0
     * or less never shows them and keeps the modulo away from a zero divisor. After the count
     * wraps to 0, 0 % n is 0, so that launch shows ads.
     */
    fun canShowBottomAds(): Boolean {
        //-- Don't show bottom ads if user has any purchase --//
        if (Billing.hasAnyPurchase())
            return false
        
        //-- Otherwise show based on appLaunchCount --/
        if ((appConfig.homeBannerAdsShowCount > 0) && (appLaunchCount % appConfig.homeBannerAdsShowCount == 0))
            return true
        
        return false
    }
    
    companion object {
        /**
         * SharedPreferences file name and the single key under which the whole JSON object is
         * stored.
         */
        private const val FILE_NAME = "SETTING_FILE"
        private const val FIELD_NAME = "Setting_file"
        
        /**
         * Loads the settings only while SettingInstance.setting is empty; later calls return the
         * same object and ignore the Context. A fresh default object is not written to storage
         * until some setter or forceUpdate runs.
         */
        fun newInstance(context: Context): Setting {
            if (SettingInstance.setting == null) {
                val sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                val str = sharedPreferences.getString(FIELD_NAME, null)
                // No stored value, or an empty one, means there is nothing to read, so defaults
                // are used.
                if (TextUtils.isEmpty(str)) {
                    SettingInstance.setting = Setting()
                } else {
                    try {
                        // Uses the same Expose-only Gson setup as the writer below, so reading and
                        // writing agree on which fields exist.
                        SettingInstance.setting = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(str, Setting::class.java)
                    }catch (ex : Exception){
                        // Unreadable JSON is reported to Crashlytics rather than thrown to the
                        // caller.
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        // Stored settings can't be read; start again from defaults
                        SettingInstance.setting = Setting()
                    }
                }
                // The listener writes SettingInstance.setting, the shared object, not the receiver
                // it was attached to; apply() updates the in-memory preferences at once and writes
                // to disk in the background.
                SettingInstance.setting!!.setOnUpdateListener(object : OnActionListener<Context> {
                    override fun onDoActon(data: Context) {
                        val json = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(SettingInstance.setting)
                        data.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(FIELD_NAME, json).apply()
                    }
                })
            }
            return SettingInstance.setting!!
        }
    }

    /**
     * Saves the whole object through the listener from newInstance; with a null Context or no
     * listener nothing is written.
     */
    fun forceUpdate(context: Context?) {
        if (context == null) return
        if(mOnUpdateListener != null){
            mOnUpdateListener!!.onDoActon(context)
        }
    }
    
    /**
     * Splits the stored millisecond time into hour and minute. For 5:30, 19,800,000 ms gives 5
     * hours, then 330 total minutes minus 300 gives 30.
     */
    fun getScheduleThemeEndHourMinute(): Pair<Int, Int> {
        val hours = TimeUnit.MILLISECONDS.toHours(scheduleThemeEndTime.toLong()).toInt()
        val minute = (TimeUnit.MILLISECONDS.toMinutes(scheduleThemeEndTime.toLong()) - TimeUnit.HOURS.toMinutes(hours.toLong())).toInt()
        return Pair(hours, minute)
    }
    
    fun getScheduleThemeStartHourMinute(): Pair<Int, Int>{
        val hours = TimeUnit.MILLISECONDS.toHours(scheduleThemeStartTime.toLong()).toInt()
        val minute = (TimeUnit.MILLISECONDS.toMinutes(scheduleThemeStartTime.toLong()) - TimeUnit.HOURS.toMinutes(hours.toLong())).toInt()
        return Pair(hours, minute)
    }

    /**
     * The list order follows the checks below, not the order in which flags were turned on; with
     * no flag set the list is empty.
     */
    fun getCurrentSelection(context: Context): List<String> {
        val currentSelection = ArrayList<String>()
        if (isFSHairCut) currentSelection.add(MyLocal.getTextId(context, R.integer.babyHaircut))
        if (isFSBreakGround) currentSelection.add(MyLocal.getTextId(context, R.integer.breakGround))
        if (isFSBuildNewHouse) currentSelection.add(MyLocal.getTextId(context, R.integer.buildNewHouse))
        if (isFSBusinessTrading) currentSelection.add(MyLocal.getTextId(context, R.integer.businessTrading))
        if (isFSGetOnNewJob) currentSelection.add(MyLocal.getTextId(context, R.integer.getOnNewJob))
        if (isFSGrandOpening) currentSelection.add(MyLocal.getTextId(context, R.integer.grandOpenning))
        if (isFSMovingBed) currentSelection.add(MyLocal.getTextId(context, R.integer.movingBed))
        if (isFSPrayForGoodLuck) currentSelection.add(MyLocal.getTextId(context, R.integer.prayForGoodLuck))
        if (isFSRepairHouse) currentSelection.add(MyLocal.getTextId(context, R.integer.repairHouse))
        if (isFSResidenceLocation) currentSelection.add(MyLocal.getTextId(context, R.integer.residenceRelocation))
        if (isFSShipMerchandise) currentSelection.add(MyLocal.getTextId(context, R.integer.shipMerchandise))
        if (isFSTearDownBuilding) currentSelection.add(MyLocal.getTextId(context, R.integer.tearDownBuilding))
        if (isFSTravel) currentSelection.add(MyLocal.getTextId(context, R.integer.travel))
        if (isFSWedding) currentSelection.add(MyLocal.getTextId(context, R.integer.wedding))
        return currentSelection
    }
    
    /**
     * Maps the stored language code through LanguageData.fromLanguageCode on each call; what a
     * null code maps to is decided there.
     */
    fun getLanguageData(): LanguageData {
        return LanguageData.fromLanguageCode(language)
    }
    /**
     * These read-only properties call the methods on every read, so they reflect the current
     * fields and the current clock.
     */
    internal val languageData get() = getLanguageData()
    internal val isScheduleTimeRunNow get() = isScheduleTimeRunNow()
    internal val scheduleThemeStartHourMinute get() = getScheduleThemeStartHourMinute()
    internal val scheduleThemeEndHourMinute get() = getScheduleThemeEndHourMinute()
    
    /**
     * Falls back in three steps: a theme saved in ThemeDb under scheduleThemeId, then a built-in
     * theme with that id, then the Black theme, so the caller always gets a theme.
     */
    fun getScheduleProperty(context: Context): ThemeProperty {
        val savedTheme = ThemeDb.getThemeById(context, scheduleThemeId)
        if(savedTheme != null) return savedTheme
        
        val builtInTheme = ThemeType.getThemeDefaultThemeById(context, scheduleThemeId)
        if(builtInTheme!= null) return builtInTheme
        
        return ThemeType.Black.getTheme(context)
    }
    
    /**
     * Compares the current local hour and minute, as milliseconds since midnight, with the stored
     * window; seconds are ignored.
     */
    fun isScheduleTimeRunNow(): Boolean{
        val startTime = scheduleThemeStartTime
        val endTime = scheduleThemeEndTime
        
        val calendar = Calendar.getInstance()
        val dayTime = (TimeUnit.HOURS.toMillis(calendar.get(Calendar.HOUR_OF_DAY).toLong()) + TimeUnit.MINUTES.toMillis(calendar.get(Calendar.MINUTE).toLong())).toInt()
        
        // Start after end means the window crosses midnight. With 19:00 to 05:00, 23:10 is
        // 83,400,000, at or past 68,400,000, so true; 03:00 is 10,800,000, below 18,000,000, so
        // true; 12:00 passes neither test and falls through to false.
        if(startTime > endTime){    //Run next day
            if(dayTime >= startTime && dayTime < TimeUnit.HOURS.toMillis(24).toInt()) return true
            if(dayTime < endTime) return true
        }else{
            // Same-day window: start included, end excluded, so equal start and end give an empty
            // range and always false.
            return dayTime in startTime until endTime
        }
        return false
    }

    /**
     * Public getters for the internal properties; each only returns the stored value.
     */
    fun isFengshuiDetailExpanded() : Boolean{
        return isFengshuiDetailExpanded
    }
    fun isNotifyHoliday() : Boolean{
        return isNotifyHoliday
    }
    fun isNotifySeilDay() : Boolean{
        return isNotifySeilDay
    }
    
    fun isNotifyBeforeADay() : Boolean{
        return isNotifyBeforeADay
    }
    
    fun getNotificationBeforeSeilDaySound(): NotificationSound {
        return notificationBeforeSeilDaySound
    }
    
    fun getNotificationSielDaySound(): NotificationSound {
        return notificationSielDaySound
    }
    
    fun getTemplateWidth(): Int {
        return templateWidth
    }
    
    fun getTemplateHeight(): Int {
        return templateHeight
    }
    
    fun isHasPurchase(): Boolean {
        return isHasPurchase
    }
    
    fun getNotificationTime(): Long {
        return notificationTime
    }
    
    fun getFengshuiVersion(): Int {
        return fengshuiVersion
    }
    
    fun isStartDayWithMonday(): Boolean {
        return isStartDayWithMonday
    }
    
    fun isAlignGrid(): Boolean {
        return isAlignGrid
    }
    
    fun getAppConfig(): AppConfig {
        return appConfig
    }
    
    fun isBadgeVisible(): Boolean{
        return isBadgeVisible
    }

    /**
     * A fresh UUID replaces the old id and is saved right away; a null Context leaves the old id
     * in place.
     */
    fun setNewNotificationBeforeSeilDayId(context: Context?) {
        if (context == null) return
        notificationBeforeSeilDayId = UUID.randomUUID().toString()
        forceUpdate(context)
    }

    fun setNewNotificationSielDayId(context: Context?) {
        if (context == null) return
        notificationSielDayId = UUID.randomUUID().toString()
        forceUpdate(context)
    }

    fun setScheduleThemeId(context: Context?, id: String) {
        if (context == null) return
        this.scheduleThemeId = id
        forceUpdate(context)
    }

    fun isShowNotificationDotColor(): Boolean {
        return isShowNotificationDotColor
    }
    
    fun isShowHintOfAutoConvertReminder(): Boolean{
        return isShowHintOfAutoConvertReminder
    }
    
    fun isEnableRemoteEvent(): Boolean{
        return this.isEnableRemoteEvent
    }

    fun getLanguage(): String? {
        return language
    }
    
    fun getBuddhaImage(): BuddhaImage {
        return buddhaImage
    }
    
    fun getScreenWidth(): Int {
        return screenWidth
    }
    
    fun getLastNotificationAfterBootComplete(): Int {
        return lastNotificationAfterBootComplete
    }
    
    fun getHasUnreadNews(): Boolean {
        return hasUnreadNews
    }
    
    fun isFSUnderLine(): Boolean {
        return isFSUnderLine
    }
    
    fun isScheduleThemeEnable(): Boolean {
        return isScheduleThemeEnable
    }
    
    fun isHasMigration(): Boolean {
        return isHasMigration
    }
    
    fun getScheduleThemeEndTime(): Int {
        return scheduleThemeEndTime
    }
    
    fun getScheduleThemeStartTime(): Int {
        return scheduleThemeStartTime
    }
    
    /**
     * Adds one and wraps at 10000: a count of 9999 becomes 10000 and is reset to 0 before saving.
     */
    fun recordAppLaunchCount(context: Context?) {
        if (context == null) return
        appLaunchCount++
        if(appLaunchCount >= 10000) appLaunchCount = 0
        forceUpdate(context)
    }
    
    /**
     * Stores the config and the test-user flag together, so one save covers both.
     */
    fun setAppConfig(context: Context?, appConfig: AppConfig, isTestUser: Boolean) {
        if (context == null) return
        this.appConfig = appConfig
        this.isTestUser = isTestUser
        forceUpdate(context)
    }

    fun setVoiceLanguage(context: Context?, voiceLanguage: VoiceLanguage) {
        if (context == null) return
        this.voiceLanguage = voiceLanguage
        forceUpdate(context)
    }

    /**
     * Saves only when the value differs, sparing a write when the same flag is set again.
     */
    fun setBadgeVisible(context: Context?, isBadgeVisible: Boolean) {
        if (context == null) return
        if (this.isBadgeVisible != isBadgeVisible) {
            this.isBadgeVisible = isBadgeVisible
            forceUpdate(context)
        }
    }
    
    fun setBuddhaImage(context: Context?, buddhaImage : BuddhaImage) {
        if (context == null) return
        this.buddhaImage = buddhaImage
        forceUpdate(context)
    }
    
    fun setEnableRemoteEvent(context: Context?, isEnableRemoteEvent : Boolean) {
        if (context == null) return
        this.isEnableRemoteEvent = isEnableRemoteEvent
        forceUpdate(context)
    }
    
    fun setFengshuiDetailExpanded(context: Context?, isShow: Boolean) {
        if (context == null) return
        this.isFengshuiDetailExpanded = isShow
        forceUpdate(context)
    }
    
    fun setFengshuiVersion(context: Context?, fengshuiVersion: Int) {
        if (context == null) return
        this.fengshuiVersion = fengshuiVersion
        forceUpdate(context)
    }
    
    fun setFSUnderLine(context: Context?, isFSUnderLine: Boolean) {
        if (context == null) return
        this.isFSUnderLine = isFSUnderLine
        forceUpdate(context)
    }
    
    fun setHasMigration(context: Context?, isHasMigration: Boolean) {
        if (context == null) return
        this.isHasMigration = isHasMigration
        forceUpdate(context)
    }
    
    /**
     * The log line runs even when the Context is null; the value is stored and saved only when it
     * differs from the current one.
     */
    fun setHasPurchase(context: Context?, isHasPurchase: Boolean) {
        Timber.e("setHasPurchase $isHasPurchase")
        if (context == null) return
        if(isHasPurchase != this.isHasPurchase) {
            this.isHasPurchase = isHasPurchase
            forceUpdate(context)
        }
    }
    
    fun setHasUnreadNews(context: Context?, hasUnreadNews : Boolean) {
        if (context == null) return
        this.hasUnreadNews = hasUnreadNews
        forceUpdate(context)
    }

    /**
     * Clears the existing list and copies the given bytes into it; an empty list clears every
     * ignored entry.
     */
    fun setIgnoranceEvent(context: Context?, list: List<Byte>) {
        if (context == null) return
        ignoreEvent.clear()
        ignoreEvent.addAll(list)
        forceUpdate(context)
    }

    fun setLanguage(context: Context?, language: String?) {
        if (context == null) return
        this.language = language
        forceUpdate(context)
    }
    
    fun setLastNotificationAfterBootComplete(context: Context?, time : Int) {
        if (context == null) return
        lastNotificationAfterBootComplete = time
        forceUpdate(context)
    }
    
    fun setNotificationBeforeSeilDaySound(context: Context?, notificationBeforeSeilDaySound: NotificationSound) {
        if (context == null) return
        this.notificationBeforeSeilDaySound = notificationBeforeSeilDaySound
        forceUpdate(context)
    }
    
    fun setNotificationSielDaySound(context: Context?, notificationSielDaySound: NotificationSound) {
        if (context == null) return
        this.notificationSielDaySound = notificationSielDaySound
        forceUpdate(context)
    }

    fun setNotificationTime(context: Context?, notificationTime: Long) {
        if (context == null) return
        this.notificationTime = notificationTime
        forceUpdate(context)
    }
    
    fun setNotifyBeforeADay(context: Context?, isSet : Boolean) {
        if (context == null) return
        isNotifyBeforeADay = isSet
        forceUpdate(context)
    }

    
    fun setNotifyHoliday(context: Context?, isEnable: Boolean) {
        if (context == null) return
        isNotifyHoliday = isEnable
        forceUpdate(context)
    }
    
    fun setNotifySeilDay(context: Context?, isEnable: Boolean){
        if (context == null) return
        isNotifySeilDay = isEnable
        forceUpdate(context)
    }
    
    fun setScheduleThemeEnable( context: Context?, enable : Boolean){
        if (context == null) return
        isScheduleThemeEnable = enable
        forceUpdate(context)
    }
    
    /**
     * Stores hour and minute as milliseconds since midnight, so 5 and 30 give 19,800,000;
     * isScheduleTimeRunNow and the hour-minute getters read it back.
     */
    fun setScheduleThemeEndTime(context: Context?, hourOfDay: Int, minute: Int) {
        if (context == null) return
        scheduleThemeEndTime = (TimeUnit.HOURS.toMillis(hourOfDay.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())).toInt()
        forceUpdate(context)
    }
    
    fun setScheduleThemeStartTime(context: Context?, hourOfDay: Int, minute: Int) {
        if (context == null) return
        scheduleThemeStartTime = (TimeUnit.HOURS.toMillis(hourOfDay.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())).toInt()
        forceUpdate(context)
    }

    /**
     * Returns early when the width is unchanged, so repeated calls with the same width cause no
     * write.
     */
    fun setScreenWidth(context: Context?, screenWidth: Int) {
        if (context == null) return
        if (this.screenWidth == screenWidth) return
        this.screenWidth = screenWidth
        forceUpdate(context)
    }


    /**
     * Overwrites the next billing time and saves; shouldShowBilling calls this itself to move the
     * time forward.
     */
    fun setShouldShowBilling(context: Context?, dateInMiliSecond : Long) {
        if (context == null) return
        shouldShowInBilling = dateInMiliSecond
        forceUpdate(context)
    }

    fun setShowHintOfAutoConvertReminder(context: Context?, isShow: Boolean) {
        if (context == null) return
        isShowHintOfAutoConvertReminder = isShow
        forceUpdate(context)
    }
    
    fun setShowNotificationDotColor(context: Context?, isShow: Boolean) {
        if (context == null) return
        isShowNotificationDotColor = isShow
        forceUpdate(context)
    }
    
    fun setStartDayWithMonday(context: Context?, isStartDayWithMonday: Boolean) {
        if (context == null) return
        this.isStartDayWithMonday = isStartDayWithMonday
        forceUpdate(context)
    }
    
    /**
     * Billing must be enabled in appConfig, Google services present and no purchase made; after
     * those checks the answer depends on the stored time.
     */
    fun shouldShowBilling(context: Context): Boolean {
        if (!appConfig.isEnableBilling) return false //-- App is not enable for Billing --//
        if (!Billing.isUserHasGoogleService(context)) return false //--- Check if user has Google Service -- //
        if (Billing.hasAnyPurchase()) return false //-- If user has any purchase --//
    
        var result = false
        // First check ever: store now plus 12 hours and show.
        if(shouldShowInBilling == 0L) {
            val instance = Calendar.getInstance()
            instance.add(Calendar.HOUR, 12)
            setShouldShowBilling(context, instance.timeInMillis)
            result = true
        }else{
            if(DateUtils.isToday(shouldShowInBilling)) { //today: show and move the next time 12 hours ahead
                result = true
    
                val instance = Calendar.getInstance()
                // The new time is counted from the stored time, not from now. With a stored 10:00
                // today, a check shows and moves it to 22:00; a later check today shows again and
                // moves it to 10:00 tomorrow, after which checks return false until that day
                // comes.
                instance.timeInMillis = shouldShowInBilling
                instance.add(Calendar.HOUR, 12)
                setShouldShowBilling(context, instance.timeInMillis)
            }else{
                result = false
            }
        }
        return result
    }
    
    /**
     * Keeps the larger side as height and the smaller as width whatever order they arrive in: h =
     * 720 and w = 1280 store height 1280 and width 720.
     */
    fun setTemplateWidthHeight(context: Context?, h: Int, w: Int) {
        if (context == null) return
        if(h > w){
            templateHeight = h
            templateWidth = w
        }else{
            templateHeight = w
            templateWidth = h
        }
        forceUpdate(context)
    }


}
