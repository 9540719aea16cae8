/*
 * Lets the user pick a date range and measurement types, then asks the server for a PDF export,
 * downloads it into the app's downloads folder and opens it in a viewer app. The date and
 * check-box selections are kept in the shared ExportViewModel's exportPayload and re-validated
 * after every change. The export button goes through the storage permission check first, then
 * onExport. onExport observes the export request, and on success downloads the returned path on an
 * IO coroutine. It then opens the saved file with a view intent.
 */
package com.caldazo.telemonitoring.ui.export

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.DatePickerManager
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.databinding.FragmentExportBinding
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExportFragment : BaseFragment() {

    override fun getLayoutView(): Int = R.layout.fragment_export
    override fun getCurrentProgram(): String = "SVMOMB11"
    override fun bindViewModel(binding: ViewDataBinding) {
        with(binding as FragmentExportBinding) {
            this.viewModel = vm
        }
    }

    /**
     * Obtained with Koin's sharedViewModel, so the instance belongs to the host activity and its
     * selections outlive this fragment's view.
     */
    private val vm: ExportViewModel by sharedViewModel()
    override fun initialize(view: View) {
        baseActivity.appBar = AppBarType.BACK
        baseActivity.setBarTitle(resources.getString(R.string.export_title))

        // Defaults are set before the first validation so the initial state is checked against
        // them.
        vm.setDefaultData()
        vm.dataValidation()
        requireView().findViewById<EditTextFloatLabel>(R.id.export_date_from).setOnClickListener(OnOneClickListener.new { datePickerExportFrom() })
        requireView().findViewById<EditTextFloatLabel>(R.id.export_date_to).setOnClickListener(OnOneClickListener.new { datePickerExportTo() })
        // Each type check box re-runs validation on every click, so the export state follows the
        // current set of ticked types.
        requireView().findViewById<CheckBox>(R.id.export_blood_sugar_chk).setOnClickListener(OnOneClickListener.new { vm.dataValidation() })
        requireView().findViewById<CheckBox>(R.id.export_insulin_chk).setOnClickListener(OnOneClickListener.new { vm.dataValidation() })
        requireView().findViewById<CheckBox>(R.id.export_blood_pressure_chk).setOnClickListener(OnOneClickListener.new { vm.dataValidation() })
        requireView().findViewById<CheckBox>(R.id.export_blood_oxygen_chk).setOnClickListener(OnOneClickListener.new { vm.dataValidation() })
        requireView().findViewById<CheckBox>(R.id.export_weight_chk).setOnClickListener(OnOneClickListener.new { vm.dataValidation() })
        requireView().findViewById<CheckBox>(R.id.export_temperature_chk).setOnClickListener(OnOneClickListener.new { vm.dataValidation() })
        // Export does not start directly: grantedPermissions calls onExport only once storage
        // permission is held.
        requireView().findViewById<Button>(R.id.export_btn).setOnClickListener(OnOneClickListener.new { grantedPermissions() })
    }

    private fun datePickerExportFrom() {
        // The config value is a number of days back from today; a missing value or 0 gives no
        // limit. For example, 30 gives today minus 30 days.
        val bmax = vm.sysConfigPref.getConfig("001","MinimumExportDate")?.toInt() ?: 0
        var dmax: Calendar? = null
        if (bmax != 0) {
            dmax = Calendar.getInstance()
            dmax.add(Calendar.DAY_OF_YEAR, -bmax)
        }
        // The computed limit is handed to the picker together with the current from and to dates.
        DatePickerManager.showDatePicker(requireContext(), vm.exportPayload.value?.sinceDate, dmax?.time, vm.exportPayload.value?.toDate) {
            val calendar = it.toCalendar(true)
            // After storing the picked date, validation runs again and the view is refreshed so
            // bound fields show the new value.
            vm.setExportDateFrom(calendar?.time)
            vm.dataValidation()
            refreshView()
        }
    }

    private fun datePickerExportTo() {
        // The current to-date and the from-date are passed to the picker.
        DatePickerManager.showDatePicker(requireContext(), vm.exportPayload.value?.toDate, vm.exportPayload.value?.sinceDate) {
            val calendar = it.toCalendar(true)
            vm.setExportDateTo(calendar?.time)
            vm.dataValidation()
            refreshView()
        }
    }

    private fun onExport() {
        // The same key "onExportMobile" is used for the observer and for countLoading, so the
        // loading state is tied to this one request.
        observerDispose.observer("onExportMobile", vm.onExport(), this, Observer {
            this@ExportFragment.loadResultData(it, countLoading = observerDispose.countLoading("onExportMobile", it))
            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    // Only a SUCCESS result with a non-null data path leads to a download; other
                    // statuses are handled only by loadResultData.
                    it.response?.data?.let { path ->
                        val url = getKoin().getProperty("file_api_url", "https://api.example/api/") + path
                        // The download starts only inside the connectivity check callback.
                        baseActivity.checkInternetConnection {
                            // Network reading and file writing run on the IO dispatcher, off the
                            // main thread.
                            CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
                                URL(url).openStream().use { input ->
                                    val downloadFolder = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                    // createTempFile adds a unique part to the name, so each
                                    // export writes a new file. It needs a prefix of at least
                                    // three characters, taken here from the title string.
                                    val tempFile = File.createTempFile(resources.getString(R.string.export_title), ".pdf", downloadFolder)
                                    val output = FileOutputStream(tempFile)
                                    // readBytes loads the whole response into memory before it is
                                    // written.
                                    output.write(input.readBytes())
                                    output.close()

                                    // The authority is the package name plus ".provider" and must
                                    // match the FileProvider authority declared for the app, or
                                    // getUriForFile throws.
                                    val uri = FileProvider.getUriForFile(
                                        baseActivity,
                                        baseActivity.applicationContext.packageName + ".provider",
                                        tempFile)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    // Without this flag the viewer app could not read the content
                                    // URI.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked.
     */
    private fun isPermissionGranted() = ActivityCompat.checkSelfPermission(baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    private fun grantedPermissions() {
        if (!isPermissionGranted()) {
            val list = mutableListOf<String>()
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            Dexter.withActivity(baseActivity as Activity).withPermissions(list.toList()).withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) = token?.continuePermissionRequest() ?: Unit

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        report?.let {
                        // Export starts only when every requested permission is granted; otherwise
                        // nothing is exported.
                        if (it.areAllPermissionsGranted()) {
                            onExport()
                        } else {
                            it.isAnyPermissionPermanentlyDenied
                        }
                    }
                }
            }).check()
        } else onExport()
    }
}
