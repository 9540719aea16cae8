/*
 * Hosts the main screen: a bottom navigation bar and a home button over one navigation graph, a
 * bound information service, and the dialogs for incoming readings and notifications. Incoming
 * intents, either a deep link or extras from the messaging service, are turned into notification
 * JSON and handed to the view model, which onResume asks again for pending shared information.
 * Login setup clears the recreate flag, saves the messaging token and loads the terms, and the
 * view model's initializeLoginSuccess flag then gates service binding, notification dialogs and
 * the device resend. Reading dialogs share the informationPref receiveDialogShowing flag, so only
 * one opens at a time. Receivers and the network monitor are started in initializeReceiver and
 * must be stopped in onDestroy, which relies on them being non-null.
 */
package com.caldazo.telemonitoring.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseActivity
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.queryStringMap
import com.caldazo.telemonitoring.databinding.ActivityMainBinding
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.dto.NotificationPayloadDTO
import com.caldazo.telemonitoring.services.AppFirebaseMessagingService
import com.caldazo.telemonitoring.services.InformationService
import com.caldazo.telemonitoring.ui.dialogs.bloodpressure.BloodPressureRecordDialog
import com.caldazo.telemonitoring.ui.dialogs.bloodsugar.BloodSugarRecordDialog
import com.caldazo.telemonitoring.ui.dialogs.confirm.IconAndMessageDialog
import com.caldazo.telemonitoring.ui.dialogs.oxygensaturation.OxygenSaturationRecordDialog
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceExpiredMessageDialog
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialog
import com.caldazo.telemonitoring.utils.NetworkMonitor
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.broadcasts.AppNotificationBroadcastReceiver
import com.caldazo.telemonitoring.utils.broadcasts.BluetoothBroadcastReceiver
import com.caldazo.telemonitoring.utils.broadcasts.DevicePairingBroadcastReceiver
import com.caldazo.telemonitoring.utils.broadcasts.InformationBroadcastReceiver
import com.caldazo.telemonitoring.utils.custom.CustomSnackbar
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.app_notification_badge.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity whose navigation, service and dialog state lives partly in the view model, so it
 * outlasts recreation of this screen.
 */
class MainActivity : BaseActivity() {

