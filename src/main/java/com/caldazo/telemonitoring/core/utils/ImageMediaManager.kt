/*
 * Wraps EasyImage's camera-and-gallery chooser behind a CAMERA permission check done with Dexter.
 * pickImage stores the caller's listener and opens the chooser right away when the permission is
 * already held. Otherwise it records "pickImage" in grantedPermissionsFrom and starts a Dexter
 * request. On a grant, the result is forwarded to the host BaseActivity's
 * requestPermissionsResult, and callAgain can then re-run the blocked pick with the stored
 * listener. The host activity must pass its activity results to pickImageHandleResult, which hands
 * the first picked file to that listener.
 */
package com.caldazo.telemonitoring.core.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseActivity
import com.caldazo.telemonitoring.utils.RequestCode

import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ImageMediaManager(val activity: Activity) {

    private lateinit var mPickerListener: (mediaFile: MediaFile) -> Unit
    /**
     * Single-selection chooser whose picks are not copied into the public gallery.
     */
    private var pickerEasyImage: EasyImage? = EasyImage.Builder(activity)
        .setChooserTitle(activity.getString(R.string.app_choose_media))
        .setCopyImagesToPublicGalleryFolder(false)
        .setChooserType(ChooserType.CAMERA_AND_GALLERY)
        .allowMultiple(false)
        .build()

    /**
     * Same chooser, but picks are copied into a public gallery folder named after the app's
     * package.
     */
    private var saveToGalleryEasyImage: EasyImage? = EasyImage.Builder(activity)
        .setChooserTitle(activity.getString(R.string.app_choose_media))
        .setCopyImagesToPublicGalleryFolder(true)
        .setFolderName(activity.packageName)
        .setChooserType(ChooserType.CAMERA_AND_GALLERY)
        .allowMultiple(false)
        .build()

    /**
     * Names the entry point that was stopped by a missing permission, so callAgain knows which
     * call to resume; it stays null until a request is needed.
     */
    private var grantedPermissionsFrom: String? = null


    fun pickImage(fromCallAgain: Boolean = false, listener: (mediaFile: MediaFile) -> Unit) {
        // When fromCallAgain is true the listener from the first call is kept and the passed
        // lambda is ignored.
        if (!fromCallAgain) mPickerListener = listener

        // checkPermissions has a side effect: when the permission is missing it starts the Dexter
        // request before returning false.
        if (checkPermissions(arrayOf(Manifest.permission.CAMERA))) {
            pickerEasyImage?.openChooser(activity)
        } else {
            grantedPermissionsFrom = "pickImage"
        }
    }


    fun callAgain() {
        when (grantedPermissionsFrom) {
            "pickImage" -> {
                // The empty lambda is discarded because fromCallAgain is true, so the file still
                // reaches the listener stored by the original pickImage call.
                pickImage(true) {
                }
            }
            "pickSaveToGalleryImage" -> {

            }
        }
    }

    fun pickImageHandleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pickerEasyImage?.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                // An empty result is ignored; otherwise only the first file is delivered, which
                // matches allowMultiple(false).
                imageFiles.takeIf { it.isNotEmpty() }?.let {
                    mPickerListener?.invoke(it.first())
                }
            }
        })
    }

    //region ========================================== Permission ========================================

    private fun checkPermissions(permissions: Array<String>): Boolean {
        // Returns false while the request is still in flight; the caller learns of a grant later
        // through the Dexter listener, not through this return value.
        return if (!this.isPermissionGranted(permissions)) {
            this.grantedPermissions(permissions)
            false
        } else {
            true
        }
    }

    private fun isPermissionGranted(permissions: Array<String>): Boolean {
        // all() is true for an empty array, so passing no permissions counts as granted.
        return permissions.all { ActivityCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    }

    private fun grantedPermissions(permissions: Array<String>) {
        Dexter.withActivity(activity)
            .withPermissions(permissions.asList())
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Continues straight to the system prompt without showing a custom rationale
                    // first.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    when {
                        report == null -> return
                        // grantedPermissionResponses[0] is the CAMERA permission, the only one
                        // pickImage asks for, reported to the activity as granted.
                        report.areAllPermissionsGranted() -> {
                            // Permissions is now granted; proceed
                            (activity as? BaseActivity)?.requestPermissionsResult(RequestCode.REQUEST_CODE_PERMISSION_PICKIMAGE, arrayOf(report.grantedPermissionResponses[0].permissionName), intArrayOf(PackageManager.PERMISSION_GRANTED))
                        }
                        // A denial that is not permanent falls through every branch, so nothing is
                        // shown and the pick stays pending until pickImage is called again.
                        report.isAnyPermissionPermanentlyDenied -> {
                            // The dialog is not cancelable, so only its buttons close it; the
                            // positive button opens this app's system settings page.
                            val alert = AlertDialog.Builder(activity)
                                .setTitle(R.string.app_warning)
                                .setMessage(R.string.app_require_permission_camera)
                                .setNegativeButton(R.string.app_cancel) { _, _ -> }
                                .setPositiveButton(R.string.app_setting) { _, _ ->
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:${activity.packageName}")
                                    )
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    // NEW_TASK starts the settings screen in its own task rather
                                    // than on top of this activity's stack.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    activity.startActivity(intent)
                                }
                                .setCancelable(false)

                            alert.show()
                        }
                    }
                }

            }).check()
    }
    //endregion

}
