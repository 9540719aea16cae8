/*
 * Base for screen fragments. Before inflating, it reports the screen's program code to the host
 * BaseActivity. It inflates the layout with data binding tied to the view lifecycle. Ordinary
 * screens get the activity's back button wired to activity back handling. Results, loading and
 * back presses are sent to the BaseActivity.
 */
package com.caldazo.telemonitoring.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.ObserverDisposeBag
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

abstract class BaseFragment: Fragment() {
    /**
     * Both flags must be false before baseInitialize wires the activity back button; dialog-hosted
     * and paged fragments set them to skip it.
     */
    protected var isDialog = false
    var isPageFragment = false

    val observerDispose = ObserverDisposeBag()
    @JvmName("observerDisposeOf") fun getObserverDispose() = observerDispose

    protected abstract fun bindViewModel(binding: ViewDataBinding)
    protected abstract fun initialize(view: View)
    protected abstract fun getLayoutView(): Int
    protected abstract fun getCurrentProgram(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation, so the activity knows the current program before the view is
        // bound.
        setCurrentProgram()
        return createViewDataBinding<ViewDataBinding>(inflater, container)?.let { binding ->
            bindViewModel(binding)
            binding.root
        } ?: run { inflater.inflate(getLayoutView(), container, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseInitialize()
        initialize(view)
    }

    fun refreshView() {
        if (view != null)
            DataBindingUtil.getBinding<ViewDataBinding>(view!!)?.also { binding ->
                binding.invalidateAll()
            }
        else throw NullPointerException()
    }

    private fun baseInitialize() {
        if (!isDialog && !isPageFragment) {
            // The listener is attached inside the block passed to the activity's onBars, and only
            // if back_back_btn is found.
            getBaseActivity().onBars {
                getBaseActivity().findViewById<ImageView>(R.id.back_back_btn)?.also { button ->
                    button.setOnClickListener(OnOneClickListener { onBackPressed() })
                }
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, so binding observers stop when the view is destroyed, even if the
     * fragment lives on.
     */
    protected open fun <T: ViewDataBinding> createViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): T? {
        return DataBindingUtil.inflate<T>(inflater, getLayoutView(), container, false)?.also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * A null code falls back to the subclass's getCurrentProgram.
     */
    protected fun setCurrentProgram(code: String? = null) {
        getBaseActivity().setCurrentProgram(code ?: getCurrentProgram())
    }

    fun getBaseActivity() = context as BaseActivity
    val baseActivity: BaseActivity @JvmName("baseActivityOf") get() = getBaseActivity()

    /**
     * Pops the fragment's nav controller; false when there is no current destination or nothing to
     * pop.
     */
    open fun doBackPressed(): Boolean {
        return if (findNavController().currentDestination != null) {
            findNavController().popBackStack()
        } else false
    }

    /**
     * Overwrites the activity's noActionConfirmCloseApplication on every call, so calling with no
     * argument clears a callback set earlier.
     */
    fun onBackPressed(noAction: (()->Unit)? = null) {
        getBaseActivity()?.apply {
            this.noActionConfirmCloseApplication = noAction
            this.onBackPressed()
        }
    }

    /**
     * Defaults: loading hides after 1000 ms, and no-internet errors are suppressed unless this is
     * turned off.
     */
    fun <T> loadResultData(result: ResultData<T>, fieldMap: Map<String, View>? = null, notShowError: Boolean = false, countLoading: Int? = null, hideLoadingDelayMillis: Long = 1000L, notHideLoading: Boolean = false, notShowErrorNoInternetConnection: Boolean = true) {
        getBaseActivity().loadResultData(result, fieldMap, notShowError, countLoading, hideLoadingDelayMillis, notHideLoading, notShowErrorNoInternetConnection)
    }
    /**
     * Shorthand that passes isLoading as countLoading and keeps every other default.
     */
    fun <T> loadResultData(result: ResultData<T>, isLoading: Int?) = loadResultData(result, countLoading = isLoading)

    open fun notConnectionInternet(isConnect: Boolean) { }
    open fun refreshData() {}
}
