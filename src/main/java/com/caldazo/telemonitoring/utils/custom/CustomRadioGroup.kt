/*
 * Extends RadioGroup so that RadioButtons nested at any depth inside inner layouts behave as one
 * exclusive set, since RadioGroup itself only coordinates its direct RadioButton children. When
 * the group is attached, findChildren walks the tree depth-first, reports each button that is
 * already checked, and gives every button a click handler. A click then runs
 * setRadioButtonChildrenChecked, which unchecks the other buttons and then checks and reports the
 * clicked one. enabledGroup and enabledChild walk the same tree to change the enabled state of
 * buttons.
 */
package com.caldazo.telemonitoring.utils.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

class CustomRadioGroup : RadioGroup {
    /**
     * This is lateinit, so set it with setCheckedChangeListener before attach if any button starts
     * checked, and before any click; reading it while unset throws.
     */
    private lateinit var mCheckedListener : ((RadioGroup, RadioButton) -> Unit)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The children are in place once the view is attached. A null view starts the walk at this
        // group, and viewParent stays this group at every depth.
        findChildren(this, null)
    }

    private fun findChildren(viewParent: RadioGroup, view: ViewGroup?) {
        if (view != null) {
            for (v in view.children) {
                if (v is RadioButton) {
                    if (v.isChecked)
                        mCheckedListener.invoke(viewParent, v as RadioButton)
                    // This replaces any click listener the button already had, and the handler
                    // does nothing if the button is disabled when it runs.
                    v.setOnClickListener(OnOneClickListener {
                        if (v.isEnabled)
                            setRadioButtonChildrenChecked(viewParent, it as RadioButton)
                    })
                }
                else if (v is ViewGroup) {
                    findChildren(viewParent, v)
                }
            }
        }
        else {
            for (v in viewParent.children) {
                if (v is RadioButton) {
                    if (v.isChecked)
                        mCheckedListener.invoke(viewParent, v as RadioButton)
                    v.setOnClickListener(OnOneClickListener {
                        if (v.isEnabled)
                            setRadioButtonChildrenChecked(viewParent, it as RadioButton)
                    })
                }
                else if (v is ViewGroup) {
                    findChildren(viewParent, v)
                }
            }
        }
    }

    /**
     * Unchecks every RadioButton whose id differs from rdo's, recursing through nested layouts.
     * For example, if A and B are direct children and C sits inside a LinearLayout, clicking B
     * unchecks A and C, then checks B and calls the listener once.
     */
    private fun setRadioButtonChildrenChecked(viewParent: RadioGroup, rdo: RadioButton, view: ViewGroup? = null) {
        if (view != null) {
            for (v in view.children) {
                if (v is RadioButton) {
                    if (v.id != rdo.id)
                        v.isChecked = false
                }
                else if (v is ViewGroup) {
                    setRadioButtonChildrenChecked(viewParent, rdo, v)
                }
            }
            // nested groups only uncheck; the top-level call checks rdo and notifies
            return
        }
        else {
            for (v in viewParent.children) {
                if (v is RadioButton) {
                    if (v.id != rdo.id)
                        v.isChecked = false
                }
                else if (v is ViewGroup) {
                    setRadioButtonChildrenChecked(viewParent, rdo, v)
                }
            }
        }
        // Only the top-level call reaches this point, so each click checks the button and notifies
        // exactly once, even if the button was already checked.
        rdo.isChecked = true
        mCheckedListener.invoke(viewParent, rdo)
    }

    fun setCheckedChangeListener(listener : (RadioGroup, RadioButton) -> Unit) {
        mCheckedListener = listener
    }
    fun enabledGroup(isEnabled: Boolean, view: ViewGroup? = null) {
        if (view != null){
            for (v in view.children) {
                if (v is RadioButton) {
                    v.isEnabled = isEnabled
                }
                else if (v is ViewGroup) {
                    enabledGroup(isEnabled, v)
                }
            }
        }
        else{
            for (v in children) {
                if (v is RadioButton) {
                    v.isEnabled = isEnabled
                }
                else if (v is ViewGroup) {
                    enabledGroup(isEnabled, v)
                }
            }
        }
    }
    /**
     * Sets all buttons to isEnabledAll, then rdo to isEnabled. For example, enabledChild(b, true)
     * disables every other button and enables only b.
     */
    fun enabledChild(rdo: RadioButton, isEnabled :Boolean, isEnabledAll :Boolean = false, view: ViewGroup? = null) {
        if (view != null){
            for (v in view.children) {
                if (v is RadioButton) {
                    v.isEnabled = isEnabledAll
                }
                else if (v is ViewGroup) {
                    enabledChild(rdo, isEnabled, isEnabledAll, v)
                }
            }
            return
        }
        else{
            for (v in children) {
                if (v is RadioButton) {
                    v.isEnabled = isEnabledAll
                }
                else if (v is ViewGroup) {
                    enabledChild(rdo, isEnabled, isEnabledAll, v)
                }
            }
        }
        rdo.isEnabled = isEnabled
    }
}
