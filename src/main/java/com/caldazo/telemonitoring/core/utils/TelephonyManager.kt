/*
 * Opens the phone dialer, or places a call directly, for a given number, but only while the
 * CALL_PHONE runtime permission is held. onTelephony checks the permission first. If it is
 * missing, Dexter requests it asynchronously, and when the user grants it the listener calls
 * onTelephony again with the same number. That retry passes only the number, so isCall takes its
 * default of false and the dialer opens. If the permission is permanently denied, a non-cancelable
 * dialog offers to open this app's system settings page.
 */
package com.caldazo.telemonitoring.core.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.caldazo.telemonitoring.R

class TelephonyManager(val activity: Activity) {

    /**
     * The permission check runs before the emptiness check, so a missing permission starts a
     * request even when number is null or empty. Once the permission is held, a null or empty
     * number does nothing.
     */
    fun onTelephony(number: String?, isCall: Boolean = false) {
        if (checkPermissions(arrayOf(Manifest.permission.CALL_PHONE), number)) {
            if (!number.isNullOrEmpty()) {
                val action = if (isCall) Intent.ACTION_CALL //for auto call phone but need runtime permission
                else Intent.ACTION_DIAL
                // Uri.fromParts encodes the number as the scheme-specific part, so characters such
                // as '#' are escaped rather than read as a URI fragment.
                val intent = Intent(
                    action,
                    Uri.fromParts("tel", number, null)
                )
                ContextCompat.startActivity(activity, intent, Bundle())
            }
        }
    }

    /**
     * Returns true only when every permission is already held. Otherwise it starts the request and
     * returns false so the caller stops; the outcome arrives later through the Dexter listener.
     */
    private fun checkPermissions(permissions: Array<String>, number: String?): Boolean {
        if (!isPermissionGranted(permissions)) {
            grantedPermissions(permissions, number)
            return false
        }
        return true
    }

    private fun isPermissionGranted(permissions: Array<String>): Boolean {
        // Stops at the first permission not granted. An empty array yields true.
        permissions.forEach {
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    @SuppressLint("NewApi")
    private fun grantedPermissions(permissions: Array<String>, number: String?) {
        Dexter.withActivity(activity)
            .withPermissions(permissions.toList())
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report is ignored. A denial that is not permanent shows nothing, so
                    // the user must trigger onTelephony again to be asked again.
                    report?.let {
                        if (it.areAllPermissionsGranted()) {
                            onTelephony(number)
                        } else if (it.isAnyPermissionPermanentlyDenied) {
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.app_warning)
                                .setMessage(R.string.app_require_permission_call_phone)
                                .setNegativeButton(R.string.app_cancel) { _, _ -> }
                                .setPositiveButton(R.string.app_setting) { _, _ ->
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + activity.packageName)
                                    )
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    // Assigning flags replaces any set earlier, leaving only
                                    // NEW_TASK so settings opens in its own task.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    activity.startActivity(intent)
                                }.setCancelable(false).show()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system permission dialog without showing a
                    // rationale first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }


}
