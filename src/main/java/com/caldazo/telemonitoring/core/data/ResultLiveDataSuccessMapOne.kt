/*
 * Wraps every input, null included, as a SUCCESS ResultData with a null message.
 */
package com.caldazo.telemonitoring.core.data

import androidx.arch.core.util.Function

class ResultLiveDataSuccessMapOne : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        return ResultData.success(input)
    }
}
