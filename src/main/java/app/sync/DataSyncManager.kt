/*
 * Uploads user data diffs, replays the ones that failed, downloads user data and runs a periodic
 * sync callback. A new diff gets one upload attempt through uploadDataDiff; unless the result is
 * success or login mismatch, the row is stored through dataSyncDao. uploadPendingData later
 * resends the stored rows with retries. startSync, cancelSync and isSyncRunning share syncJob,
 * while downloadData uses responseJob to allow only one download at a time. Status outcomes reach
 * listeners through syncEvents, and a login mismatch logs the user out on both upload and
 * download.
 */
package app.sync

import app.data.repository.ContinuationHandler
import app.http.RetryPolicyProvider
import app.http.RetryPolicyProvider.RetryPolicy
import app.terms.BaseUserData
import app.terms.DataDiffData
import app.terms.RequestResult
import app.terms.ResponseWrapper
import app.user.sync.UserData
import app.user3.User
import app.user3.UserRepository
import eu.ralravik.multiplatform.user.common.ResponseStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import marketing.Marketing
import java.util.concurrent.CancellationException

class DataSyncManager(
    private val userRepository: UserRepository,
    private val dataSyncDao: ContinuationHandler<List<app.store2.DataSync>, app.store2.DataSync>,
    private val intervalMillis: Long,
    private val uploadDataDiffNetworkUseCase: RetryPolicyProvider<Any, Any>,
    private val getDataNetworkUseCase: RetryPolicyProvider<Any, Any>,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher)
) : DataSync {
    private var syncJob: Job? = null
    /**
     * replay = 1 lets a collector that subscribes late still receive the last event, such as a
     * marketing approval request emitted before it started collecting.
     */
    private val syncEvents = MutableSharedFlow<Marketing>(replay = 1)
    override fun getSyncEvents(): SharedFlow<Marketing> = syncEvents

    private var responseJob: Job? = null

    override fun uploadDataDiff(dataDiff: String) {
        scope.launch { sendDataDiff(dataDiff) }
    }

    override suspend fun uploadPendingData(): Boolean {
        // With no current user there is nothing to upload, so the call reports success.
        val user = userRepository.getCurrentUser() ?: return true
        val pending = dataSyncDao.handle()
        var successCount = 0
        for (row in pending) {
            val result = uploadWithRetry(user, row, true)
            // REQUIRE_TERMS_AGREE counts as success, so the row is passed to handleById by its
            // timestamp like a successful one.
            if (result.hasStatus(ResponseStatus.SUCCESS) ||
                result.hasStatus(ResponseStatus.REQUIRE_TERMS_AGREE)
            ) {
                successCount++
                dataSyncDao.handleById(row.timestamp)
            } else if (isRetryableResult(result)) {
                return pending.size == successCount
            }
        }
        // An empty pending list gives 0 == 0, which is true.
        return pending.size == successCount
    }

    override fun cancelSync() {
        syncJob?.cancel()
        // Clearing the field makes isSyncRunning return false, so a later startSync can launch a
        // new loop.
        syncJob = null
        scope.launch { emitSyncEvent() }
    }

    override fun startSync(initialSync: Boolean, syncTriggered: () -> Unit) {
        // initialSync forces a restart even while a loop is running. Otherwise a loop starts only
        // when none exists.
        if (initialSync || !isSyncRunning()) {
            syncJob?.cancel()
            syncJob = scope.launch(defaultDispatcher) {
                // initialSync is passed as runPeriodically's delay flag, so true runs the first
                // callback at once instead of waiting one interval.
                runPeriodically(initialSync, syncTriggered)
            }
        }
    }

    override fun uploadAndNotify(onDone: (Boolean) -> Unit) {
        scope.launch {
            onDone(uploadPendingData())
        }
    }

    override fun downloadData(onResponse: (UserData?) -> Unit) {
        // A call made while a download is in flight gets null immediately.
        if (responseJob != null) {
            onResponse(null)
            return
        }
        // LAZY start means the job cannot run before this assignment completes, so the finally
        // block that clears responseJob cannot be overwritten by the assignment afterwards.
        responseJob = scope.launch(defaultDispatcher, CoroutineStart.LAZY) {
            try {
                val userData = getDataResponse()
                withContext(mainDispatcher) {
                    onResponse(userData)
                }
            } finally {
                responseJob = null
            }
        }
        responseJob?.start()
    }

    override fun isSyncRunning(): Boolean {
        return syncJob != null
    }

    private suspend fun getDataResponse(): UserData? {
        val user = userRepository.getCurrentUser() ?: return null
        val responseLibrary = getDataNetworkUseCase.retry(
            BaseUserData(
                id = user.id,
                hash = user.hash
            )
        ) as ResponseWrapper
        // Only LOGIN_MISMATCH returns null, leaving through the inline also block. Every other
        // status still returns the data, including the ones that disable sync.
        return responseLibrary.data.also {
            when (it.response) {
                ResponseStatus.LOGIN_MISMATCH -> {
                    userRepository.logout()
                    return null
                }

                ResponseStatus.SUCCESS -> Unit

                ResponseStatus.REQUIRE_TERMS_AGREE -> userRepository.updateTermsStatus(it.pp, it.tou)

                ResponseStatus.MARKETING_APPROVAL_NEEDED -> it.marketingTermsData?.let { terms ->
                    syncEvents.emit(
                        Marketing.MarketingData(
                            terms.first,
                            terms.second
                        )
                    )
                }

                else -> {
                    emitSyncEvent()
                    userRepository.setSyncEnabled(false)
                }
            }
        }
    }

    private suspend fun sendDataDiff(dataDiffJson: String) {
        val user = userRepository.getCurrentUser() ?: return
        // The epoch-millisecond timestamp identifies the row when uploadPendingData later calls
        // handleById.
        val dataSyncRow = app.store2.DataSync(
            timestamp = Clock.System.now().toEpochMilliseconds(),
            userId = user.id,
            payload = dataDiffJson
        )
        // false gives a single attempt with no retry, since this runs for every new diff.
        val result = uploadWithRetry(user, dataSyncRow, false)
        if (result.hasStatus(ResponseStatus.SUCCESS) ||
            result.hasStatus(ResponseStatus.LOGIN_MISMATCH)
        ) {
            return
        } else {
            dataSyncDao.handleRequest(dataSyncRow)
        }
    }

    private suspend fun emitSyncEvent() {
        syncEvents.emit(Marketing.Empty)
    }

    private suspend fun uploadDiff(
        user: User,
        dataSyncRow: app.store2.DataSync
    ): RequestResult = (uploadDataDiffNetworkUseCase.retry(
        DataDiffData(
            id = user.id,
            hash = user.hash,
            diff = dataSyncRow.payload,
            key = ""
        )
    ) as RequestResult).also {
        // This runs on every attempt, including retries made by uploadWithRetry.
        if (it.hasStatus(ResponseStatus.LOGIN_MISMATCH))
            userRepository.logout()
    }

    private fun isRetryableResult(result: RequestResult): Boolean {
        return when (result) {
            is RequestResult.ClientError -> true
            is RequestResult.ConnectionTimeout -> true
            else -> false
        }
    }

    private fun getRetryPolicy(result: RequestResult): RetryPolicy? {
        // A client error is never retried, a timeout gets 3 attempts 1000 ms apart, and any other
        // result uses the provider's policy for its status code.
        return when (result) {
            is RequestResult.ClientError -> null
            is RequestResult.ConnectionTimeout -> RetryPolicy(3, 1000)
            is RequestResult.Result -> uploadDataDiffNetworkUseCase.getRetryPolicy(result.responseResult.statusCode)
        }
    }

    private suspend fun runPeriodically(delay: Boolean, onMessageReceived: () -> Unit) {
        // When the flag is false, the first callback waits one full interval.
        if (!delay) delay(intervalMillis)
        try {
            while (true) {
                onMessageReceived()
                delay(intervalMillis)
            }
        } catch (e: CancellationException) {
            // cancelling the sync job ends the periodic loop
        }
    }

    // Retries only when asked to and while the result yields a retry policy.
    private suspend fun uploadWithRetry(
        user: User,
        dataSyncRow: app.store2.DataSync,
        delay: Boolean
    ): RequestResult {
        val result = uploadDiff(user, dataSyncRow)
        // When delay is false, the first result is returned after a single call.
        if (!delay) return result
        var retryPolicy = getRetryPolicy(result) ?: return result
        var currentRetryAttempt = 1
        delay(retryPolicy.intervalMillis)
        val maxAttempts = retryPolicy.maxAttempts
        // maxAttempts is fixed from the first policy, but each wait uses the interval from the
        // latest result. For a timeout policy (3, 1000), there are four calls in total, each
        // failure followed by a 1000 ms wait except the last. A retry whose result has no policy,
        // such as success or a client error, returns at once.
        for (attempt in 1..maxAttempts) {
            val lastResult = uploadDiff(user, dataSyncRow)
            retryPolicy = getRetryPolicy(lastResult) ?: return lastResult
            if (currentRetryAttempt < maxAttempts) delay(retryPolicy.intervalMillis)
            if (currentRetryAttempt == maxAttempts) return lastResult
            currentRetryAttempt++
        }
        // This is reached only when maxAttempts is below 1, which returns the first result after
        // one wait.
        return result
    }
}
