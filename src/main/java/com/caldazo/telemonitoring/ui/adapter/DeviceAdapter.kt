/*
 * Shows IDevice items in a RecyclerView through the list_item_device binding, using the same list,
 * listener and click flow as a plain list adapter. Four public flags choose which optional details
 * a row may show: model name, Bluetooth name, serial number and MAC address. The flags are read
 * only in bind, so changing one affects rows bound afterwards, and rows already on screen change
 * only after setListData or another notify call. A detail appears only when its flag is true and
 * its value is non-empty.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemDeviceBinding
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class DeviceAdapter(private var dataList: List<IDevice> = listOf()) :
    RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    /**
     * All four flags default to false, so every optional detail stays hidden until a caller turns
     * it on.
     */
    var isShowModelName = false
    var isShowBluetoothDeviceName = false
    var isShowSerialNumber = false
    var isShowMacAddress = false

    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Also useful after changing the isShow flags, because rebinding every row is what applies
     * them.
     */
    fun setListData(data: List<IDevice>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Every row has the same view type, so all holders can be recycled into any position.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    interface OnItemSelectedListener {
        fun onSelected(data: IDevice)
    }

    inner class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemDeviceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_device,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getView() = binding.root

        /**
         * The click handler is replaced on each bind, so a recycled row reports its new device.
         */
        fun bind(data: IDevice) {
            binding.model = data

            onItemSelectedListener?.apply {
                itemView.setOnClickListener(OnOneClickListener { onSelected(data) })
            }

            // Hiding first matters because holders are recycled: without this reset, a row that
            // was shown for an earlier device would stay visible when the flag is off.
            binding.modelNameTxt?.isGone = true
            if(isShowModelName) {
                binding.modelNameTxt?.visibility =
                    if (data.modelName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding.bluetoothNameTxt?.isGone = true
            if(isShowBluetoothDeviceName) {
                binding.bluetoothNameTxt?.visibility =
                    if (data.bluetoothDeviceName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // With isShowSerialNumber true and serialNumber "", the row stays GONE; with "A1" it
            // becomes VISIBLE.
            binding.serialNumberLin?.isGone = true
            if(isShowSerialNumber) {
                binding.serialNumberLin?.visibility =
                    if (data.serialNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding.macAddressLin?.isGone = true
            if(isShowMacAddress) {
                binding.macAddressLin?.visibility =
                    if (data.macAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
