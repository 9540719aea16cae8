/*
 * Shows one pager page per hospital from a shared view model, with previous and next arrow
 * controls and pull-to-refresh. initialize sets up the app bar, passes the activity to the view
 * model, attaches the page-change and refresh listeners, and then subscribes to the hospital
 * result through getHospital. On a successful result, the adapter is rebuilt and the current
 * page's arrows are enabled or greyed by canPrevious and canNext. The refresh gesture is allowed
 * only while the pager is idle.
 */
package com.caldazo.telemonitoring.ui.emergency

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentEmergencyBinding
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EmergencyFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity see the same state.
     */
    private val vm: EmergencyViewModel by sharedViewModel()

    /**
     * Stays null until the first successful hospital result; canNext then counts zero pages.
     */
    private var viewPagerAdapter: ViewPagerAdapter? = null

    override fun getLayoutView(): Int {
        return R.layout.fragment_emergency
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        val viewDataBinding = binding as FragmentEmergencyBinding
        viewDataBinding.viewModel = vm
    }

    override fun initialize(view: View) {
        getBaseActivity().setAppBar(AppBarType.BACK)
        getBaseActivity().setMenuBar(false)
        getBaseActivity().setBarTitle(resources.getString(R.string.settings_contact))
        vm.setTelephonyManager(getBaseActivity())

        requireView().findViewById<CustomViewPager>(R.id.emergency_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Refresh is disabled while the pager is dragging or settling and is re-enabled
                // once it is idle.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem = position
                // Arrow views come from the selected page, so each selection restyles that page's
                // own arrows and scrolls it back to the top.
                val emergencyItemFragment = viewPagerAdapter?.getItem(requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem) as? EmergencyItemFragment
                canPrevious(emergencyItemFragment?.previousView())
                canNext(emergencyItemFragment?.nextView())
                emergencyItemFragment?.scrollToTop()
            }
        })

        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl).setOnRefreshListener {
            onRefresh()
        }
        getHospital()
    }

    private fun onRefresh() {
        // Clears the spinner immediately and then re-subscribes, rather than waiting for the new
        // result.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing =
                false
        }
        getHospital()
    }

    private fun enableDisableSwipeRefresh(enable: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl)?.isEnabled = enable
    }

    /**
     * Moves back one page only when canPrevious allows it; passing the view also restyles it.
     */
    fun previous(view: View) {
        if (canPrevious(view)) {
            requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem = requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem - 1
        }
    }

    fun canPrevious(view: View? = null): Boolean {
        // At item 0 this gives -1 >= 0, which is false, so the first page can never go back.
        val canPrevious = requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem - 1 >= 0
        if (view != null) {
            view.isEnabled = canPrevious
        }
        (view as? ImageView)?.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                if (canPrevious) R.color.colorPrimary else R.color.colorGray,
                null
            ), PorterDuff.Mode.SRC_ATOP
        )
        return canPrevious
    }

    fun next(view: View) {
        if (canNext(view)) {
            requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem = requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem + 1
        }
    }

    fun canNext(view: View? = null): Boolean {
        // With 3 pages, last is 2, so at item 2 the check 3 <= 2 fails; with no adapter, last is
        // -1 and every next is refused.
        val last = (viewPagerAdapter?.count ?: 0) - 1
        val canNext = requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem + 1 <= last
        if (view != null) {
            view.isEnabled = canNext
        }
        (view as? ImageView)?.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                if (canNext) R.color.colorPrimary else R.color.colorGray,
                null
            ), PorterDuff.Mode.SRC_ATOP
        )
        return canNext
    }

    private fun getHospital() {
        // Each result is also passed to loadResultData with the loading count kept under the same
        // key.
        observerDispose.observer("getHospital", vm.hospital, this, Observer {
            loadResultData(it, countLoading = observerDispose.countLoading("getHospital", it))

            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    // A success without data leaves the pager unchanged.
                    val data = it.response?.data ?: return@Observer
                    // Every success builds a new adapter, so a refresh replaces all pages instead
                    // of appending, and a null hospital name becomes an empty page title.
                    viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
                    requireView().findViewById<CustomViewPager>(R.id.emergency_vp).adapter = viewPagerAdapter
                    for (hospital in data) {
                        viewPagerAdapter?.addFragment(EmergencyItemFragment.newInstance(hospital), hospital.hospitalName ?: "")
                    }
                    // For an empty list, the pager keeps an adapter with no pages and the arrows
                    // are not restyled.
                    if (data.isNotEmpty()) {
                        // Goes to the first page and styles its arrows directly, with the same
                        // steps onPageSelected uses.
                        requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem = 0
                        val emergencyItemFragment =
                            viewPagerAdapter?.getItem(requireView().findViewById<CustomViewPager>(R.id.emergency_vp).currentItem) as? EmergencyItemFragment
                        canPrevious(emergencyItemFragment?.previousView())
                        canNext(emergencyItemFragment?.nextView())
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The menu bar is hidden again on every resume, not only in initialize.
        getBaseActivity().setMenuBar(false)
    }

    companion object {
        /**
         * The arguments bundle is always empty.
         */
        fun newInstance(): EmergencyFragment {
            val fragment =
                EmergencyFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getCurrentProgram(): String {
        return "SVMOMB08"
    }
}
