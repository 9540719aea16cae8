/*
 * Walks the app from its launch to sign-in and prints what each screen shows, asserting nothing.
 * It reports the backend address and the application, then builds MainActivity from the package's
 * launch intent. After each screen change it prints the visible texts, and any showing dialog,
 * through printScreen. Its private waitUntil steps the main looper until a condition holds or 10 s
 * pass, then always adds 15 more steps for the screen's loads.
 */
package com.caldazo.telemonitoring

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.guide.GuideFragment
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (`mvn -B -Pstart test`), not one of the tests: the stand-in backend
 * runs on this machine, Robolectric creates MainApplication and launches MainActivity as Android
 * would, and this prints each screen the app shows on its way to sign-in.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Backend: ${backend.baseUrl(com.caldazo.telemonitoring.backend.StandInBackend.Api.TM)}")
        println("Application started: ${app.javaClass.name}, label \"${app.getString(R.string.app_name)}\"")
        // Frames come only as the test moves the clock, so the loading animation cannot spin idle().
        ShadowChoreographer.setPaused(true)
        // The package manager's launch intent, so the activity started is the one the manifest
        // marks as launcher. The !! ends the run if none is declared.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Launcher activity: ${launcher.component!!.className}")
        // setup() carries the activity through create, start, resume and the first visible state.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
        // One short step lets the first screen's posts run before the first print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        printScreen(activity, host)
        // The splash loads the configuration from the backend, then waits its delay.
        val splash = host.navController.currentDestination?.id
        waitUntil { host.navController.currentDestination?.id != splash }
        printScreen(activity, host)
        // A first start shows the guide; skipping it leads to sign-in.
        (host.childFragmentManager.primaryNavigationFragment as? GuideFragment)?.let {
            it.goToLogin()
            waitUntil { host.navController.currentDestination?.id == R.id.signin }
            printScreen(activity, host)
        }
    }

    private fun waitUntil(done: () -> Boolean) {
        // Unlike ScreenTest.waitUntil, a timeout does not throw. After 10 s of wall-clock time the
        // loop just stops, and the next print shows whatever is on screen.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Lets the screen finish its first loads (the loading dialog hides a second after them).
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    private fun printScreen(activity: MainActivity, host: NavHostFragment) {
        val fragment = host.childFragmentManager.primaryNavigationFragment
        println("Screen: ${fragment?.javaClass?.simpleName}")
        // An empty result prints as a single "(no text)" line.
        texts(activity.window.decorView).ifEmpty { listOf("(no text)") }.forEach { println("  $it") }
        // getLatestDialog is the most recently created dialog. It is printed only while it still
        // shows.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("  dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
        }
    }

    private fun texts(view: View): List<String> = when {
        // A view that is hidden, directly or through an ancestor, or that has no part on screen,
        // is dropped together with its whole subtree.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        // Buttons and edit fields are TextViews too, so their text is printed. Blank text is left
        // out.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are visited in child order, depth first, so nested layouts print in the order
        // the tree holds them.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
