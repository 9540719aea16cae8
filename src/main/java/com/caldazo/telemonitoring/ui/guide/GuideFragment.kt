/*
 * Builds an onboarding pager from three parallel lists from the shared GuideViewModel: images,
 * titles and descriptions. Each index becomes a GuideItemFragment loaded into the CustomViewPager.
 * Swiping past the last page calls goToLogin, and so does a page's skip button. goToLogin marks
 * the app as initialized and navigates to sign-in. Child pages call back through the public
 * setCurrentPage and goToLogin.
 */
package com.caldazo.telemonitoring.ui.guide

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentGuideBinding
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GuideFragment : BaseFragment() {
	private val vm: GuideViewModel by sharedViewModel()
	private var viewPagerAdapter: ViewPagerAdapter? = null
	/**
	 * Keeps swipe-out and skip from navigating twice. Nothing resets it, so later calls on the
	 * same instance do nothing.
	 */
	private var isGoingLogin: Boolean = false

	companion object {
		fun newInstance() = GuideFragment().apply {
			arguments = Bundle()
		}
	}

	override fun getLayoutView(): Int = R.layout.fragment_guide

	override fun bindViewModel(binding: ViewDataBinding) {
		(binding as FragmentGuideBinding).viewModel = vm
	}

	override fun getCurrentProgram(): String = "Guide"

	override fun initialize(view: View) {

		baseActivity.setMenuBar(false)
		baseActivity.setAppBar(null)

		this.view!!.findViewById<CustomViewPager>(R.id.guide_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

			override fun onPageSelected(position: Int) {
				this@GuideFragment.view!!.findViewById<CustomViewPager>(R.id.guide_vp).currentItem = position
			}

			override fun onPageScrollStateChanged(state: Int) {}

		})

		// Only a swipe past the last page leads to login. A swipe before the first page is
		// ignored.
		this.view!!.findViewById<CustomViewPager>(R.id.guide_vp).setOnSwipeOutListener(object : CustomViewPager.OnSwipeOutListener {
			override fun onSwipeOutAtEnd() {
				goToLogin()
			}

			override fun onSwipeOutAtStart() {
			}

		})

		setPageItem()

	}

	private fun setPageItem() {
		val imageGuide: List<Int> = vm.getImageGuide()
		val descGuide: List<String> = vm.getDescGuide()
		val desc2Guide: List<String> = vm.getDesc2Guide()

		// The adapter uses childFragmentManager, so the pages are children of this fragment. That
		// is how GuideItemFragment finds it through parentFragment.
		viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
		view!!.findViewById<CustomViewPager>(R.id.guide_vp).adapter = viewPagerAdapter

		val count = imageGuide.size
		var index = 0
		// The lists are read by the same index, so descGuide and desc2Guide must be at least as
		// long as imageGuide or indexing throws. With six images, pages 0 to 5 are added and only
		// page 5 gets isLastPage true.
		imageGuide.forEachIndexed { i, image ->

			val isLastPage = i == (imageGuide.lastIndex)

			viewPagerAdapter?.addFragment(
				GuideItemFragment.newInstance(image, descGuide[i], desc2Guide[i], count, i, isLastPage),
				"$index")
			// index always equals i, so the page titles run "0", "1" and so on.
			index++
		}

		// A limit equal to the page count keeps every page alive. With six pages, all six stay
		// created while swiping.
		view!!.findViewById<CustomViewPager>(R.id.guide_vp).offscreenPageLimit = count
		view!!.findViewById<CustomViewPager>(R.id.guide_vp).currentItem = 0
	}

	/**
	 * Dot clicks on child pages land here. ViewPager clamps an out-of-range index to the first or
	 * last page.
	 */
	fun setCurrentPage(index: Int) {
		view!!.findViewById<CustomViewPager>(R.id.guide_vp).currentItem = index
	}

	fun goToLogin() {
		if (!isGoingLogin) {
			isGoingLogin = true
			// The initialized flag is saved before navigation.
			vm.setAppIsInitialize(true)

			findNavController().navigate(R.id.ac_guideFragment_to_signin)
		}
	}

}
