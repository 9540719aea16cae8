/*
 * Holds a status, an optional payload and an optional message, and companion factories fill in the
 * status for each case.
 */
package com.caldazo.telemonitoring.core.data

// LiveData ครอบ object ไว้
data class ResultData<T>(val status: Status, val response: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        ERROR_NO_INTERNET_CONNECTION,
        ERROR_PATIENT_UNAUTHORIZED,
        LOADING
    }

    companion object {
        /**
         * Loading may carry data already at hand; with no argument the data is null.
         */
        fun <T> loading(data: T? = null): ResultData<T> {
            return ResultData(Status.LOADING, data, null)
        }

        /**
         * Success and loading always leave the message null.
         */
        fun <T> success(data: T): ResultData<T> {
            return ResultData(Status.SUCCESS, data, null)
        }

        fun <T> error(message: String, data: T? = null): ResultData<T> {
            return ResultData(Status.ERROR, data, message)
        }

        /**
         * Lets callers set any status, such as ERROR_PATIENT_UNAUTHORIZED, together with a
         * message.
         */
        fun <T> error(status: Status, message: String, data: T? = null): ResultData<T> {
            return ResultData(status, data, message)
        }
    }
}
