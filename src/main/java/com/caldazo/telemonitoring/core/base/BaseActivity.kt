/*
 * Subclasses supply the layout, bind their view models and handle sign-in, sync and sign-out; this
 * class wires the shared views around them. onCreate binds the content and makes itself the
 * application's authentication listener. It then runs the bar changes that fragments queued while
 * the content view was being set, and finally calls initializeReceiver and initialize in that
 * order. Network results reach the screen through loadResultData, which counts loading dialogs and
 * sends each error to field labels, a warning dialog, the no-internet dialog or the patient hook.
 * The current screen is always found through navHostId, so setNavigationGraph must run before
 * settings taps, back presses or result dispatch.
 */
package com.caldazo.telemonitoring.core.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.caldazo.telemonitoring.MainApplication
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.data.ErrorField
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.databinding.inflaters.contentView
import com.caldazo.telemonitoring.core.network.listeners.IAuthenticationListener
import com.caldazo.telemonitoring.core.utils.ImageMediaManager
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.ObserverDisposeBag
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.ui.dialogs.nointernetconnection.NoInternetConnectionDialog
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.RequestCode
import com.caldazo.telemonitoring.utils.custom.ConnectLoading
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The app's single activity shell: content view by data binding, app bars, menu bar, loading and
 * error dialogs, back confirmation at a root screen, and the permission/result hub.
 */
abstract class BaseActivity : AppCompatActivity(), IAuthenticationListener {

    val observerDispose = ObserverDisposeBag()
    /**
     * The single loading dialog that all overlapping loads share; a new one is built only when
     * none is showing.
     */
    internal var mProgressDialog: Dialog? = null
    /**
     * Every LOADING result raises this, so two loads in flight give 2 with one dialog; hideLoading
     * resets it to 0 in one step.
     */
    internal var mCountLoading = 0
    var noActionConfirmCloseApplication: (() -> Unit)? = null
    /**
     * The JVM setter is renamed because setImageMediaManager below has the same signature, and the
     * two would clash.
     */
    @set:JvmName("assignImageMediaManager")
    var imageMediaManager: ImageMediaManager? = null
    /**
     * 0 until setNavigationGraph stores the host's id; every lookup of the current screen reads
     * it.
     */
    private var navHostId = 0
    /**
     * The delegate expression, and so getLayoutView, runs while this base class is being
     * constructed, before the subclass's own properties are set, so the override should return a
     * fixed layout id. The first read is bindViewModel in onCreate.
     */
    private val binding: ViewDataBinding by contentView(getLayoutView())

    abstract fun getLayoutView(): Int
    abstract fun bindViewModel(binding: ViewDataBinding)
    abstract fun initialize()
    open fun initializeReceiver() {}
    abstract fun setCurrentProgram(code: String)
    abstract fun signOut(isClearUser: Boolean = true)
    abstract fun onViewPatientDataUnauthorized()
    abstract fun getInitializeLoginSuccess(): Boolean
    abstract fun callSyncData(isCheckInternetConnection: Boolean)

