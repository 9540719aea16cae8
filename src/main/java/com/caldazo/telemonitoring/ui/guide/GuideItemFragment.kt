/*
 * Shows one guide page. newInstance stores the image, the texts, the page count and the position.
 * bindViewModel reads them back from the arguments and hands them to data binding. initialize then
 * wires the dots and skip button to the parent GuideFragment. If the parent is not a
 * GuideFragment, the casts give null and both clicks do nothing.
 */
package com.caldazo.telemonitoring.ui.guide

import androidx.core.os.bundleOf
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentGuideItemBinding
import com.caldazo.telemonitoring.utils.custom.DotsView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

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
		 * Values go into fields and the arguments Bundle, from which a page recreated by the system
		 * takes them back.
		 */
		fun newInstance(image: Int, desc: String, desc2: String, count: Int, index: Int, isLastPage: Boolean) = GuideItemFragment().apply {
			this.image = image
			this.desc = desc
			this.desc2 = desc2
			this.isLastPage = isLastPage
			this.count = count
			this.index = index
			arguments = bundleOf("image" to image, "desc" to desc, "desc2" to desc2, "count" to count, "index" to index, "isLastPage" to isLastPage)
		}
	}

	override fun getLayoutView(): Int = R.layout.fragment_guide_item

	override fun bindViewModel(binding: ViewDataBinding) {
		// Values are reread from the Bundle on every bind, so restored pages show their content. A
		// missing key gives 0, false or a null string.
		requireArguments().run {
			image = getInt("image")
			desc = getString("desc")
			desc2 = getString("desc2")
			isLastPage = getBoolean("isLastPage")
			count = getInt("count")
			index = getInt("index")
		}
		(binding as FragmentGuideItemBinding).image = image
		binding.desc = desc
		binding.desc2 = desc2
		binding.count = count
		binding.index = index
	}

	override fun getCurrentProgram(): String = "Guide"

	override fun initialize(view: View) {
		this.view!!.findViewById<DotsView>(R.id.dots_tp).setOnDotsClickListener { v: View, i: Int -> onDotsClickListener(v, i) }
		// Skip goes through the parent's goToLogin, whose flag blocks repeated navigation.
		this.view!!.findViewById<TextView>(R.id.skip_btn).setOnClickListener(OnOneClickListener.new { goToLogin() })
	}

	private fun goToLogin() {
		val guideActivity = this.parentFragment as? GuideFragment
		guideActivity?.goToLogin()
	}

	/**
	 * The dot position i is sent to the parent pager, not this page's own index.
	 */
	private fun onDotsClickListener(view: View, i: Int) {
		val guideActivity = this.parentFragment as? GuideFragment
		guideActivity?.setCurrentPage(index = i)
	}


}
