/*
 * Base for bottom-sheet dialog fragments: it makes the dialog window transparent, anchored to the
 * bottom and full size, and it ignores touches outside. It inflates the subclass layout with data
 * binding when it can, and it sends the back key to the subclass's nested navigation host. The
 * view lifecycle calls the subclass hooks in order: bindViewModel, then bindNavHost, then
 * initialize. Result loading goes to the host BaseActivity.
 */
package com.caldazo.telemonitoring.core.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.ObserverDisposeBag

abstract class BaseBottomSheetDialogFragment: DialogFragment() {

    /**
     * Casts on every call, so it throws when the fragment is detached or hosted by anything other
     * than a BaseActivity.
     */
    protected fun getBaseActivity() = context as BaseActivity
    protected val baseActivity: BaseActivity @JvmName("baseActivityOf") get() = getBaseActivity()

    protected val observerDispose = ObserverDisposeBag()
    protected var navHostView: View? = null
        set(value) {
            field = value
        }

    protected abstract fun getLayoutView(): Int
    protected abstract fun bindViewModel(binding: ViewDataBinding)
    protected abstract fun initialize(view: View)
    protected abstract fun bindNavHost()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnKeyListener(onKeyListener())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists here because DialogFragment creates it before onCreateView;
        // the window also gets bottom gravity and the sheet animation.
        dialog?.also {
            it.setCanceledOnTouchOutside(false)
            it.window?.also { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.gravity = Gravity.BOTTOM
                window.attributes.windowAnimations = R.style.BottomSheetDialogAnimation

            }
        }
        // When no binding comes back, the layout is inflated plainly and bindViewModel is skipped.
        return createViewDataBinding<ViewDataBinding>(inflater, container)?.let { binding ->
            bindViewModel(binding)
            binding.root
        } ?: run { inflater.inflate(getLayoutView(), container, false) }
    }

    /**
     * bindNavHost runs before initialize, so navHostView is already set when subclass setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNavHost()
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }


    override fun onStart() {
        super.onStart()
        // Re-applied on every start so the window fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * True only when the nested nav host has a current destination and the pop succeeds; false
     * lets the dialog handle back itself, for example by closing at the root.
     */
    open fun onBackPressed(): Boolean = navHostView?.findNavController()?.currentDestination != null
            && navHostView?.findNavController()?.popBackStack() == true

    /**
     * Acts only when the back key is released; key-down and every other key return false and keep
     * the default handling.
     */
    private fun onKeyListener() = DialogInterface.OnKeyListener { _, keyCode, event ->
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> when (event.action) {
                KeyEvent.ACTION_UP -> onBackPressed()
                else -> false
            }
            else -> false
        }
    }

    protected open fun <T: ViewDataBinding> createViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): T? {
        return DataBindingUtil.inflate<T>(inflater, getLayoutView(), container, false)?.also { binding ->
            binding.lifecycleOwner = this
        }
    }

    fun <T> loadResultData(result: ResultData<T>, fieldMap: Map<String, View>? = null, notShowError: Boolean = false, countLoading: Int? = null) {
        getBaseActivity().loadResultData(result, fieldMap, notShowError, countLoading)
    }

    /**
     * Re-evaluates all binding expressions; throws NullPointerException when there is no view, and
     * does nothing when the view has no binding.
     */
    fun refreshView() {
        if (view != null)
            DataBindingUtil.getBinding<ViewDataBinding>(view!!)?.also { binding ->
                binding.invalidateAll()
            }
        else throw NullPointerException()
    }

    fun hideKeyboard() {
        dialog?.window?.also { window ->
            window.currentFocus?.also { view ->
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
