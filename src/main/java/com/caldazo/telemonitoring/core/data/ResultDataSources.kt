/*
 * Helpers for repositories. getResult turns a Retrofit call into a ResultData. The convert
 * functions wrap Room reads, run on the IO dispatcher, into a ResultsResponse. The three builders
 * make LiveData that emits LOADING first and then the outcome, which screens pass to
 * BaseActivity.loadResultData.
 */
package com.caldazo.telemonitoring.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.core.network.OkHttpBuilder
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Turns a Retrofit response into a ResultData: a 2xx body is SUCCESS, the interceptor's
 * NO_INTERNET_CONNECTION code is ERROR_NO_INTERNET_CONNECTION, any other error carries the server's
 * ResultsResponse envelope (errorMessages / errorFieldMessages) as its response.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> getResult(call: suspend () -> Response<T>): ResultData<T> {
    return try {
        val response = call()
        val body = response.body()
        when {
            // A 2xx response with no body, such as a 204, is not a success: it falls through to
            // the error branch.
            response.isSuccessful && body != null -> ResultData.success(body)
            // The no-internet code is checked only after the success test fails, as a normal HTTP
            // status.
            response.code() == OkHttpBuilder.NO_INTERNET_CONNECTION ->
                ResultData.error(ResultData.Status.ERROR_NO_INTERNET_CONNECTION, response.message())
            else -> {
                // An error body that is missing or is not the envelope gives null, and the message
                // then falls back to the HTTP reason phrase.
                val error = try {
                    Gson().fromJson(response.errorBody()?.string(), ResultsResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                // The envelope is stored as the response even though its type is not T; readers
                // must cast it to ResultsResponse, as loadResultData does.
                ResultData.error(error?.errorMessages?.firstOrNull() ?: response.message(), error as T?)
            }
        }
    } catch (e: Exception) {
        // A thrown exception, such as a failed connection, becomes a plain error carrying its
        // message or, if it has none, its string form.
        ResultData.error(e.message ?: e.toString())
    }
}

/**
 * map runs on the main thread for each value the database LiveData emits.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> convertLiveDataDao(block: () -> LiveData<T>): LiveData<ResultsResponse<T>> =
    block().map { ConvertLiveDataDaoFunction.apply(it) as ResultsResponse<T> }

@Suppress("UNCHECKED_CAST")
suspend fun <T> convertDataDao(block: () -> T): ResultsResponse<T> =
    withContext(Dispatchers.IO) { ConvertLiveDataDaoFunction.apply(block()) as ResultsResponse<T> }

/**
 * A null read gives null instead of an envelope; the last value is the list's size, or 0 when the
 * data is not a List.
 */
suspend fun <T> convertDataNullableDao(block: () -> T?): ResultsResponse<T>? =
    withContext(Dispatchers.IO) { block()?.let { ResultsResponse(true, emptyList(), emptyList(), it, (it as? List<*>)?.size ?: 0) } }

/**
 * The database LiveData, refreshed from the network when a call is given: a successful answer is
 * saved so Room emits the new rows; an error is emitted with its status, then the rows again.
 */
fun <T, A> resultLiveData(
    databaseQuery: suspend () -> LiveData<T>,
    networkCall: (suspend () -> ResultData<A>)? = null,
    saveCallResult: (suspend (A) -> Unit)? = null
): LiveData<ResultData<T>> = liveData(Dispatchers.IO) {
    emit(ResultData.loading())
    val source = databaseQuery().map { ResultData.success(it) }
    // The stored rows are emitted as SUCCESS at once, before the network answers.
    emitSource(source)
    if (networkCall != null) {
        val response = networkCall()
        if (response.status == ResultData.Status.SUCCESS) {
            response.response?.let { saveCallResult?.invoke(it) }
        } else {
            // emit removes the source added earlier, so it is added again afterwards, or the
            // screen would stop receiving rows; a null message becomes an empty one.
            emit(ResultData.error(response.status, response.message ?: ""))
            emitSource(source)
        }
    }
}

/** Network only: the answer, saved first when it is a success. */
fun <T> networkData(
    networkCall: suspend () -> ResultData<T>,
    saveCallResult: (suspend (T) -> Unit)? = null
): LiveData<ResultData<T>> = liveData(Dispatchers.IO) {
    emit(ResultData.loading())
    val response = networkCall()
    if (response.status == ResultData.Status.SUCCESS) {
        // Saved before the answer is emitted, so observers see the answer only after the write.
        response.response?.let { saveCallResult?.invoke(it) }
    }
    emit(response)
}

/**
 * Saves locally, loads what is to be sent, posts it and on success runs the local follow-up. The
 * post's answer is handed on as it is; an error keeps its status (no internet leaves the rows for
 * the next sync).
 */
@Suppress("UNCHECKED_CAST")
fun <T> resultData(
    saveInDatabase: suspend () -> Any?,
    loadFromDb: suspend () -> Any?,
    networkCall: suspend (Any?) -> Any?,
    saveCallResult: suspend (T) -> Unit
): LiveData<ResultData<T>> = liveData(Dispatchers.IO) {
    emit(ResultData.loading())
    // Saved before the load, so loadFromDb also picks up this row, and a failed post leaves it
    // stored.
    saveInDatabase()
    // networkCall must return a ResultData; anything else fails this cast.
    val response = networkCall(loadFromDb()) as ResultData<T>
    if (response.status == ResultData.Status.SUCCESS) {
        response.response?.let { saveCallResult(it) }
    }
    emit(response)
}
