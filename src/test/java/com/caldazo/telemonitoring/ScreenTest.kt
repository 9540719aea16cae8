package com.caldazo.telemonitoring

import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.caldazo.telemonitoring.backend.SEED_COUNTRY
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.services.InformationService
import com.caldazo.telemonitoring.ui.MainActivity
import java.time.Duration
import java.time.Instant
import org.koin.core.context.KoinContextHandler
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Base of the screen tests: the launcher activity as Android starts it, and its navigation. */
abstract class ScreenTest : AppTest() {
    lateinit var activity: MainActivity
    private val controllers = mutableListOf<ActivityController<MainActivity>>()
    private var service: ServiceController<InformationService>? = null

    /** MainActivity started as Android starts it; it ends its life at the end of the test. */
    fun startActivity(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controllers += it }.setup().get()

    /**
     * The test's activities (a recreated one stands in its controller) and the service end their
     * lives while the looper still holds what their windows scheduled; left alive, they heard the
     * next test's events and tore their windows down against its reset looper.
     */
    @After
    fun closeActivities() {
        controllers.asReversed().forEach { it.close() }
        service?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    val navController: NavController get() = navHost.navController
    val currentFragment: Fragment? get() = navHost.childFragmentManager.primaryNavigationFragment

    /** Runs the main looper (and time) until [done] holds, 30 s of real time at most (System's clock is the looper's here). */
    fun waitUntil(done: () -> Boolean) {
        val end = Instant.now().plusSeconds(30)
        while (!done()) {
            check(Instant.now() < end) { "timed out on ${currentFragment?.javaClass?.simpleName}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger's touch at the centre of [view] as it shows on the screen, after scrolling it into
     * sight; the window hands it to whichever view is there.
     */
    fun touch(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity recreated as a screen turn recreates it (no recreate flag). */
    fun turn() {
        val others = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).toSet()
        try {
            activity.recreate()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
        resumedAfterRecreate(others)
    }

    /** The activity Android made in place of [activity] after it recreated itself ([others] were resumed before). */
    fun resumedAfterRecreate(others: Set<Any> = emptySet()): MainActivity {
        val old = activity
        fun resumed() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull { it !in others && it !== old } as? MainActivity
        waitUntil { resumed() != null }
        activity = resumed()!!
        return activity
    }

    /** The screen's refresh as a pull calls it (the layout keeps its listener to itself). */
    fun pullToRefresh(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Starts MainActivity; after the first run the splash leads to sign-in, on the first to the guide. */
    fun launch(firstRun: Boolean = false): MainActivity {
        AppPreference(RuntimeEnvironment.getApplication()).setAppIsInitialize(!firstRun)
        // Frames only as the clock moves, as on a phone: an endless animation (a colour cycle on a
        // screen) otherwise keeps the looper busy at one instant and waitUntil never returns.
        ShadowChoreographer.setPaused(true)
        // Android creates the measurement service MainActivity binds to after sign-in.
        val app = RuntimeEnvironment.getApplication()
        val service = Intent(app, InformationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, InformationService::class.java),
            Robolectric.buildService(InformationService::class.java, service).also { this.service = it }.create().get().onBind(service))
        activity = startActivity()
        waitUntil { navController.currentDestination?.id != R.id.splashFragment }
        return activity
    }

    /** Views, through the profile bar's switch dialog, the one patient shared with the signed-in user. */
    fun viewSharedPatient() {
        activity.findViewById<View>(R.id.user_select_img).performClick()
        val switch = { activity.supportFragmentManager.findFragmentByTag("switchProfileDialog") as DialogFragment? }
        waitUntil { switch()?.dialog?.isShowing == true }
        val profiles = switch()!!.requireView().findViewById<RecyclerView>(R.id.data_sub_rev)
        waitUntil { profiles.childCount == 1 }
        profiles.getChildAt(0).findViewById<View>(R.id.main_profile).performClick()
        waitUntil { activity.findViewById<View>(R.id.user_view_share_data_lin).isShown }
    }

    /**
     * Signed in at the home screen: the sign-in screen's own calls (PIN sign-in, Firebase sign-in),
     * then what it does on success (MainActivity's user-patient load, home, post-login setup).
     */
    fun signedIn(phone: String = SEED_PHONE, pin: String = SEED_PIN): MainActivity {
        launch()
        val userRepo = KoinContextHandler.get().get<IUserRepository>()
        val login = userRepo.signinPin(Login(SEED_COUNTRY, phone, pin, "password", "YOUR_CLIENT_ID", "PhoneNumber"))
            .await { it.status != ResultData.Status.LOADING }
        check(login.status == ResultData.Status.SUCCESS) { login.message ?: "sign-in failed" }
        userRepo.signinFirebase(login.response!!.data.token!!).await { it.status != ResultData.Status.LOADING }
        activity.getUserPatient {
            navController.navigate(R.id.ac_signin_to_main)
            activity.navigationHome()
            activity.initializeLoginSuccess()
        }
        waitUntil { navController.currentDestination?.id == R.id.homeFragment }
        return activity
    }
}
