/*
 * Shows the patient's list of data authorizations and lets the user share information, grant an
 * ungranted entry, or delete an entry, up to a sharing limit. initialize wires up the list,
 * pull-to-refresh and the share button, then calls getSharedPatient. getSharedPatient observes
 * vm.sharedPatient, stores the result in vm.dataAuthorizationList, fills the adapter and runs
 * checkLimit. Each share or delete ends in a dialog or a view-model call, and its success reloads
 * the list through getSharedPatient. The view model comes from sharedViewModel, so it is scoped to
 * the host activity and its state outlives this fragment's view.
 */
package com.caldazo.telemonitoring.ui.shareinformation

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentShareInformationBinding
import com.caldazo.telemonitoring.models.DataAuthorization
import com.caldazo.telemonitoring.ui.adapter.ShareInformationAdapter
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceExpiredMessageDialog
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.ShareInformationDialog
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_share_information.*
import kotlinx.android.synthetic.main.fragment_share_information.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShareInformationFragment : BaseFragment() {

    /**
     * Scoped to the host activity rather than this fragment, so the stored authorization list
     * survives the fragment being recreated.
     */
    private val vm: ShareInformationViewModel by sharedViewModel()

    private var shareInformationAdapter: ShareInformationAdapter? = null

    override fun getLayoutView(): Int = R.layout.fragment_share_information

    override fun getCurrentProgram(): String = "SVSUMB06"

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentShareInformationBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(AppBarType.BACK)
        baseActivity.setBarTitle(resources.getString(R.string.share_information_title))
        //setup adapter
        shareInformationAdapter = ShareInformationAdapter().apply {
            setOnItemSelectedListener(onItemListener())
        }
        view.data_rev.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.data_rev.addItemDecoration(ListDividerItemDecoration(context!!))
        view.data_rev.setEmptyView(view.empty_inc)
        view.data_rev.adapter = shareInformationAdapter
        view.refresh_srl.setOnRefreshListener {
           onRefresh()
        }

        // With no argument, sharedPatient opens the share dialog with a null authorization, which
        // means a new share.
        view.share_btn.setOnClickListener(OnOneClickListener.new {
            sharedPatient()
        })

        getSharedPatient()
    }

    private fun onRefresh() {
        // The swipe spinner is stopped at once, not when the reload finishes.
        if (refresh_srl.isRefreshing) {
            refresh_srl.isRefreshing = false
        }
        getSharedPatient()
    }

    private fun getSharedPatient() {
        // The function's own name is the key passed to observerDispose, both for observing and for
        // counting loading.
        val tag = ::getSharedPatient.name
        observerDispose.observer(tag, vm.sharedPatient, this, Observer { resultData ->
            loadResultData(resultData, countLoading = observerDispose.countLoading(tag, resultData))
            when (resultData.status) {
                ResultData.Status.SUCCESS -> {
                    // Only a successful response with non-null data changes the screen; null data
                    // or any other status leaves the current rows and button state as they are.
                    resultData.response?.data?.let { data ->
                        vm.dataAuthorizationList = data
                        shareInformationAdapter?.setListData(data)
                        // checkLimit runs only after a successful load stores the new list, so the
                        // button state follows each reload.
                        checkLimit()
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        })
    }

    private fun onItemListener() = object : ShareInformationAdapter.OnItemListener {
        override fun onSelected(data: DataAuthorization) {
            // Tapping an item that is already granted does nothing; an ungranted item opens the
            // share dialog with that authorization passed in.
            if (data.isGrant.not()) {
                sharedPatient(data)
            }
        }

        override fun onDelete(data: DataAuthorization) {
            val msg = resources.getString(R.string.app_confirm_delete_message)
            val confirmDialog = ConfirmDialog.newInstance(msg)
            confirmDialog.setNoButton { confirmDialog.dismiss() }
            // The dialog is closed before the delete starts; No only closes it.
            confirmDialog.setYesButton {
                confirmDialog.dismiss()
                deleteSharedPatient(data)
            }
            confirmDialog.show(childFragmentManager, "confirmDialog")
        }
    }

    private fun deleteSharedPatient(data: DataAuthorization) {
        val tag = ::deleteSharedPatient.name
        // vm.deleteSharedPatient(data) supplies the source being observed; on success the list is
        // reloaded, which also rechecks the limit.
        observerDispose.observer(tag, vm.deleteSharedPatient(data), this, Observer { resultData ->
            loadResultData(resultData, countLoading = observerDispose.countLoading(tag, resultData))
            when (resultData.status) {
                ResultData.Status.SUCCESS -> getSharedPatient()
                else -> {
                    // Do nothing
                }
            }
        })
    }

    private fun checkLimit() {
        if (vm.canShareInformation()) {
            share_btn.isEnabled = true
            share_btn.text = resources.getString(R.string.share_information_title)
        } else {
            vm.getLimitShare()
            share_btn.isEnabled = false
            // The value from getLimitShare fills the placeholder in share_limit_message, so a
            // limit of 3 gives that message formatted with 3.
            share_btn.text = String.format(resources.getString(R.string.share_limit_message), vm.getLimitShare())
        }
    }

    private fun sharedPatient(data: DataAuthorization? = null) {
        // When the patient's service denies access, the expired-service dialog is shown instead of
        // the share dialog.
        if (vm.getPatientService().isAccessDenied()) {
            openServiceExpiredMessageDialog()
        } else {
            val shareInformationDialog = ShareInformationDialog.newInstance(data)
            // A successful share reloads the list, so the new entry and the limit state appear.
            shareInformationDialog.setSuccessListener {
                getSharedPatient()
            }
            shareInformationDialog.show(childFragmentManager, "shareInformationDialog")
        }
    }

    private fun openServiceExpiredMessageDialog() {
        val msg = resources.getString(R.string.service_expired)
        // The renewal contact name and number come from the view model.
        val serviceExpiredMessageDialog = ServiceExpiredMessageDialog.newInstance(
            msg,
            R.drawable.app_ic_service_expired,
            vm.renewContactDisplay,
            vm.renewContactNumber
        )
        serviceExpiredMessageDialog!!.show(childFragmentManager, "serviceExpiredMessageDialog")
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() = ShareInformationFragment().apply {
            arguments = Bundle().apply { }
        }
    }

}
