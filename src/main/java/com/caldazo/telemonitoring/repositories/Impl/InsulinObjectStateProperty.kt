package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.utils.ObjectState
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to Insulin.objectState
internal object InsulinObjectStateProperty : MutablePropertyReference1Impl(Insulin::class, "objectState", "getObjectState()Lcom/caldazo/telemonitoring/utils/ObjectState;") { override fun get(receiver: Any): ObjectState = (receiver as Insulin).objectState
    /**
     * The casts throw ClassCastException if the receiver is not an Insulin or the value is not an
     * ObjectState, including null.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as Insulin).objectState = value as ObjectState
    }
}
