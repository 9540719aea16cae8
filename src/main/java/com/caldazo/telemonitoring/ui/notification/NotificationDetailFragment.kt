/*
 * Shows the detail of one notification. initialize switches the host activity to a back-button app
 * bar with the notification title and no menu bar. It makes links in the content text clickable
 * and fills in the send time of the item selected in the activity-scoped NotificationViewModel.
 */
package com.caldazo.telemonitoring.ui.notification

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.FragmentNotificationDetailBinding
import com.caldazo.telemonitoring.utils.AppBarType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NotificationDetailFragment: BaseFragment() {
    private val vm: NotificationViewModel by sharedViewModel()

    override fun getLayoutView(): Int = R.layout.fragment_notification_detail

    override fun getCurrentProgram(): String = "SVMOMB09"

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentNotificationDetailBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(AppBarType.BACK)
        baseActivity.setBarTitle(resources.getString(R.string.notification_title))

        // Without LinkMovementMethod, links in the text are drawn but do not respond to taps.
        requireView().findViewById<TextView>(R.id.content_txt).movementMethod = LinkMovementMethod.getInstance()
        // Reads the selection once during setup, formatted as day/month/year with 24-hour hours
        // and minutes, so a later change to selectedItem does not update this text.
        requireView().findViewById<TextView>(R.id.time_txt).text = vm.selectedItem.value?.sendDate.toStringFormat("dd/MM/yyyy HH:mm")
    }

    companion object {
        fun newInstance() = NotificationDetailFragment().apply {
            arguments = Bundle()
        }
    }
}
