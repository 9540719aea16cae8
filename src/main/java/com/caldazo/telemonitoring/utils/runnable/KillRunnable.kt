/*
 * Wraps a function as a Runnable whose runs do nothing once the kill flag is set.
 */
package com.caldazo.telemonitoring.utils.runnable

class KillRunnable(
    val name: String,
    val function: () -> Unit
) : Runnable {

    /**
     * Starts false, and setKillRunnable(false) re-enables later runs.
     */
    private var mKillRunnable: Boolean = false

    fun setKillRunnable(kill: Boolean) {
        mKillRunnable = kill
    }

    override fun run() {
        if (!mKillRunnable) {
            function.invoke()
        }
    }
}
