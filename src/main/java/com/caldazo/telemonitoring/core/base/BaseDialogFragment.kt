/*
 * Base for centred dialog fragments with the same binding, navigation-host and back-key flow as
 * the bottom-sheet base. The window is transparent and ignores outside touches. A touch listener
 * on the root view hides the keyboard when a tap or drag lands outside the focused EditText.
 * Subclasses give the layout, bind the view model, set navHostView in bindNavHost and finish setup
 * in initialize, in that order. Result loading goes to the host BaseActivity, which must be the
 * context.
 */
package com.caldazo.telemonitoring.core.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController

import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.utils.ObserverDisposeBag

abstract class BaseDialogFragment: DialogFragment() {

    fun getBaseActivity() = context as BaseActivity
    val baseActivity: BaseActivity @JvmName("baseActivityOf") get() = getBaseActivity()

    val observerDispose = ObserverDisposeBag()
    /**
     * Explicit accessors have their own JVM names so they don't clash with the getters and setters
     * Kotlin generates for these properties.
     */
    @JvmName("observerDisposeOf") fun getObserverDispose() = observerDispose
    protected var navHostView: View? = null
        set(value) {
            field = value
        }
    @JvmName("navHostViewOf") protected fun getNavHostView() = navHostView
    @JvmName("assignNavHostView") protected fun setNavHostView(view: View?) { navHostView = view }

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
        dialog?.also {
            it.setCanceledOnTouchOutside(false)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Plain inflation is the fallback when data binding returns nothing; in that case no view
        // model is bound.
        return createViewDataBinding<ViewDataBinding>(inflater, container)?.let { binding ->
            bindViewModel(binding)
            binding.root
        } ?: run { inflater.inflate(getLayoutView(), container, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before initialize so subclasses can rely on navHostView being set.
        bindNavHost()
        super.onViewCreated(view, savedInstanceState)

        // Hides the keyboard when a touch lands outside the focused EditText
        view.setOnTouchListener(object: View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Works only while the dialog window has a focused view, and only for ACTION_UP or
                // ACTION_MOVE on a non-webkit EditText.
                dialog?.window?.currentFocus?.also { currentFocusedView ->
                    if (event!=null
                        && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE)
                        && currentFocusedView is EditText
                        && !currentFocusedView.javaClass.name.startsWith("android.webkit.") ) {
                        val scrcoords = IntArray(2)
                        currentFocusedView.getLocationOnScreen(scrcoords)
                        // Moves the raw screen point into the EditText's parent coordinates.
                        // Example: EditText at screen x 100, left 20, right 220; a touch at rawX
                        // 50 gives 50+20-100 = -30, which is below 20, so the keyboard hides. A
                        // touch at rawX 150 gives 70 and the keyboard stays.
                        val x = event.rawX + currentFocusedView.left - scrcoords[0]
                        val y = event.rawY + currentFocusedView.top - scrcoords[1]
                        if (x < currentFocusedView.left || x > currentFocusedView.right || y < currentFocusedView.top
                            || y > currentFocusedView.bottom) {
                            hideKeyboard()
                        }
                    }
                }
                // Every touch on the root view is consumed, whether or not the keyboard was
                // hidden.
                return true
            }
        })

        initialize(view)
    }


    /**
     * Pops the nested nav host only when it has a current destination; returning false leaves the
     * back key to the dialog's default handling.
     */
    open fun onBackPressed(): Boolean = navHostView?.findNavController()?.currentDestination != null
            && navHostView?.findNavController()?.popBackStack() == true

    private fun onKeyListener() = DialogInterface.OnKeyListener { _, keyCode, event ->
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> when (event.action) {
                // Only the key-up of back is handled, so one press pops at most once.
                KeyEvent.ACTION_UP -> onBackPressed()
                else -> false
            }
            else -> false
        }
    }

    protected open fun <T: ViewDataBinding> createViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): T? {
        // The fragment itself, not its view lifecycle, owns the binding's observers.
        return DataBindingUtil.inflate<T>(inflater, getLayoutView(), container, false)?.also { binding ->
            binding.lifecycleOwner = this
        }
    }

    fun <T> loadResultData(result: ResultData<T>, fieldMap: Map<String, View>? = null, notShowError: Boolean = false, countLoading: Int? = null) {
        getBaseActivity().loadResultData(result, fieldMap, notShowError, countLoading)
    }

    /**
     * Throws NullPointerException outside the view's lifetime; otherwise forces every binding
     * expression to re-evaluate.
     */
    fun refreshView() {
        if (view != null)
            DataBindingUtil.getBinding<ViewDataBinding>(view!!)?.also { binding ->
                binding.invalidateAll()
            }
        else throw NullPointerException()
    }

    fun hideKeyboard() {
        // Without a focused view in the dialog window nothing happens.
        dialog?.window?.currentFocus?.also { view ->
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