    override fun attachBaseContext(newBase: Context) {
        // The context returned by LocaleManager.setLocale becomes the base, so resources follow
        // the app's language; setLanguageApp recreates the activity, and the new instance passes
        // through here again.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The last activity created replaces any earlier listener, so onUnauthorized reaches the
        // live one.
        MainApplication.iAuthenticationListener = this
        bindViewModel(binding)
        // From here on, onBars applies changes at once; the queued ones run in the order they were
        // requested, and clearing the queue keeps any of them from running twice.
        barsReady = true
        pendingBarChanges.forEach { it() }
        pendingBarChanges.clear()
        // The nav host is looked up on each tap, so navHostId only has to be set before the first
        // tap; while it is still 0 the lookup finds nothing and the cast fails.
        findViewById<View>(R.id.setting_btn).setOnClickListener(OnOneClickListener {
            (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController.navigate(R.id.ac_to_settingFragment)
        })
        // initializeReceiver has an empty default, so subclasses without receivers need not
        // override it.
        initializeReceiver()
        initialize()
    }

    /** The screen that a refused token signed the user out from, until the sign-in screen replaces it. */
    private var signedOutScreen = WeakReference<Fragment>(null)

    /**
     * A 401 that survived the token refresh signs the user out, once: signOut clears the login
     * flag, so 401s from the sign-out calls themselves do nothing.
     */
    override fun onUnauthorized() {
        // The check and the sign-out move to the main thread, whatever thread reports the 401. The
        // screen is remembered before signOut, so loadResultData can still recognise that screen's
        // late errors after the login flag is cleared.
        runOnUiThread { if (getInitializeLoginSuccess()) { signedOutScreen = WeakReference(currentFragment()); signOut() } }
    }

    fun setNavigationGraph(navHostId: Int, graphId: Int) {
        // Stored first, because everything that finds the current screen reads it; setGraph then
        // shows the graph's start destination.
        this.navHostId = navHostId
        (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController.setGraph(graphId)
    }

    /**
     * The shown destination is the primary navigation fragment of the host's child manager; the
     * result is null when navHostId finds no NavHostFragment.
     */
    private fun currentFragment() =
        (supportFragmentManager.findFragmentById(navHostId) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * LOADING shows the loading dialog and counts it; any other status hides one count after the
     * delay. Errors: field messages go under their fields when a field map is given, otherwise the
     * message shows in a dialog, except for the loads of the screen a refused token signed the user
     * out from: the server refused those too, and the sign-in screen follows.
     */
    fun <T> loadResultData(result: ResultData<T>, fieldMap: Map<String, Any?>? = null, notShowError: Boolean = false, loading: Int? = null, hideLoadingDelayMillis: Long = 1000L, notHideLoading: Boolean = false, notShowErrorNoInternetConnection: Boolean = true) {
        // Every LOADING adds a count, even while the dialog is already up, and returns before any
        // error handling.
        if (result.status == ResultData.Status.LOADING) {
            mCountLoading += 1
            // The dialog can't be cancelled, so back can't close it; the transparent window leaves
            // only the ConnectLoading view visible.
            if (mProgressDialog?.isShowing != true) mProgressDialog = Dialog(this).apply {
                setContentView(ConnectLoading(this@BaseActivity))
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                show()
            }
            return
        }
        // With notHideLoading set, the dialog and the count stay as they are, and the result is
        // still handled below.
        if (!notHideLoading) hideLoadingDelayed(loading, hideLoadingDelayMillis)
        when (result.status) {
            ResultData.Status.ERROR -> {
                // getResult puts the server's ResultsResponse envelope into an error's response;
                // any other response type gives null here.
                val errorFields = (result.response as? ResultsResponse<*>)?.errorFieldMessages
                // True only when the user is signed out and the shown screen is the very instance
                // remembered in onUnauthorized. A new instance of the same screen, a cleared
                // reference or no screen at all gives false.
                val refused = !getInitializeLoginSuccess() && currentFragment()?.let { it === signedOutScreen.get() } == true
                // Field messages take priority even when the error is refused or notShowError is
                // set; a field map with no field messages still falls through to the dialog.
                if (fieldMap != null && !errorFields.isNullOrEmpty()) setErrorFieldMap(errorFields, fieldMap)
                else if (!notShowError && !refused) AlertDialog.Builder(this).setTitle(R.string.app_warning).setMessage(result.message)
                    .setPositiveButton(R.string.app_ok, DismissOnlyClick).show()
            }
            // The default value of true keeps this dialog hidden; a caller must pass false to show
            // it.
            ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> if (!notShowErrorNoInternetConnection)
                NoInternetConnectionDialog.newInstance().show(supportFragmentManager, "noInternetConnectionDialog")
            // Handed to the subclass whatever notShowError says.
            ResultData.Status.ERROR_PATIENT_UNAUTHORIZED -> onViewPatientDataUnauthorized()
            else -> {}
        }
    }

    fun hideLoading() {
        // Drops every outstanding count at once, not just one, and closes the dialog right away.
        mCountLoading = 0
        mProgressDialog?.dismiss()
    }

    /**
     * Each message goes under its EditTextFloatLabel; messages of fields not in the map show
     * together in one dialog.
     */
    fun setErrorFieldMap(errors: List<ErrorField>, fieldMap: Map<String, Any?>) {
        // The filter also sets the errors. A field counts as handled only when its key maps to an
        // EditTextFloatLabel, so a missing key or a view of another type goes to the dialog. For
        // example, errors for two fields of which only the first is in the map put the first under
        // its label and the second in the dialog. Each field's own messages are joined one per
        // line.
        val rest = errors.filterNot { error ->
            val field = fieldMap[error.field] as? EditTextFloatLabel
            field?.setError(error.errorMessages.joinToString("\n"))
            field != null
        }
        if (rest.isNotEmpty()) AlertDialog.Builder(this).setTitle(R.string.app_warning)
            .setMessage(rest.flatMap { it.errorMessages }.joinToString("\n"))
            .setPositiveButton(R.string.app_ok, DismissOnlyClick).show()
    }

    fun checkInternetConnection(onPositive: () -> Unit) {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch { runIfInternetConnected(this@BaseActivity, onPositive) }
    }

    /**
     * Set in onCreate once the content view is bound; until then onBars only queues changes.
     */
    private var barsReady = false
    private val pendingBarChanges = mutableListOf<() -> Unit>()

    /** Fragments that the content view restores as it is set change the bars before they exist: they wait. */
    fun onBars(change: () -> Unit) {
        if (barsReady) change() else pendingBarChanges += change
    }

    /**
     * The field changes at once, so reads see the new value while the view change may still be
     * waiting in the queue.
     */
    var menuBar: Boolean = true
        /**
         * Renamed on the JVM because setMenuBar(Boolean) below has the same signature.
         */
        @JvmName("assignMenuBar") set(value) {
            field = value
            onBars {
                // The bottom menu and the home button always show and hide together.
                findViewById<View>(R.id.menu_bnv).isVisible = value
                findViewById<View>(R.id.home_btn).isVisible = value
            }
        }

    fun setMenuBar(active: Boolean = true) {
        menuBar = active
    }

    /**
     * null hides every bar; BACK shows the back bar; PROFILE and USER show the patient bar, whose
     * tap opens the profile.
     */
    var appBar: AppBarType? = null
        /**
         * Renamed on the JVM because setAppBar below has the same signature.
         */
        @JvmName("assignAppBar") set(value) {
            field = value
            onBars {
                findViewById<View>(R.id.back_app_bar_lin).isVisible = value == AppBarType.BACK
                findViewById<View>(R.id.app_bar_user_inc).apply {
                    isVisible = value == AppBarType.PROFILE || value == AppBarType.USER
                    // The click listener is reset on every change, even when the bar is hidden:
                    // USER opens AppBarUserClick, and every other value opens AppBarProfileClick.
                    setOnClickListener(OnOneClickListener(if (value == AppBarType.USER) AppBarUserClick(this@BaseActivity) else AppBarProfileClick(this@BaseActivity)))
                }
            }
        }

    fun setAppBar(type: AppBarType?) {
        appBar = type
    }

    /**
     * A new title clears the description; setBarTitleDesc shows one again.
     */
    fun setBarTitle(title: String) {
        // Queued changes run in order, so a description set before this title is hidden again by
        // it.
        onBars {
            findViewById<TextView>(R.id.back_title_txt).text = title
            findViewById<View>(R.id.back_desc_txt).isVisible = false
        }
    }

    fun setBarTitleDesc(desc: String, show: Boolean) {
        onBars {
            findViewById<TextView>(R.id.back_desc_txt).apply {
                text = desc
                // With show false, the text is kept but hidden.
                isVisible = show
            }
        }
    }

    fun setProfileBar(patient: Patient?, nextPatient: Patient?, showSwitch: Boolean, showSwitchHint: Boolean) {
        onBars {
            // A null patient shows an empty name.
            findViewById<TextView>(R.id.user_name_txt).text = patient?.fullname.orEmpty()
            // The switch icon needs both showSwitch and a next patient: showSwitch true with
            // nextPatient null leaves it hidden. The hint follows showSwitchHint alone.
            findViewById<View>(R.id.user_select_img).isVisible = showSwitch && nextPatient != null
            findViewById<View>(R.id.user_view_share_data_lin).isVisible = showSwitchHint
        }
    }

    /** The switch icon (shown while one's own patient is viewed) and the shared-data hint (shown otherwise) open the switch. */
    fun setSwitchProfile(action: () -> Unit) {
        onBars {
            listOf(R.id.user_select_img, R.id.user_view_share_data_lin).forEach {
                // Both views get the same action, each through its own OnOneClickListener.
                findViewById<View>(it).setOnClickListener(OnOneClickListener { action.invoke() })
            }
        }
    }

    /**
     * Only a screen that is a BaseFragment is refreshed; any other screen, or no screen at all, is
     * skipped.
     */
    fun callRefreshData() {
        (currentFragment() as? BaseFragment)?.refreshData()
    }

    /**
     * As in callRefreshData, the state is passed on only to a BaseFragment screen.
     */
    fun notConnectionInternet(isConnect: Boolean) {
        (currentFragment() as? BaseFragment)?.notConnectionInternet(isConnect)
    }

    fun setLanguageApp(lang: String) {
        // recreate rebuilds the activity, so attachBaseContext applies the new language to every
        // view.
        LocaleManager.setLocale(this, lang)
        recreate()
    }

    /**
     * Activity-shared view models start fresh afterwards.
     */
    fun clearAllViewModel() {
        // Each stored ViewModel's onCleared runs, and the next request for one builds a new
        // instance.
        viewModelStore.clear()
    }

    /**
     * Same effect as assigning the property; the property's own setter has a different JVM name so
     * both can exist.
     */
    fun setImageMediaManager(manager: ImageMediaManager) {
        imageMediaManager = manager
    }

    /**
     * 3: location granted, so the device screen scans again; 4: camera granted, so the image pick
     * resumes.
     */
    fun requestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results go only to a current BaseDeviceFragment or to the image manager set with
        // setImageMediaManager; other request codes are ignored.
        when (requestCode) {
            RequestCode.REQUEST_CODE_PERMISSION_LOCATION_BLE -> (currentFragment() as? BaseDeviceFragment)?.scanDevice()
            RequestCode.REQUEST_CODE_PERMISSION_PICKIMAGE -> imageMediaManager?.callAgain()
        }
    }

    /**
     * 1: back from the location settings and 2: Bluetooth accepted (turned on here if still off),
     * so the device screen scans again; anything else is an image pick.
     */
    fun activityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Every code not matched below goes to the image manager; with no manager set, the result
        // is dropped.
        when (requestCode) {
            // The scan starts again whatever result code the settings screen returns.
            RequestCode.REQUEST_CODE_OPEN_GPS_BLE -> (currentFragment() as? BaseDeviceFragment)?.scanDevice()
            RequestCode.REQUEST_CODE_OPEN_BLUETOOTH_BLE -> if (resultCode == RESULT_OK) {
                // Bluetooth is turned on here only if it is still off after RESULT_OK; any other
                // result neither enables it nor scans.
                if (!BleManagerUtil.isBluetoothEnabled()) BleManagerUtil.enabledBluetooth()
                (currentFragment() as? BaseDeviceFragment)?.scanDevice()
            }
            else -> imageMediaManager?.pickImageHandleResult(requestCode, resultCode, intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so that fragments which started requests still get their results; then
        // the same codes go through activityResult.
        super.onActivityResult(requestCode, resultCode, data)
        activityResult(requestCode, resultCode, data)
    }

    /**
     * At a root screen (nothing but the splash screen, which tabs pop back to, below it) back asks
     * before closing the app: yes runs the screen's back handling and closes, no runs
     * noActionConfirmCloseApplication. Elsewhere the screen goes back itself.
     */
    override fun onBackPressed() {
        val host = supportFragmentManager.findFragmentById(navHostId) as? NavHostFragment
        val fragment = host?.childFragmentManager?.primaryNavigationFragment as? BaseFragment
        // With no host, or a screen that is not a BaseFragment, the default back handling applies.
        if (host == null || fragment == null) {
            super.onBackPressed()
        } else if (host.navController.previousBackStackEntry.let { it == null || it.destination.id == host.navController.graph.startDestination }) {
            ConfirmDialog.newInstance(getString(R.string.app_confirm_close_application)).apply {
                setYesButton(listener = { BackPressedFragmentAction(fragment, this, host, this@BaseActivity).invoke(); finish() })
                setNoButton(listener = BackPressedCloseAction(this, host, this@BaseActivity))
            }.show(supportFragmentManager, "confirmCloseApplicationDialog")
        } else if (!fragment.doBackPressed()) {
            super.onBackPressed()
        }
    }
}
