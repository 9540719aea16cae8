/*
 * Maps any input to ResultData.success and returns it typed as Any?.
 */
package com.caldazo.telemonitoring.core.data

import androidx.arch.core.util.Function

class ResultLiveDataSuccessMapTwo : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        return ResultData.success(input)
    }
}
