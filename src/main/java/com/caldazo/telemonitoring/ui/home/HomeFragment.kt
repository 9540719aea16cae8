/*
 * Renders the patient home dashboard: a last-sync header, a service-expiry banner with popups, and
 * one card for each of six measurement types with the latest reading. HomeViewModel is shared with
 * the host activity and supplies every LiveData source. Each source is observed through
 * observerDispose under a string key, and that same key is passed to countLoading so
 * loadResultData can drive the loading state. Opening the screen and refreshing both re-register
 * the six latest-reading observers. The full-history observers start only on refresh, or once for
 * a type whose latest reading comes back empty. Expiry popups open automatically at most once,
 * guarded by flags on ServicePopup, and the user can dismiss them for good by saving the listed
 * services as don't-show in userPref.
 */
package com.caldazo.telemonitoring.ui.home

import android.os.Bundle
import android.view.View
import com.caldazo.telemonitoring.core.databinding.adapters.setGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.getDifference
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toText
import com.caldazo.telemonitoring.databinding.FragmentHomeBinding
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.ServicePopup
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.fragment_home.view.*
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.Calendar

class HomeFragment : BaseFragment() {
    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so no screen parameters are passed
         * in.
         */
        fun newInstance() = HomeFragment().apply {
            this.arguments = Bundle().apply {

            }
        }
    }

    /**
     * getSharedViewModel scopes the view model to the host activity through Koin, so the same
     * instance survives when this fragment's view is recreated, along with the latest readings
     * stored in it.
     */
    private val vm: HomeViewModel by lazy {
        getSharedViewModel(clazz = HomeViewModel::class)
    }

    // Each full history is requested only once when no latest reading exists
    private var callBloodSugarHistory = false
    /**
     * None of these flags is reset in this fragment, so for this fragment instance an empty latest
     * reading triggers the full-history observer at most once; onRefresh registers those observers
     * directly without checking the flags.
     */
    private var callBloodPressureHistory = false
    private var callOxygenSaturationHistory = false
    private var callWeightHistory = false
    private var callTemperatureHistory = false
    private var callInsulinHistory = false

    override fun getLayoutView(): Int = R.layout.fragment_home
    override fun getCurrentProgram(): String = "SVMOMB01"

    /**
     * Puts the view model into the generated binding so the layout's binding expressions can read
     * it; the cast assumes the layout is fragment_home.
     */
    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentHomeBinding).viewModel = vm
    }

    /**
     * Order matters here: listeners are wired first, then the patient header and popup observer
     * run, and the current-history state is cleared before the six latest-reading observers are
     * registered.
     */
    override fun initialize(view: View) {
        baseActivity.appBar = AppBarType.PROFILE

        // Each measurement card opens the information screen with its own InformationTap value;
        // the oxygen card maps to PulseOximeter and the temperature card to Thermometer.
        requireView().info_blood_sugar_item_inc.setOnClickListener(OnOneClickListener {
            goToInformation(InformationTap.BloodSugar)
        })

        requireView().info_blood_pressure_item_inc.setOnClickListener(OnOneClickListener {
            goToInformation(InformationTap.BloodPressure)
        })

        requireView().info_oxygen_item_inc.setOnClickListener(OnOneClickListener {
            goToInformation(InformationTap.PulseOximeter)
        })

        requireView().info_weight_item_inc.setOnClickListener(OnOneClickListener {
            goToInformation(InformationTap.Weight)
        })

        requireView().info_temperature_item_inc.setOnClickListener(OnOneClickListener {
            goToInformation(InformationTap.Thermometer)
        })

        requireView().info_insulin_item_inc.setOnClickListener(OnOneClickListener {
            goToInformation(InformationTap.Insulin)
        })

        requireView().refresh_srl.setOnRefreshListener {
            onRefresh()
        }

        // The safe call skips wiring when the view is not present in the inflated layout. Passing
        // false marks a manual open, which openServiceStatusDialog shows without checking the
        // don't-show list.
        requireView().almost_expire_tap?.setOnClickListener(OnOneClickListener {
            openServiceStatusDialog(ServiceStatus.WillExpire,false)
        })

        requireView().expire_tap?.setOnClickListener(OnOneClickListener {
            openServiceStatusDialog(ServiceStatus.Expired,false)
        })

        showDataPatient()
        observerPopup()

        // Runs before any latest-reading observer is registered, so the state is reset before the
        // first result reaches those observers.
        vm.clearCurrentHistory()
        getBloodSugarCurrentHistory()
        getBloodPressureCurrentHistory()
        getOxygenSaturationCurrentHistory()
        getWeightCurrentHistory()
        getTemperatureCurrentHistory()
        getInsulinCurrentHistory()

    }

    /**
     * The swipe spinner is stopped right away instead of when the loads finish; progress is then
     * shown only through loadResultData.
     */
    private fun onRefresh(){
        if (requireView().refresh_srl.isRefreshing){
            requireView().refresh_srl.isRefreshing = false
        }
        showDataPatient()
        vm.clearCurrentHistory()

        getBloodSugarCurrentHistory()
        getBloodPressureCurrentHistory()
        getOxygenSaturationCurrentHistory()
        getWeightCurrentHistory()
        getTemperatureCurrentHistory()
        getInsulinCurrentHistory()

        // Unlike initialize, refresh registers all six full-history observers unconditionally,
        // whatever the call flags say.
        getBloodSugarHistory()
        getBloodPressureHistory()
        getOxygenSaturationHistory()
        getWeightHistory()
        getTemperatureHistory()
        getInsulinHistory()
    }

    /**
     * Runs the base class refresh first, then the same reload as a pull-to-refresh.
     */
    override fun refreshData() {
        super.refreshData()
        onRefresh()
    }

    /**
     * Navigates through the generated directions class, passing the tapped measurement type as the
     * action argument.
     */
    private fun goToInformation(tap: InformationTap){
        val action = HomeFragmentDirections.acHomeToInformation(tap)
        findNavController().navigate(action)
    }

    /**
     * The menu bar is reset on every resume, including when the user returns from the information
     * screen.
     */
    override fun onResume() {
        super.onResume()
        baseActivity.setMenuBar()
    }

    /**
     * Re-renders the patient header and service banner whenever hasData turns false; a true value
     * does nothing.
     */
    private fun observerPopup() {
        observerDispose.observer("hasData", vm.informationPref.hasData, this, {
            if (!it) {
                showDataPatient()
            }
        })
    }

    /**
     * Runs only once MainActivity supplies the patient, and only if vm.currentPatient is then
     * non-null; otherwise the header and banner keep their old state. If lastSyncData is set but
     * getDifference returns null, both texts also keep their old values, because the "-" reset
     * below applies only to a null lastSyncData.
     */
    private fun showDataPatient() {
        (activity as? MainActivity)?.getUserPatient(viewLifecycleOwner) {
            vm.currentPatient?.let { patient ->
                val now = Calendar.getInstance()
                patient.lastSyncData?.let { lastSyncData ->
                    lastSyncData.getDifference(now.time)?.let { difference ->
                        val diffText = difference.toText(
                            context!!,
                            "Year",
                            max = 999,
                            dateFormat = "dd/MM/yyyy HH:mm"
                        )
                        // Only the first element of the relative-time text goes into the
                        // home_time_latest_information format string; an empty result leaves that
                        // label unchanged while the absolute time below is still set.
                        diffText.firstOrNull()?.let { latest ->
                            requireView().refresh_info_txt?.let {
                                it.text =
                                    String.format(
                                        resources.getString(R.string.home_time_latest_information),
                                        latest
                                    )
                            }

                        }

                        requireView().refresh_info_time_txt?.let {
                            it.text = patient.lastSyncData?.toStringFormat( "dd/MM/yyyy HH:mm")
                        }
                    }
                }

                // With no sync ever recorded, both header labels show "-".
                if (patient.lastSyncData == null) {
                    requireView().refresh_info_txt?.text = "-"
                    requireView().refresh_info_time_txt?.text = "-"
                }

                // The service banner is refreshed only after a patient has loaded, so it reflects
                // the same patient as the header.
                getPatientService()
            }
        }
    }

    /**
     * The whole banner is hidden unless a service is expired or about to expire and
     * canShowServiceStatus allows it. Inside the banner, each tap is visible only when its flag is
     * set and its list is non-empty. For example, isServiceExpired true with a null expired list
     * leaves the banner visible but the expired tap gone.
     */
    private fun getPatientService() {
        val patientService = vm.patientService
        if (!(patientService.isServiceWillExpire || patientService.isServiceExpired) || !vm.canShowServiceStatus()){
            requireView().expire_status_lin?.setGone(true)
        } else {

            requireView().expire_status_lin?.setGone(false)
            requireView().almost_expire_tap?.setGone(!(patientService.isServiceWillExpire && (patientService.patientServiceWillExpireList?.size ?: 0) > 0))
            requireView().expire_tap?.setGone(!(patientService.isServiceExpired && (patientService.patientServiceExpiredList?.size ?: 0) > 0))


            // Expired takes priority. The else branch also runs once the expired popup has already
            // been shown, so a later call can open the will-expire popup. For example, on first
            // load with both states, the expired dialog opens; on the next refresh that flag is
            // true, so the will-expire dialog opens unless suppressed. The flags live on
            // ServicePopup, not on this fragment instance.
            if (!vm.checkServiceDoNotShow(ServiceStatus.Expired,patientService) && !ServicePopup.didOpenServiceExpiredAtFirstLoad){
                openServiceStatusDialog(ServiceStatus.Expired,true)
                ServicePopup.didOpenServiceExpiredAtFirstLoad = true
            } else {
                if (!vm.checkServiceDoNotShow(ServiceStatus.WillExpire,patientService) && !ServicePopup.didOpenServiceWillExpireAtFirstLoad){
                    ServicePopup.didOpenServiceWillExpireAtFirstLoad = true
                    openServiceStatusDialog(ServiceStatus.WillExpire,true)
                }
            }
        }
    }


    /**
     * The pattern shared by all six cards: on SUCCESS, a non-null reading is stored in the view
     * model and rendered, while a null reading shows default texts and, once, starts the
     * full-history observer. Other statuses only affect loading through loadResultData.
     */
    private fun getBloodSugarCurrentHistory() {
        observerDispose.observer(
            "getBloodSugarCurrentHistory",
            vm.bloodSugarCurrentHistoryResult,
            this,
            Observer {
                // The key given to countLoading must match the registration key so that the
                // loading count for this source is tracked under one name.
                this.loadResultData(it, isLoading = observerDispose.countLoading("getBloodSugarCurrentHistory", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let { response ->
                            if (response.data == null && !callBloodSugarHistory) {
                                callBloodSugarHistory = true
                                getBloodSugarHistory()
                            }
                            response.data?.let { bs ->
                                vm.setBloodSugarCurrentHistory(bs)
                                requireView().bs_info_time_txt.text = bs.measureDate?.toStringFormat( "dd/MM/yyyy HH:mm")
                                requireView().bs_sugar_txt.text = bs.bloodSugar.toString("#.##")
                            }

                            // A null reading resets both texts to the string-resource defaults, so
                            // a card never keeps a reading from an earlier load.
                            if (response.data == null) {
                                requireView().bs_info_time_txt.text = resources.getString(R.string.home_no_data_latest_information)
                                requireView().bs_sugar_txt.text = resources.getString(R.string.bs_sugar_default_data)

                            }
                        }
                    }
                    else -> Unit
                }
            })
    }

    /**
     * The full-history observer only feeds the loading state; its data is not rendered on this
     * screen.
     */
    private fun getBloodSugarHistory() {
        observerDispose.observer(
            "getBloodSugarHistory",
            vm.bloodSugarHistory,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getBloodSugarHistory", it))
            })
    }

    /**
     * The blood pressure card shows systolic and diastolic as one "sys/dia" text and the heart
     * rate on its own.
     */
    private fun getBloodPressureCurrentHistory() {
        observerDispose.observer(
            "getBloodPressureCurrentHistory",
            vm.bloodPressureCurrentHistoryResult,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getBloodPressureCurrentHistory", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let { response ->
                            if (response.data == null && !callBloodPressureHistory) {
                                callBloodPressureHistory = true
                                getBloodPressureHistory()
                            }
                            response.data?.let { bp ->
                                vm.setBloodPressureCurrentHistory(bp)
                                requireView().bp_info_time_txt.text = bp.measureDate?.toStringFormat( "dd/MM/yyyy HH:mm")
                                requireView().bp_sys_dia_txt.text =
                                    String.format("%s/%s", bp.sys.toString("#.##"), bp.dia.toString("#.##"))
                                // A null heart rate gives a null text, which a TextView shows as
                                // empty rather than the default resource.
                                requireView().bp_pulse_txt.text = bp.heartRate?.toString()
                            }

                            if (response.data == null) {
                                requireView().bp_info_time_txt.text = resources.getString(R.string.home_no_data_latest_information)
                                requireView().bp_sys_dia_txt.text = resources.getString(R.string.bp_sys_dia_default_data)
                                requireView().bp_pulse_txt.text = resources.getString(R.string.bp_heart_rate_default_data)
                            }
                        }
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Observed only for its loading state, like the other full-history sources.
     */
    private fun getBloodPressureHistory() {
        observerDispose.observer(
            "getBloodPressureHistory",
            vm.bloodPressureHistory,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getBloodPressureHistory", it))
            })
    }

    /**
     * The oxygen card shows the oxygen percentage and the pulse. A null pulse shows empty text,
     * and a missing reading shows the default resources.
     */
    private fun getOxygenSaturationCurrentHistory() {
        observerDispose.observer(
            "getOxygenSaturationCurrentHistory",
            vm.oxygenSaturationCurrentHistoryResult,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getOxygenSaturationCurrentHistory", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let { response ->
                            if (response.data == null && !callOxygenSaturationHistory) {
                                callOxygenSaturationHistory = true
                                getOxygenSaturationHistory()
                            }
                            response.data?.let { os ->
                                vm.setOxygenSaturationCurrentHistory(os)
                                requireView().os_info_time_txt.text = os.measureDate?.toStringFormat( "dd/MM/yyyy HH:mm")
                                requireView().os_oxygen_txt.text = os.oxygenPercentage.toString("#.##")
                                requireView().os_pulse_txt.text = os.heartRate?.toString()
                            }

                            if (response.data == null) {
                                requireView().os_info_time_txt.text = resources.getString(R.string.home_no_data_latest_information)
                                requireView().os_oxygen_txt.text = resources.getString(R.string.os_oxygen_default_data)
                                requireView().os_pulse_txt.text = resources.getString(R.string.os_pulse_default_data)
                            }
                        }
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Registered once from an empty latest reading, or on every refresh.
     */
    private fun getOxygenSaturationHistory() {
        observerDispose.observer(
            "getOxygenSaturationHistory",
            vm.oxygenSaturationHistory,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getOxygenSaturationHistory", it))
            })
    }

    /**
     * The weight card shows both the weight and the BMI with the "#.##" pattern, taken from one
     * reading.
     */
    private fun getWeightCurrentHistory() {
        observerDispose.observer(
            "getWeightCurrentHistory",
            vm.weightCurrentHistoryResult,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getWeightCurrentHistory", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let { response ->
                            if (response.data == null && !callWeightHistory) {
                                callWeightHistory = true
                                getWeightHistory()
                            }
                            response.data?.let { weight ->
                                vm.setWeightCurrentHistory(weight)
                                requireView().wg_info_time_txt.text = weight.measureDate?.toStringFormat( "dd/MM/yyyy HH:mm")
                                requireView().wg_weight_txt.text = weight.weight.toString("#.##")
                                requireView().wg_bmi_txt.text = weight.bmi.toString("#.##")
                            }

                            if (response.data == null) {
                                requireView().wg_info_time_txt.text = resources.getString(R.string.home_no_data_latest_information)
                                requireView().wg_weight_txt.text = resources.getString(R.string.wg_weight_default_data)
                                requireView().wg_bmi_txt.text = resources.getString(R.string.wg_bmi_default_data)
                            }
                        }
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Drives only the loading state for the weight history request.
     */
    private fun getWeightHistory() {
        observerDispose.observer(
            "getWeightHistory",
            vm.weightHistory,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getWeightHistory", it))
            })
    }

    /**
     * The temperature card shows one value plus its measurement time.
     */
    private fun getTemperatureCurrentHistory() {
        observerDispose.observer(
            "getTemperatureCurrentHistory",
            vm.temperatureCurrentHistoryResult,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getTemperatureCurrentHistory", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let { response ->
                            if (response.data == null && !callTemperatureHistory) {
                                callTemperatureHistory = true
                                getTemperatureHistory()
                            }
                            response.data?.let { temperature ->
                                vm.setTemperatureCurrentHistory(temperature)
                                requireView().tp_info_time_txt.text = temperature.measureDate?.toStringFormat( "dd/MM/yyyy HH:mm")
                                requireView().tp_temperature_txt.text = temperature.temperature.toString("#.##")
                            }

                            if (response.data == null) {
                                requireView().tp_info_time_txt.text = resources.getString(R.string.home_no_data_latest_information)
                                requireView().tp_temperature_txt.text = resources.getString(R.string.tp_temperature_default_data)

                            }
                        }
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Drives only the loading state for the temperature history request.
     */
    private fun getTemperatureHistory() {
        observerDispose.observer(
            "getTemperatureHistory",
            vm.temperatureHistory,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getTemperatureHistory", it))
            })
    }

    /**
     * The insulin card shows the dose and the insulin name; the name is used as it stands, so a
     * null name shows empty text.
     */
    private fun getInsulinCurrentHistory() {
        observerDispose.observer(
            "getInsulinCurrentHistory",
            vm.insulinCurrentHistoryResult,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getInsulinCurrentHistory", it))
                when (it.status) {
                    ResultData.Status.SUCCESS -> {
                        it.response?.let { response ->
                            if (response.data == null && !callInsulinHistory) {
                                callInsulinHistory = true
                                getInsulinHistory()
                            }
                            response.data?.let { insulin ->
                                vm.setInsulinCurrentHistory(insulin)
                                requireView().il_info_time_txt.text = insulin.measureDate?.toStringFormat( "dd/MM/yyyy HH:mm")
                                requireView().il_insulin_txt.text = insulin.dose.toString("#.##")
                                requireView().il_insulin_name_txt.text = insulin.insulinName
                            }

                            if (response.data == null) {
                                requireView().il_info_time_txt.text = resources.getString(R.string.home_no_data_latest_information)
                                requireView().il_insulin_txt.text = resources.getString(R.string.il_dose_default_data)
                                requireView().il_insulin_name_txt.text = resources.getString(R.string.il_insulin_default_data)

                            }
                        }
                    }
                    else -> Unit
                }
            })
    }

    /**
     * Drives only the loading state for the insulin history request.
     */
    private fun getInsulinHistory() {
        observerDispose.observer(
            "getInsulinHistory",
            vm.insulinHistory,
            this,
            Observer {
                this.loadResultData(it, isLoading = observerDispose.countLoading("getInsulinHistory", it))
            })
    }

    /**
     * isTrigger is written onto the shared vm.patientService object and read again when the dialog
     * is dismissed. A triggered open is skipped if checkServiceDoNotShow reports the status
     * suppressed. A manual open always shows the dialog.
     */
    private fun openServiceStatusDialog(status : ServiceStatus, isTrigger : Boolean){
        val service = vm.patientService
        service.isTrigger = isTrigger
        val serviceStatusDialog = ServiceStatusDialog.newInstance(status, service)
        serviceStatusDialog.setOnDismiss { data, isTrigger ->
            if (service.isTrigger && isTrigger){
                if (status == ServiceStatus.Expired){
                    vm.userPref.setDontShowServiceExpiredList(service.patientServiceExpiredList ?: ArrayList())
                }else if (status == ServiceStatus.WillExpire){
                    vm.userPref.setDontShowServiceWillExpireList(service.patientServiceWillExpireList ?: ArrayList())
                }
            }
        }
        if (isTrigger){
            if (!vm.checkServiceDoNotShow(status,service)){
                serviceStatusDialog.show(childFragmentManager, "serviceStatusDialog")
            }
        }else{
            serviceStatusDialog.show(childFragmentManager, "serviceStatusDialog")
        }
    }
}
