package com.caldazo.telemonitoring.ui.guide

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentGuideItemBinding
import com.caldazo.telemonitoring.utils.custom.DotsView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * One guide page; it shows one image with two texts and a dot indicator of count dots with index
 * marked.
 */
class GuideItemFragment : BaseFragment() {
	private val vm: GuideViewModel by sharedViewModel()
	private var image: Int? = null
	private var desc: String? = null
	private var desc2: String? = null
	private var isLastPage : Boolean = false
	private var count: Int = 0
	private var index: Int = 0

	companion object {
		/**
		 * Values go into fields, not the arguments Bundle, so a page recreated by the system comes
		 * back with defaults: null texts and count 0.
		 */
		fun newInstance(image: Int, desc: String, desc2: String, count: Int, index: Int, isLastPage: Boolean) = GuideItemFragment().apply {
			this.image = image
			this.desc = desc
			this.desc2 = desc2
			this.isLastPage = isLastPage
			this.count = count
			this.index = index
			arguments = Bundle()
		}
	}

	override fun getLayoutView(): Int = R.layout.fragment_guide_item

	override fun bindViewModel(binding: ViewDataBinding) {
		(binding as FragmentGuideItemBinding).image = image
		binding.desc = desc
		binding.desc2 = desc2
		binding.count = count
		binding.index = index
	}

	override fun getCurrentProgram(): String = "Guide"

	override fun initialize(view: View) {
		// A tapped dot asks the parent pager to jump to page i.
		this.view!!.findViewById<DotsView>(R.id.dots_tp).setOnDotsClickListener { v: View, i: Int -> onDotsClickListener(v, i) }
		// OnOneClickListener wraps the skip action; GuideFragment.goToLogin also refuses a second
		// navigation.
		this.view!!.findViewById<TextView>(R.id.skip_btn).setOnClickListener(OnOneClickListener.new { goToLogin() })
	}

	private fun goToLogin() {
		// A null result, when this page is not inside a GuideFragment, makes the call a no-op.
		val guideActivity = this.parentFragment as? GuideFragment
		guideActivity?.goToLogin()
	}

	private fun onDotsClickListener(view: View, i: Int) {
		val guideActivity = this.parentFragment as? GuideFragment
		guideActivity?.setCurrentPage(index = i)
	}


}
