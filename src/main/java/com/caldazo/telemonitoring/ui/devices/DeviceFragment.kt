/*
 * Shows two device tabs, support devices and the user's own devices, in a view pager linked to a
 * tab layout. It shares DeviceViewModel with other fragments of the same activity through Koin. On
 * initialize it sets a back-style app bar, then setupViewPager reuses or creates the child
 * fragments and adds them to the adapter. It then selects the tab named in the navigation args and
 * asks that tab to load data. Later page changes go through initializeTap, so only the tab being
 * shown loads.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentDeviceBinding
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeviceFragment : BaseFragment() {
  /**
   * Scoped to the host activity, so every fragment that asks for it by sharedViewModel gets this
   * same instance.
   */
  private val vm: DeviceViewModel by sharedViewModel()
  private val args: DeviceFragmentArgs by navArgs()
  private var viewPagerAdapter: ViewPagerAdapter? = null
  private var myDeviceFragment: MyDeviceFragment? = null
  private var supportDeviceFragment: SupportDeviceFragment? = null

  override fun getCurrentProgram(): String = "SVSUMB05"

  override fun getLayoutView(): Int = R.layout.fragment_device

  /**
   * setupViewPager runs first so the pager already has its adapter when setupWithViewPager builds
   * the tabs from it.
   */
  override fun initialize(view: View) {
    this.baseActivity.setMenuBar(false)
    this.baseActivity.setAppBar(AppBarType.BACK)
    this.baseActivity.setBarTitle(this.resources.getString(R.string.devices_title))
    setupViewPager()
    this.view!!.findViewById<TabLayout>(R.id.devices_tp).setupWithViewPager(
      this.view!!.findViewById<CustomViewPager>(
        R.id.device_vp
      )
    )
  }

  override fun bindViewModel(binding: ViewDataBinding) {
    (binding as FragmentDeviceBinding).viewModel = this.vm
  }

  private fun setupViewPager() {
    // Reuse child fragments that survived a configuration change
    this.supportDeviceFragment =
        this.childFragmentManager.fragments.filterIsInstance<SupportDeviceFragment>()
          .firstOrNull()
    this.myDeviceFragment =
        this.childFragmentManager.fragments.filterIsInstance<MyDeviceFragment>().firstOrNull()
    // Only fragments the child manager does not already hold are created, so a restored tab is not
    // duplicated.
    if (this.supportDeviceFragment == null) this.supportDeviceFragment =
        SupportDeviceFragment.newInstance()
    if (this.myDeviceFragment == null) this.myDeviceFragment = MyDeviceFragment.newInstance()
    // The order of addFragment calls sets the page positions, support at 0 and mine at 1. These
    // must match DevicePageTap values for currentItem and initializeTap to pick the right tab.
    this.viewPagerAdapter = ViewPagerAdapter(this.childFragmentManager).apply {
      this.addFragment(
          this@DeviceFragment.supportDeviceFragment!!,
          this@DeviceFragment.resources.getString(R.string.devices_tap_support_device)
      )
      this.addFragment(
          this@DeviceFragment.myDeviceFragment!!,
          this@DeviceFragment.resources.getString(R.string.devices_tap_my_device)
      )
    }
    this.view!!.findViewById<CustomViewPager>(R.id.device_vp).adapter =
        this.viewPagerAdapter
    // The args default to SupportDevice, so a navigation without a tab argument opens the first
    // page.
    this.view!!.findViewById<CustomViewPager>(R.id.device_vp).currentItem =
        this.args.tap.value
    // The first tab is loaded here with isInitialize true. The listener is attached only
    // afterwards, so the earlier currentItem change does not reach onPageSelected.
    this.initializeTap(position = this.args.tap.value, isInitialize = true)
    this.view!!.findViewById<CustomViewPager>(R.id.device_vp).addOnPageChangeListener(
        object : ViewPager.OnPageChangeListener {
          override fun onPageScrollStateChanged(state: Int) {
          }

          override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
          ) {
          }

          override fun onPageSelected(position: Int) {
            this@DeviceFragment.view!!.findViewById<CustomViewPager>(R.id.device_vp).currentItem =
                position
            // Swipes and tab taps both end here and load the newly shown tab with isInitialize
            // false.
            this@DeviceFragment.initializeTap(position)
          }
        }
    )
  }

  /**
   * Matches a pager position against DevicePageTap values, and any other position does nothing.
   * Both child fragments must already exist, so this is valid only after setupViewPager.
   */
  fun initializeTap(
    position: Int,
    isInitialize: Boolean = false
  ) {
    if (position == DevicePageTap.SupportDevice.value) {
      this.supportDeviceFragment!!.loadData(isInitialize)
    } else if (position == DevicePageTap.MyDevice.value) {
      this.myDeviceFragment!!.loadData(isInitialize)
    }
  }

  companion object {
    /**
     * An empty bundle has no "tap" key, so fromBundle gives the SupportDevice default.
     */
    fun newInstance(): DeviceFragment = DeviceFragment().apply { this.arguments = Bundle() }
  }
}