    internal val vm: MainViewModel by viewModel()
    private var mDevicePairingBroadcastReceiver: DevicePairingBroadcastReceiver? = null
    private var mInformationBroadcastReceiver: InformationBroadcastReceiver? = null
    private var mBluetoothBroadcastReceiver: BluetoothBroadcastReceiver? = null
    private var mAppNotificationBroadcastReceiver: AppNotificationBroadcastReceiver? = null
    /**
     * Set when the information service connects and cleared when the connection is lost;
     * setInformationServiceCanDo sends commands only while it is non-null.
     */
    internal var infoMessenger: Messenger? = null
    private var notFoundDeviceSnackbar: Snackbar? = null
    private var notEnabledBluetoothSnackbar: Snackbar? = null
    /**
     * Guards unbindService, which throws IllegalArgumentException for a connection that is not
     * bound. It is set before bindService returns, whatever the result.
     */
    private var isInformationServiceRunning = false
    private var navOptions: NavOptions? = null
    private var mNetworkMonitor: NetworkMonitor? = null
    /**
     * Inflated once and reused, so later counts update one badge instead of adding another.
     */
    private var notiBadgeView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent is parsed before super.onCreate, so the payload is already in the view model
        // when the base class sets the screen up.
        getDataIntent(intent)
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused activity gets its new intent here and parses it the same way as onCreate.
        getDataIntent(intent)
    }

    /**
     * Reads two intent sources. A deep link whose text contains "redirect/sharedinfo" in any case,
     * such as ".../Redirect/SharedInfo?a=1", has its query map turned into a notification.
     * Messaging extras carry a notification JSON and an expiry time. Both end in
     * vm.setNotificationSharedInformation.
     */
    private fun getDataIntent(intent: Intent?) {
        intent?.data?.also { uri ->
            if (uri.toString().contains("redirect/sharedinfo", true)) {
                val queries = queryStringMap(uri)
                if (queries != null) {
                    val gson = Gson()
                    // The query map goes through a JSON tree so Gson can fill
                    // NotificationPayloadDTO fields by key; keys with no matching field are
                    // ignored by Gson.
                    var data = gson.fromJson(gson.toJsonTree(queries), NotificationPayloadDTO::class.java)
                    var json = Gson().toJson(AppFirebaseMessagingService.payloadToNotification(data))
                    vm.setNotificationSharedInformation(json)
                }
            }
        }
        intent?.extras?.apply {
            // getLong returns 0 for a missing key, which gives the 1970 epoch. Such a date is
            // always before now, so only PackageInformation notifications get through without an
            // expiry extra.
            val expireDate = Date().apply {
                time = getLong("com.caldazo.telemonitoring.services.AppFirebaseMessagingService_Notification_EXPIREDATE")
            }
            this.getString("com.caldazo.telemonitoring.services.AppFirebaseMessagingService_Notification_OBJECT")?.also {
                val noti = Gson().fromJson<Notification>(it, object : TypeToken<Notification>() {}.type)
                val now = Calendar.getInstance()
                // A notification is kept while expireDate is not before now, or at any time when
                // it is PackageInformation.
                if (expireDate >= now.time || noti.notificationType == NotificationType.PackageInformation.name) {
                    // Only the "FirebaseMessaging" intent name is forwarded; any other name drops
                    // the notification even if it has not expired.
                    when (this.getString("intent_name")) {
                        "FirebaseMessaging" -> {
                            val json = this.getString("com.caldazo.telemonitoring.services.AppFirebaseMessagingService_Notification_OBJECT")
                            vm.setNotificationSharedInformation(json)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so information and pending shared notifications are refreshed
        // after each return to the screen.
        vm.getInformation(this)
        vm.getNotificationSharedInformation(this)
    }

    override fun setCurrentProgram(code: String) {
        vm.setCurrentProgramCode(code)
    }

    /**
     * Two receivers are registered with the system and two with LocalBroadcastManager. onDestroy
     * unregisters each of them through the same registration path and non-null asserts the local
     * ones, so this must run before destruction.
     */
    override fun initializeReceiver() {
        super.initializeReceiver()
        mDevicePairingBroadcastReceiver = DevicePairingBroadcastReceiver(this)
        mInformationBroadcastReceiver = InformationBroadcastReceiver(this)
        mBluetoothBroadcastReceiver = BluetoothBroadcastReceiver(this)
        mAppNotificationBroadcastReceiver = AppNotificationBroadcastReceiver(this)
        this.registerReceiver(mDevicePairingBroadcastReceiver, DevicePairingBroadcastReceiver.intentFilter)
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(mInformationBroadcastReceiver!!, InformationBroadcastReceiver.intentFilter)
        this.registerReceiver(mBluetoothBroadcastReceiver, BluetoothBroadcastReceiver.intentFilter)
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(mAppNotificationBroadcastReceiver!!, AppNotificationBroadcastReceiver.intentFilter)

        // Keeps what enable() returns, so onDestroy can disable the same monitor.
        mNetworkMonitor = NetworkMonitor(this).enable()
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as ActivityMainBinding).viewModel = vm
    }

    override fun initialize() {
        setNavigationGraph(R.id.nav_host_main, R.navigation.main_graph)
        // Bottom-menu navigation is single-top and pops back to the graph's start destination
        // without removing it. Going home, then history, then export leaves the back stack as
        // start plus export.
        navOptions = NavOptions.Builder().setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_right).setPopExitAnim(R.anim.slide_out_left)
            .setPopUpTo(findNavController(R.id.nav_host_main).graph.startDestination, false)
            .build()
        // NavigationUI still marks menu items when the destination changes, but the listener set
        // next replaces its selection listener, so every tap goes through the access checks in
        // onNavigationItemSelected.
        NavigationUI.setupWithNavController(menu_bnv, (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController)
        menu_bnv.setOnNavigationItemSelectedListener {
            onNavigationItemSelected(it)
        }

        // The home button takes the same checked path as the home menu item.
        home_btn.setOnClickListener(OnOneClickListener.new {
            navigationHome()
        })

        // Syncs the home button with whatever menu item is already checked, without navigating.
        checkItemChecked()
        // After a plain recreation with login already set up, the patient data is reloaded, the
        // information service is bound again and waiting readings open their dialog again; after
        // a flagged recreate, login setup runs again once patients load.
        if (vm.initializeLoginSuccess) {
            getUserPatient()
            startService()
            observerReceivePopup()
        }
        if (vm.isRecreate) {
            getUserPatient {
                initializeLoginSuccess()
            }
        }
    }

    /**
     * Shown only when the view model has no device. The indefinite snackbar sits 60dp up from the
     * bottom. Its body opens the device screen and its close button only dismisses it, and the
     * reference is kept for dismissNotFoundDeviceSnackbar.
     */
    fun showNotFoundDevice() {
        if (!vm.haveDevice()) {
            notFoundDeviceSnackbar = CustomSnackbar.newInstance(this, main_con, Snackbar.LENGTH_INDEFINITE,
                resources.getString(R.string.app_not_found_device))
                .setMargin(bottom = dpToPx(60, this))
                .setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
                .setViewListener {
                    supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
                        .findNavController().navigate(R.id.ac_to_deviceFragment)
                    it.dismiss()
                }.setCloseListener {
                    it.dismiss()
                }
                .show()
        }
    }

    /**
     * Dismisses only a snackbar that is on screen; if none was created, nothing happens.
     */
    fun dismissNotFoundDeviceSnackbar() {
        notFoundDeviceSnackbar?.apply {
            if (this.isShown) {
                this.dismiss()
            }
        }
    }

    /**
     * The optional listener goes to both the body action and the close action of the snackbar.
     */
    fun showNotEnabledBluetooth(listener: ((isPositive: Boolean) -> Unit)? = null) {
        notEnabledBluetoothSnackbar = CustomSnackbar.newInstance(this, main_con, Snackbar.LENGTH_INDEFINITE,
            resources.getString(R.string.app_not_enabled_bluetooth))
            .setMargin(bottom = dpToPx(60, this))
            .setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
            .setViewListener(BluetoothEnabledSnackbarAction(listener))
            .setCloseListener(BluetoothDisabledSnackbarAction(listener)).show()
    }

    fun dismissNotEnabledBluetoothSnackbar() {
        notEnabledBluetoothSnackbar?.apply {
            if (this.isShown) {
                this.dismiss()
            }
        }
    }

    fun navigationHome() {
        // Runs the home item through the same checks as a tap, with navigation on.
        onNavigationItemSelected(menu_bnv.menu.findItem(R.id.homeFragment))
    }

    /**
     * Returns whether the bottom bar should mark the item. With navigate false it only updates the
     * home button and works out the answer, without dialogs or navigation. Export needs both the
     * access right and an active patient service. With access granted but the service check
     * failing, the expired-service dialog opens, false is returned and the bar keeps its previous
     * item.
     */
    private fun onNavigationItemSelected(item: MenuItem, navigate: Boolean = true): Boolean {
        var isSelected = false
        // The home button is unchecked first and checked again only in the home branch, so it
        // matches the selected item.
        home_btn.setChecked(false)
        when (item.itemId) {
            R.id.homeFragment -> {
                isSelected = true
                home_btn.setChecked(true)
            }
            R.id.historyFragment -> {
                isSelected = true
            }
            R.id.notificationFragment -> {
                if (!vm.canOpenNotificationMenu() && navigate) {
                    val message = resources.getString(R.string.notification_access_denied)
                    IconAndMessageDialog.newInstance(message, R.drawable.app_ic_key)!!
                        .show(supportFragmentManager, "cannotOpenNotificationMenuDialog")
                }
                // Computed again without the navigate condition, so a silent resync also refuses
                // to mark a locked notification item.
                isSelected = vm.canOpenNotificationMenu()
            }
            // This branch never returns true, so the virtual item is not marked here; the external
            // page opens only after the connection check passes, and the current item is synced
            // again.
            R.id.menu_item_virtual -> {
                //virtual
                checkInternetConnection {
                    openTapVirtual()
                }
                checkItemChecked()
            }
            R.id.exportFragment -> {
                if (!vm.canOpenExportMenu() && navigate) {
                    val message = resources.getString(R.string.export_access_denied)
                    IconAndMessageDialog.newInstance(message, R.drawable.app_ic_key)!!
                        .show(supportFragmentManager, "cannotOpenExportMenuDialog")
                } else if (!vm.checkPatientService() && navigate) {
                    openServiceExpiredMessageDialog()
                }
                isSelected = vm.canOpenExportMenu() && vm.checkPatientService()
            }
        }
        if (isSelected && navigate) {
            // Menu item ids are used as destination ids, so each selectable item needs a
            // destination with the same id in main_graph. Setting isChecked covers calls such as
            // navigationHome that do not come from the bar.
            findNavController(R.id.nav_host_main).navigate(item.itemId, null, navOptions)
            item.isChecked = true
        }
        return isSelected
    }

    private fun checkItemChecked() {
        val menu = menu_bnv.menu
        // Only the checked item is replayed with navigate false, so this never opens dialogs or
        // navigates.
        for (position in 0 until menu.size()) {
            val item = menu.getItem(position)
            if (item.isChecked) {
                onNavigationItemSelected(item, false)
            }
        }
    }

    /**
     * Unchecks every item and then checks the one with this id. The id must be in the bottom menu,
     * since findItem returns null otherwise.
     */
    fun setCurrentMainMenu(id: Int) {
        val menu = menu_bnv.menu
        for (position in 0 until menu.size()) {
            val it = menu.getItem(position)
            it.isChecked = false
        }
        val item = menu_bnv.menu.findItem(id)
        item.isChecked = true
        onNavigationItemSelected(item, false)
    }

    /**
     * Shows the unread count on the fourth bottom item, at index 3. Counts over 99 show as "99+":
     * 150 gives "99+", 42 gives "42", and 0 hides the badge. If that item view is not found,
     * nothing is drawn.
     */
    internal fun getNotificationCount() {
        observerDispose.observer("getNotificationCount", vm.getNotificationCount(), this, Observer {
            var count = it.toString()
            if (it > 99) {
                count = "99+"
            }
            val bottomNavigationView = menu_bnv.getChildAt(0) as? BottomNavigationMenuView
            val itemView = bottomNavigationView?.getChildAt(3) as? BottomNavigationItemView
            if (itemView != null) {
                if (notiBadgeView == null) {
                    // With attachToRoot true, inflate returns itemView itself, so notiBadgeView
                    // holds the item view and badge_txt is found inside it.
                    notiBadgeView = LayoutInflater.from(this).inflate(R.layout.app_notification_badge, itemView, true)
                }
                notiBadgeView?.badge_txt?.text = count
                notiBadgeView?.badge_txt?.isGone = (it == 0)
                notiBadgeView?.badge_txt?.requestLayout()
            }
        })
    }

    private fun getNotification() {
        observerDispose.observer("getNotification", vm.getNotification(), this, Observer {
            // Each result goes to loadResultData, with the loading state counted under the same
            // key as the observer.
            this.loadResultData(it, loading = observerDispose.countLoading("getNotification", it))
        })
    }

    /**
     * When the preference reports pending data and no reading dialog is open, the stored reading
     * opens the dialog of its type. Any other type is ignored.
     */
    internal fun observerReceivePopup() {
        observerDispose.observer("hasData", vm.informationPref.hasData, this, Observer<Boolean> {
            if (it && !vm.informationPref.receiveDialogShowing) {
                when (val data = vm.informationPref.getDataDialog()) {
                    is BloodPressure -> {
                        this.onReceiveBloodPressureData(data, isShowDialog = true)
                    }
                    is BloodSugar -> {
                        this.onReceiveBloodSugarData(data, isShowDialog = true)
                    }
                    is OxygenSaturation -> {
                        this.onReceiveOxygenSaturationData(data, isShowDialog = true)
                    }
                }
            }
        })
    }

    /**
     * Without isShowDialog the reading is only handed to informationPref, and observerReceivePopup
     * later calls back with isShowDialog true. Opening sets receiveDialogShowing, which blocks
     * further popups until the cancel action clears the flag and the stored reading.
     */
    fun onReceiveBloodPressureData(data: BloodPressure, isShowDialog: Boolean = false) {
        if (!isShowDialog) {
            vm.informationPref.canShowData(data)
        } else {
            vm.informationPref.receiveDialogShowing = true
            val recordDialog = BloodPressureRecordDialog.newInstance(data, vm.getCurrentUser())
            // The save action gets the dialog result directly, while the blood sugar and oxygen
            // dialogs skip their action when the result is null.
            recordDialog.setSaveButton (SaveBloodPressureAction(this, recordDialog, data))
            recordDialog.setCancelButton {
                vm.informationPref.receiveDialogShowing = false
                vm.informationPref.clearShowData(data)
            }
            recordDialog.show(supportFragmentManager, "bpRecordDialog")
        }
    }

    fun onReceiveBloodSugarData(data: BloodSugar, isShowDialog: Boolean = false) {
        if (!isShowDialog) {
            vm.informationPref.canShowData(data)
        } else {
            // Defaults come from the current insulin; with none set, the dose is 0f and the name
            // is empty.
            val currentInsulin = vm.getCurrentInsulin()
            data.defaultInsulinDose = currentInsulin?.dose ?: 0f
            data.defaultInsulinName = currentInsulin?.insulinName ?: ""
            vm.informationPref.receiveDialogShowing = true
            // The insulin standards are copied into a new ArrayList before being passed to the
            // dialog.
            val recordDialog = BloodSugarRecordDialog.newInstance(data, vm.getCurrentUser(), vm.getHealthStandard(), vm.getBloodSugarTypeMapping(), ArrayList<InsulinStandard>().apply { addAll(vm.getInsulinStandard()) })
            // A null result from the dialog skips the save action.
            recordDialog.setSaveButton { it?.let(SaveBloodSugarAction(this, recordDialog, data)) }
            recordDialog.setCancelButton {
                vm.informationPref.receiveDialogShowing = false
                vm.informationPref.clearShowData(data)
            }
            recordDialog.show(supportFragmentManager, "bsRecordDialog")
        }
    }

    fun onReceiveOxygenSaturationData(data: OxygenSaturation, isShowDialog: Boolean = false) {
        if (!isShowDialog) {
            vm.informationPref.canShowData(data)
        } else {
            vm.informationPref.receiveDialogShowing = true
            val recordDialog = OxygenSaturationRecordDialog.newInstance(data, vm.getCurrentUser())
            // A null result skips the save action.
            recordDialog.setSaveButton { it?.let(SaveOxygenSaturationAction(this, recordDialog, data)) }
            recordDialog.setCancelButton {
                vm.informationPref.receiveDialogShowing = false
                vm.informationPref.clearShowData(data)
            }
            recordDialog.show(supportFragmentManager, "osRecordDialog")
        }
    }

    /**
     * Dialogs open only after login setup and when notificationSharedInformationPref allows this
     * notification; any other notification type is ignored. A null id becomes 0.
     */
    fun onReceiveNotification(notification: Notification) {
        val id = notification.id ?: 0
        when (notification.notificationType) {
            NotificationType.SharedInformation.name -> {
                if (vm.initializeLoginSuccess && vm.notificationSharedInformationPref.canShow(notification)) {
                    NotificationShareInformationDialog.newInstance(id).apply {
                        setOnDismiss {
                            vm.notificationSharedInformationPref.clearShow(notification)
                        }
                    }.show(supportFragmentManager, "notiShareInformationDialog")
                }
            }
            NotificationType.PackageInformation.name -> {
                if (vm.initializeLoginSuccess && vm.notificationSharedInformationPref.canShow(notification)) {
                    // The expired flag gives Expired, and the almost-expired flag alone gives
                    // WillExpire. With neither flag set, Expired is used as well.
                    val status =
                        if (notification.isServiceExpired == true) ServiceStatus.Expired
                        else if (notification.isServiceAlmostExpire == true) ServiceStatus.WillExpire
                        else ServiceStatus.Expired
                    // The service of the main patient is marked with isTrigger before the checks.
                    val service = vm.getPatientService(vm.getMainPatientId()).apply {
                        isTrigger = true
                    }
                    // The dialog opens only if the service has expired or will expire and the user
                    // has not asked to hide that status for it.
                    if ((service.isServiceExpired() || service.isServiceWillExpire()) && !vm.checkServiceDoNotShow(status, service)) {
                        ServiceStatusDialog.newInstance(status, service).apply {
                            setOnDismiss { data, cb ->
                                if (service.isTrigger() && cb) {
                                    when (status) {
                                        ServiceStatus.Expired -> {
                                            vm.userPref.setDontShowServiceExpiredList(service.patientServiceExpiredList
                                                    ?: arrayListOf())
                                        }
                                        ServiceStatus.WillExpire -> {
                                            vm.userPref.setDontShowServiceWillExpireList(service.patientServiceWillExpireList
                                                    ?: arrayListOf())
                                        }
                                    }
                                }
                                vm.notificationSharedInformationPref.clearShow(notification)
                            }
                        }.show(supportFragmentManager, "serviceStatusDialog")
                    }
                }
            }
        }
    }

    internal fun startService() {
        isInformationServiceRunning = true
        // BIND_AUTO_CREATE starts the service if it is not running. infoMessenger stays null until
        // onServiceConnected.
        bindService(Intent(this, InformationService::class.java),
            infoServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    fun startServiceFromBroadcastReceiver() {
        // Binding is allowed only once login setup has run.
        if (vm.initializeLoginSuccess) {
            startService()
        }
    }

    fun stopService() {
        // Unbinds at most once per startService, as the flag is cleared before unbinding.
        if (isInformationServiceRunning) {
            isInformationServiceRunning = false
            unbindService(infoServiceConnection)
        }
    }

    fun initializeLoginSuccess() {
        // Clearing the recreate flag first means a configuration change after this point keeps the
        // login flag (see onDestroy). The token is saved before the terms load, whose result goes
        // to InitializeLoginSuccessAction.
        setFlagRecreate(false)
        saveFirebaseMessagingToken()
        loadTermAndCondition(InitializeLoginSuccessAction(this))
    }

    fun setFlagRecreate(flag: Boolean) {
        vm.isRecreate = flag
    }

    private fun loadTermAndCondition(listener: (() -> Unit)?) {
        observerDispose.observer("loadTermAndCondition", vm.loadTermAndCondition(), this, LoadTermAndConditionObserver(this, listener))
    }

    internal fun acceptTermAndCondition(listener: (() -> Unit)?) {
        // The listener runs on success and also when there is no internet connection, so setup
        // goes on offline; any other status leaves it uncalled.
        observerDispose.observer("acceptTermAndCondition", vm.acceptTermAndCondition(), this, Observer {
            this.loadResultData(it, loading = observerDispose.countLoading("acceptTermAndCondition", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    listener?.invoke()
                }
                ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                    listener?.invoke()
                }
                else -> {
                }
            }
        })
    }

    override fun signOut(isClearUser: Boolean) {
        // Cleared first, so service binding from receivers, notification dialogs and the device
        // resend are refused from here on. stopService runs at once, even when navigation waits
        // for the sign-out callback.
        vm.initializeLoginSuccess = false
        if (isClearUser) {
            // The listener comes back on an IO thread (saveNotificationToken); navigation must run on the main thread.
            vm.signOut { runOnUiThread {
                supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.findNavController().navigate(R.id.ac_to_signin)
            } }
        } else {
            supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.findNavController().navigate(R.id.ac_to_signin)
        }
        stopService()
    }

    /**
     * Switches the viewed patient back to the main one, if the user has one, and goes home. With
     * no main patient, the viewed patient is unchanged.
     */
    override fun onViewPatientDataUnauthorized() {
        hideLoading()
        vm.getCurrentUser().patients?.find { it.isMain }?.also {
            vm.setViewPatient(it)
        }
        supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.findNavController().navigate(R.id.ac_to_home)
    }

    override fun getInitializeLoginSuccess(): Boolean {
        return vm.initializeLoginSuccess
    }

    override fun callSyncData(isCheckInternetConnection: Boolean) {
        val activity = this
        // Launches the two-argument callSyncData on the main dispatcher in a scope created for
        // this call only, so the coroutine is not cancelled with the activity.
        CoroutineScope(Dispatchers.Main).launch {
            callSyncData(activity, isCheckInternetConnection)
        }
    }

    /**
     * The activity observes the load (the patient bar follows every answer); [successlistener]
     * runs only while [owner], such as a fragment's view, is still there.
     */
    fun getUserPatient(owner: LifecycleOwner = this, successlistener: (() -> Unit)? = null) {
        observerDispose.observer("getUserPatient", vm.getUserPatient(), this, UserPatientObserver(this) {
            // A fragment view lifecycle that has reached DESTROYED fails isAtLeast(CREATED), so
            // the listener is skipped.
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) successlistener?.invoke()
        })
    }

    internal fun openServicePartnerExpiredDialog() {
        IconAndMessageDialog.newInstance(resources.getString(R.string.service_partner_expired), R.drawable.app_ic_service_expired)!!
            .show(supportFragmentManager, "servicePartnerExpiredDialog")
    }

    private fun openServiceExpiredMessageDialog() {
        // The message gives the view model's renewal contact name and number.
        ServiceExpiredMessageDialog.newInstance(resources.getString(R.string.service_expired), R.drawable.app_ic_service_expired, vm.getRenewContactDisplay(), vm.getRenewContactNumber())!!
            .show(supportFragmentManager, "serviceExpiredMessageDialog")
    }

    private fun openTapVirtual() {
        // Opens the view model's virtual link in any app that handles ACTION_VIEW, then syncs the
        // bar again, because this item is never marked.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vm.getVirtual())))
        checkItemChecked()
    }

    private fun saveFirebaseMessagingToken() {
        vm.saveFirebaseMessagingToken()
    }

    fun setInformationServiceCanDo(can: Boolean) {
        // Without a bound service the flag is dropped. Otherwise it travels as a Message whose
        // what is COMMAND_FLAG_CAN_DO and whose bundle holds DATA_FLAG_CAN_DO.
        if (infoMessenger != null) {
            val bundle = Bundle()
            bundle.putBoolean(InformationService.DATA_FLAG_CAN_DO, can)
            val msg = Message.obtain(null, InformationService.COMMAND_FLAG_CAN_DO)
            msg.data = bundle
            infoMessenger!!.send(msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds first, then unregisters each receiver from the same manager that registered it,
        // then disables the network monitor.
        stopService()
        this.unregisterReceiver(mDevicePairingBroadcastReceiver)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(mInformationBroadcastReceiver!!)
        this.unregisterReceiver(mBluetoothBroadcastReceiver)
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(mAppNotificationBroadcastReceiver!!)
        mNetworkMonitor?.disable()
        // The login flag is reset, unless a configuration change recreates this screen without the
        // recreate flag, so a new activity instance runs login setup again.
        if (!isChangingConfigurations || vm.isRecreate) vm.initializeLoginSuccess = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the back stack pops, NavigationUI has marked the item for the new destination, and
        // this brings the home button in line with it.
        checkItemChecked()
    }

    override fun getLayoutView() = R.layout.activity_main

    /**
     * Connects this activity to InformationService, whose binder must be one a Messenger can wrap.
     */
    private val infoServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            className: ComponentName,
            service: IBinder
        ) {
            infoMessenger = Messenger(service)
            // The device list may have come before the binding; send it again now that it can.
            if (vm.initializeLoginSuccess) observerDispose.observer("getMyDevice", vm.getMyDevice(), this@MainActivity, DeviceListObserver(this@MainActivity))
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Runs when the connection to the service is lost, and stops further commands until a
            // reconnect.
            infoMessenger = null
        }
    }
}
