/*
 * Shows the user's notifications in a pull-to-refresh list, fetched through the shared view model
 * when the fragment is first created and on every refresh. Tapping an unread item marks it read
 * and sends an update, and the item opens only after that update succeeds; a read item opens at
 * once. Opening routes by notification type: two types store the item as the view model's
 * selection and navigate to the detail screen, and the shared-information type is handed to the
 * broadcast receiver. The isLoadData flag limits the automatic fetch to the first view creation of
 * each fragment instance.
 */
package com.caldazo.telemonitoring.ui.notification

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentNotificationBinding
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.adapter.NotificationAdapter
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.broadcasts.AppNotificationBroadcastReceiver
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NotificationFragment : BaseFragment() {
    /**
     * Shared with the activity's scope, so another fragment in the same activity can read the item
     * stored by setSelectedItem.
     */
    private val vm: NotificationViewModel by sharedViewModel()
    private var notificationAdapter: NotificationAdapter? = null
    /**
     * True only between onCreate and the first initialize call; later view recreations skip the
     * automatic fetch.
     */
    private var isLoadData = false

    companion object {
        fun newInstance(): NotificationFragment {
            return NotificationFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_notification
    }

    override fun getCurrentProgram(): String {
        return "SVMOMB09"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoadData = true
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentNotificationBinding).viewModel = this@NotificationFragment.vm
    }

    override fun initialize(view: View) {
        // Clears the selection each time the view is built, so an item picked on an earlier visit
        // does not stay selected.
        this@NotificationFragment.vm.setSelectedItem(null)
        getBaseActivity().setAppBar(AppBarType.PROFILE)
        // The adapter outlives the view and is reused, so its list data remains when initialize
        // does not fetch again.
        if (this@NotificationFragment.notificationAdapter == null) {
            this@NotificationFragment.notificationAdapter = NotificationAdapter()
        }
        // Reattached on every initialize because the listener object is created anew each time.
        this@NotificationFragment.notificationAdapter!!.setOnItemSelectedListener(
            this@NotificationFragment.onItemSelectedListener()
        )
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<CustomRecyclerView>(R.id.data_rev)
            .addItemDecoration(ListDividerItemDecoration(context!!))
        view.findViewById<CustomRecyclerView>(R.id.data_rev)
            .layoutManager = layoutManager
        view.findViewById<CustomRecyclerView>(R.id.data_rev)
            .setEmptyView(view.findViewById(R.id.empty_inc))
        view.findViewById<CustomRecyclerView>(R.id.data_rev)
            .adapter = this@NotificationFragment.notificationAdapter
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_srl).setOnRefreshListener {
            this@NotificationFragment.onRefresh()
        }
        // Example: onCreate sets the flag, the first initialize fetches and clears it, and
        // returning from the detail screen rebuilds the view without fetching.
        if (this@NotificationFragment.isLoadData) {
            this@NotificationFragment.getNotification()
        }
        this@NotificationFragment.isLoadData = false
    }

    private fun onItemSelectedListener(): NotificationAdapter.OnItemSelectedListener {
        return object : NotificationAdapter.OnItemSelectedListener {
            override fun onSelected(data: Notification) {
                // The item is changed in memory before the server call; if the update does not
                // succeed, nothing opens and the next tap opens the item directly because it now
                // reads as read.
                if (!data.isRead) {
                    data.isRead = true
                    updateNotification(data)
                } else {
                    openData(data)
                }
            }
        }
    }

    private fun openData(data: Notification) {
        // Types are compared by enum name strings; a notification of any other type does nothing
        // on tap.
        when {
            data.notificationType == NotificationType.Detail.name -> {
                this@NotificationFragment.vm.setSelectedItem(data)
                findNavController().navigate(R.id.ac_notification_to_notificationDetail)
            }

            data.notificationType == NotificationType.PackageInformation.name -> {
                this@NotificationFragment.vm.setSelectedItem(data)
                findNavController().navigate(R.id.ac_notification_to_notificationDetail)
            }

            data.notificationType == NotificationType.SharedInformation.name -> {
                AppNotificationBroadcastReceiver.receiveNotification(getBaseActivity() as Activity, data)
            }
        }
    }

    private fun onRefresh() {
        // Stops the swipe spinner straight away, since loading feedback during the fetch comes
        // from loadResultData.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_srl).isRefreshing = false
        }
        this@NotificationFragment.getNotification()
    }

    private fun getNotification() {
        // The list changes only on SUCCESS with non-null data; an empty list switches the recycler
        // view to its empty layout, and any other status is left to loadResultData.
        getObserverDispose().observer("getNotification", this@NotificationFragment.vm.getNotification(), this@NotificationFragment, Observer<ResultData<ResultsResponse<List<Notification>>>> { t ->
            loadResultData(t, isLoading = getObserverDispose().countLoading("getNotification", t))
            when (t.status) {
                ResultData.Status.SUCCESS -> {
                    t.response?.data?.let { data ->
                        requireView().findViewById<CustomRecyclerView>(R.id.data_rev).setShowEmptyView(data.isEmpty())
                        notificationAdapter?.setListData(data)
                    }
                }

                else -> {
                }
            }
        })
    }

    private fun updateNotification(data: Notification) {
        // openData runs only on SUCCESS, so a failed update leaves the user on the list.
        getObserverDispose().observer("updateNotification", this@NotificationFragment.vm.updateNotification(data), this@NotificationFragment, Observer<ResultData<Boolean>> { t ->
            loadResultData(t, isLoading = getObserverDispose().countLoading("updateNotification", t))
            when (t.status) {
                ResultData.Status.SUCCESS -> {
                    openData(data)
                }

                else -> {
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        getBaseActivity().setMenuBar()
    }

    /**
     * When hosted by MainActivity it also reloads the user patient, then reloads the list through
     * onRefresh.
     */
    override fun refreshData() {
        super.refreshData()
        (getActivity() as? MainActivity)?.getUserPatient()
        this@NotificationFragment.onRefresh()
    }
}
