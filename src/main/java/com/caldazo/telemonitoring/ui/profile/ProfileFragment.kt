/*
 * Shows the profile screen as three child tabs, General, Health and Drug, in a ViewPager linked to
 * a TabLayout. initialize sets up the app bar and builds the pager, reusing any tab fragments that
 * the child fragment manager still holds. It then opens the tab given by the navigation arguments.
 * Next it subscribes to the user profile result, and to the country and relationship results only
 * when the view model has no cached list. Each observer passes its result to loadResultData with a
 * loading flag counted per string key, and on SUCCESS writes the data back to the shared view
 * model.
 */
package com.caldazo.telemonitoring.ui.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentProfileBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.models.UserProfile
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.ProfileTap
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  Profile Fragment (BaseFragment)
 *  Profile Tap;
 *  - Profile General (ProfileGeneralFragment)
 *  - Profile Health (ProfileHealthFragment)
 *  - Profile Drug (ProfileDrugFragment)
 */
class ProfileFragment : BaseFragment() {

    /**
     * Obtained through Koin's viewModel(), so it is kept across view recreation; its cached lists
     * are what let initialize skip the country and relationship requests.
     */
    private val vm: ProfileViewModel by viewModel()
    /**
     * args.tap.value is used as the pager index of the tab to open first.
     */
    private val args: ProfileFragmentArgs by navArgs()

    /**
     * Kept as fields so setupViewPager can reuse instances already in childFragmentManager instead
     * of creating duplicates.
     */
    private var profileGeneralFragment: ProfileGeneralFragment? = null
    private var profileHealthFragment: ProfileHealthFragment? = null
    private var profileDrugFragment: ProfileDrugFragment? = null

    private var viewPagerAdapter: ViewPagerAdapter? = null

    /**
     * The cast relies on getLayoutView's layout producing FragmentProfileBinding; any other
     * binding type throws ClassCastException.
     */
    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentProfileBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false) // declare in base fragment \ Hide menu bar
        baseActivity.setAppBar(AppBarType.BACK) // declare in base fragment \ set back icon on app bar top
        baseActivity.setBarTitle(resources.getString(R.string.profile_title)) // declare in base fragment \ Set Title on app bar
        setupViewPager()
        // This must run after setupViewPager so the pager already has its adapter; the tabs are
        // built from that adapter's page titles.
        requireView().findViewById<TabLayout>(R.id.profile_tp).setupWithViewPager(requireView().findViewById(R.id.profile_vp)) // add ViewPager with TabLayout;

        getUserProfile()
        // An empty or null cached list triggers a new request; a non-empty one is reused.
        if (vm.countryListTempValue.isNullOrEmpty()) { getCountry() }
        if (vm.relationshipListTempValue.isNullOrEmpty()) { getRelationship() }
    }

    /* Setup child Fragment \ add to ViewPager */
    private fun setupViewPager() {
        // Find Fragment's contents in Parent Fragment
        profileGeneralFragment = childFragmentManager.fragments.firstOrNull { it is ProfileGeneralFragment } as ProfileGeneralFragment?
        profileHealthFragment = childFragmentManager.fragments.firstOrNull { it is ProfileHealthFragment } as ProfileHealthFragment?
        profileDrugFragment = childFragmentManager.fragments.firstOrNull { it is ProfileDrugFragment } as ProfileDrugFragment?

        // Create new Fragment if null
        if (profileGeneralFragment == null) { profileGeneralFragment = ProfileGeneralFragment.newInstance() }
        if (profileHealthFragment == null) { profileHealthFragment = ProfileHealthFragment.newInstance() }
        if (profileDrugFragment == null) { profileDrugFragment = ProfileDrugFragment.newInstance() }

        // set Tap display name
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager).apply {
            // The add order sets the page indices (General 0, Health 1, Drug 2), and initializeTap
            // and args.tap compare those indices against ProfileTap values.
            addFragment(profileGeneralFragment!!, resources.getString(R.string.profile_tap_general))
            addFragment(profileHealthFragment!!, resources.getString(R.string.profile_tap_health))
            addFragment(profileDrugFragment!!, resources.getString(R.string.profile_tap_drug))
        }
        requireView().findViewById<CustomViewPager>(R.id.profile_vp).adapter = viewPagerAdapter // set adapter

        // re-Initialize Fragment if tap change
        requireView().findViewById<CustomViewPager>(R.id.profile_vp).currentItem = args.tap.value
        initializeTap(args.tap.value, true)
        requireView().findViewById<CustomViewPager>(R.id.profile_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageSelected(position: Int) {
                requireView().findViewById<CustomViewPager>(R.id.profile_vp).currentItem = position
                initializeTap(position, false)
            }
        })
    }

    /**
     * Matches the page position against ProfileTap values; a position that matches none falls
     * through and does nothing. isInitialize separates the first setup call from calls made on
     * page change.
     */
    fun initializeTap(position: Int, isInitialize: Boolean) {
        when(position) {
            ProfileTap.General.value -> { }
            ProfileTap.Health.value -> { }
            ProfileTap.Drug.value -> { }
        }
    }

    /* Request API */

    private fun getUserProfile() {
        // The same string key is passed to observer and to countLoading, so the subscription and
        // its loading count are tracked together.
        observerDispose.observer("getUserProfile", vm.getUserProfileResult(), this, object : Observer<ResultData<ResultsResponse<UserProfile>>> {
            override fun onChanged(data: ResultData<ResultsResponse<UserProfile>>) {
                loadResultData(
                    result = data,
                    isLoading = observerDispose.countLoading("getUserProfile", data)
                )
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        // A null response or null data leaves the current profile unchanged.
                        data.response?.data?.let {
                            vm.setUserProfile(it)
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun getCountry() {
        observerDispose.observer("countryList", vm.countryList, this, object : Observer<ResultData<ResultsResponse<List<Country>>>> {
            override fun onChanged(data: ResultData<ResultsResponse<List<Country>>>) {
                loadResultData(
                    result = data,
                    isLoading = observerDispose.countLoading("countryList", data)
                )
                when (data.status) {
                    // A null response or null list leaves the cached countries unchanged.
                    ResultData.Status.SUCCESS -> { data.response?.data?.let { vm.setCountryListTemp(it) } }
                    else -> {}
                }
            }
        })
    }

    private fun getRelationship() {
        observerDispose.observer("relationshipList", vm.relationshipList, this, object : Observer<ResultData<ResultsResponse<List<Relationship>>>> {
            override fun onChanged(data: ResultData<ResultsResponse<List<Relationship>>>) {
                loadResultData(
                    result = data,
                    isLoading = observerDispose.countLoading("relationshipList", data)
                )
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        // Only the response is null-checked here, so a null data list still
                        // reaches setRelationshipListTemp.
                        data.response?.let {
                            vm.setRelationshipListTemp(it.data)
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /* Program code of this screen */
    override fun getCurrentProgram(): String {
        // A fixed program code string returned to BaseFragment to identify this screen.
        return "SVSUMB04"
    }

    override fun getLayoutView(): Int = R.layout.fragment_profile

    companion object {
        fun newInstance() =
            ProfileFragment().apply {
                // The fragment is created with an empty argument Bundle.
                arguments = Bundle().apply { }
            }
    }
}
