/*
 * Supplies the guide's page content and saves the app-initialized flag in AppPreference. The image
 * list is picked by language. The two text lists are read from string resources. All three lists
 * have six entries in matching order, which GuideFragment relies on.
 */
package com.caldazo.telemonitoring.ui.guide

import android.content.Context
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.core.utils.LocaleManager

class GuideViewModel(
		private val context: Context,
		private val appPref: AppPreference
) : BaseViewModel() {

	fun getImageGuide(): List<Int> {
		// Only "en" gets the English images. Any other language code gets the th set.
		return if (LocaleManager.getLanguage(context) == "en") {
			listOf(
				R.drawable.app_guide_en_1,
				R.drawable.app_guide_en_2,
				R.drawable.app_guide_en_3,
				R.drawable.app_guide_en_4,
				R.drawable.app_guide_en_5,
				R.drawable.app_guide_en_6)
		} else {
			listOf(
				R.drawable.app_guide_th_1,
				R.drawable.app_guide_th_2,
				R.drawable.app_guide_th_3,
				R.drawable.app_guide_th_4,
				R.drawable.app_guide_th_5,
				R.drawable.app_guide_th_6)
		}
	}

	fun getDescGuide(): List<String> {
		// Strings are resolved through the context on each call, so they follow that context's
		// current locale.
		return listOf(
			context.getString(R.string.app_guide_1),
			context.getString(R.string.app_guide_2),
			context.getString(R.string.app_guide_3),
			context.getString(R.string.app_guide_4),
			context.getString(R.string.app_guide_5),
			context.getString(R.string.app_guide_6))
	}

	fun getDesc2Guide(): List<String> {
		return listOf(
			context.getString(R.string.app_guide_desc_1),
			context.getString(R.string.app_guide_desc_2),
			context.getString(R.string.app_guide_desc_3),
			context.getString(R.string.app_guide_desc_4),
			context.getString(R.string.app_guide_desc_5),
			context.getString(R.string.app_guide_desc_6))
	}

	/**
	 * The date parameter is the Boolean flag passed unchanged to AppPreference.
	 */
	fun setAppIsInitialize(date : Boolean){
		appPref.setAppIsInitialize(date)
	}
}
