/*
 * Hosts six measurement screens in a swipeable pager and loads data for whichever page is shown.
 * Setup first reuses child fragments that the child fragment manager already holds, creates any
 * that are missing, and then registers them with the adapter. It opens the page given by the
 * navigation arguments and then loads each page the user selects. For each page it sets a program
 * code and calls that child's loadData. The child fragment fields are filled only by
 * setupViewPager, and initializeTap dereferences them with !!, so setup must run before any page
 * is loaded.
 */
package com.caldazo.telemonitoring.ui.information

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentInformationBinding
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureFragment
import com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarFragment
import com.caldazo.telemonitoring.ui.information.insulin.InsulinFragment
import com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationFragment
import com.caldazo.telemonitoring.ui.information.temperature.TemperatureFragment
import com.caldazo.telemonitoring.ui.information.weight.WeightFragment
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.ProgramCode
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InformationFragment : BaseFragment() {

    //region Property
    private val vm by sharedViewModel<InformationViewModel>()
    /**
     * The tap argument's value is used directly as the initial pager index.
     */
    private val args by navArgs<InformationFragmentArgs>()
    //endregion

    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * These fields stay null until setupViewPager runs. Calling initializeTap before that throws a
     * NullPointerException.
     */
    private var bloodSugarFragment :BloodSugarFragment? = null
    private var bloodPressureFragment :BloodPressureFragment? = null
    private var oxygenSaturationFragment : OxygenSaturationFragment? = null
    private var weightFragment: WeightFragment? = null
    private var temperatureFragment: TemperatureFragment? = null
    private var insulinFragment: InsulinFragment? = null

    companion object {
        fun newInstance(): InformationFragment {
            return InformationFragment().apply {
                arguments = Bundle()
            }
        }
    }
    /**
     * Returns an empty string. The active program code is instead set per page inside
     * initializeTap.
     */
    override fun getCurrentProgram(): String {
        return ""
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_information
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentInformationBinding).viewModel = vm

    }

    /**
     * Sets up the app bar and highlights the home menu entry before building the pager.
     */
    override fun initialize(view: View) {
        baseActivity.setAppBar(AppBarType.USER)
        (activity as? MainActivity)?.setCurrentMainMenu(R.id.homeFragment)
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        baseActivity.setMenuBar()
    }

    private fun setupViewPager() {
        // Looks up existing children by type so that instances the manager already holds, such as
        // restored ones, are reused instead of duplicated. Only types that are not found get a
        // newInstance call.
        bloodSugarFragment = childFragmentManager.fragments.find { it is BloodSugarFragment } as? BloodSugarFragment
        bloodPressureFragment = childFragmentManager.fragments.find { it is BloodPressureFragment } as? BloodPressureFragment
        oxygenSaturationFragment = childFragmentManager.fragments.find { it is OxygenSaturationFragment } as? OxygenSaturationFragment
        weightFragment= childFragmentManager.fragments.find { it is WeightFragment } as? WeightFragment
        temperatureFragment =childFragmentManager.fragments.find { it is TemperatureFragment } as? TemperatureFragment
        insulinFragment =childFragmentManager.fragments.find { it is InsulinFragment } as? InsulinFragment
        if (bloodSugarFragment == null)
            bloodSugarFragment = BloodSugarFragment.newInstance()
        if (bloodPressureFragment == null)
            bloodPressureFragment = BloodPressureFragment.newInstance()
        if (oxygenSaturationFragment == null)
            oxygenSaturationFragment = OxygenSaturationFragment.newInstance()
        if (weightFragment == null)
            weightFragment = WeightFragment.newInstance()
        if (temperatureFragment == null)
            temperatureFragment = TemperatureFragment.newInstance()
        if (insulinFragment == null)
            insulinFragment = InsulinFragment.newInstance()

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        // A pager position is the order in which its fragment was added here: 0 is blood sugar, 1
        // is insulin, 2 is blood pressure, and so on. initializeTap compares positions against
        // InformationTap values, so this order and those values must agree.
        viewPagerAdapter!!.addFragment(bloodSugarFragment!!, resources.getString(R.string.bs_title))
        viewPagerAdapter!!.addFragment(insulinFragment!!, resources.getString(R.string.il_title))
        viewPagerAdapter!!.addFragment(bloodPressureFragment!!, resources.getString(R.string.bp_title))
        viewPagerAdapter!!.addFragment(oxygenSaturationFragment!!, resources.getString(R.string.os_title))
        viewPagerAdapter!!.addFragment(weightFragment!!, resources.getString(R.string.wg_title))
        viewPagerAdapter!!.addFragment(temperatureFragment!!, resources.getString(R.string.tp_title))

        view!!.findViewById<CustomViewPager>(R.id.information_vp).apply {
            // With six pages, a limit of 6 keeps every page's fragment attached instead of letting
            // the pager destroy distant ones.
            offscreenPageLimit = 6
        }
        view!!.findViewById<CustomViewPager>(R.id.information_vp).apply {
            adapter = viewPagerAdapter
        }
        view!!.findViewById<CustomViewPager>(R.id.information_vp).apply {
            currentItem = args.tap.value
        }
        // The page-change listener is added only after currentItem is set, so the starting page
        // gets no onPageSelected call. This call loads it explicitly, with isInitialize set to
        // true.
        initializeTap(args.tap.value,true)
        view!!.findViewById<CustomViewPager>(R.id.information_vp).addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs for user swipes and for setCurrentPage. The newly shown page is loaded with
            // isInitialize false.
            override fun onPageSelected(position: Int) {
                view!!.findViewById<CustomViewPager>(R.id.information_vp).apply {
                    setCurrentItem(position)
                }
                initializeTap(position)
            }

        })
    }

    /**
     * A position that matches none of the InformationTap values is ignored: no program code is set
     * and no data is loaded.
     */
    fun initializeTap(position:Int,isInitialize:Boolean = false){
        if (position == InformationTap.BloodSugar.value) {
            setCurrentProgram("SVMOMB03")
            bloodSugarFragment!!.loadData(isInitialize)
        } else if(position == InformationTap.BloodPressure.value){
            setCurrentProgram("SVMOMB02")
            bloodPressureFragment!!.loadData(isInitialize)
        } else if(position == InformationTap.PulseOximeter.value){
            setCurrentProgram("SVMOMB04")
            oxygenSaturationFragment!!.loadData(isInitialize)
        } else if(position == InformationTap.Weight.value){
            setCurrentProgram("SVMOMB06")
            weightFragment!!.loadData(isInitialize)
        }else if(position == InformationTap.Thermometer.value){
            setCurrentProgram("SVMOMB05")
            temperatureFragment!!.loadData(isInitialize)
        }
        else if(position == InformationTap.Insulin.value){
            setCurrentProgram(ProgramCode.Insulin)
            insulinFragment!!.loadData(isInitialize)
        }
    }

    /**
     * If the index differs from the current page, the listener's onPageSelected loads the new
     * page.
     */
    fun setCurrentPage(index:Int){
        view!!.findViewById<CustomViewPager>(R.id.information_vp).setCurrentItem(index)
    }

    /**
     * Turns swiping between pages on or off through the custom pager.
     */
    fun enabledSwipe_vp(enable:Boolean){
        view!!.findViewById<CustomViewPager>(R.id.information_vp).setSwipeEnabled(enable)
    }

    /**
     * Asks the activity to fetch the patient again, then reloads the page that is currently shown.
     */
    override fun refreshData() {
        super.refreshData()
        (activity as? MainActivity)?.getUserPatient()
        initializeTap(view!!.findViewById<CustomViewPager>(R.id.information_vp).currentItem)
    }
}
