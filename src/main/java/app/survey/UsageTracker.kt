/*
 * Accumulates usage time across sessions in preferences and maps it to a bucket taken from fixed
 * thresholds in seconds. stopSession adds the time since startSession, recomputes the bucket and
 * persists the total. It relies on startSession having run first, because startTimeMs starts at 0.
 * checkVersion clears the total when the stored version string differs.
 */
package app.survey

import android.content.Context
import app.analytics4.JsonPreferences
import app.random.RandomSource
import app.time.TimeUtils

class UsageTracker(
    private val storage: JsonPreferences,
    private val timeProvider: () -> Long,
    private val randomProvider: (Int) -> Int
) {
    /**
     * The Int.MAX_VALUE entry ends the scan in computeBucket for any usage.
     */
    private val thresholds = arrayOf(0, 60, 150, 300, 600, Int.MAX_VALUE)
    private var startTimeMs: Long = 0
    private var usageMs: Long = 0
    private var bucket: Int = 0

    constructor(context: Context) : this(
        storage = JsonPreferences("Survicate_usage", context),
        timeProvider = { System.currentTimeMillis() },
        randomProvider = { RandomSource.instance.nextInt(it) }
    )

    init {
        usageMs = storage.getLong("timeMs", 0)
        bucket = computeBucket()
    }

    // Returns the largest threshold that the tracked usage has reached
    private fun computeBucket(): Int {
        var index = 1
        val seconds = TimeUtils.instance.millisToSeconds(usageMs)
        // For example, at 200 seconds the index passes 60 and 150, stops at 300 and returns 150.
        // Under 60 seconds the result is 0.
        while (seconds >= thresholds[index]) index++
        return thresholds[index - 1]
    }

    fun getBucket(): Int = bucket

    fun getSegmentId(): Int {
        // -1 means no id is stored yet. One is drawn from randomProvider(100) and saved, so later
        // calls return the same value.
        val segId = storage.getInt("segId", -1)
        if (segId == -1) {
            val newId = randomProvider(100)
            storage.putInt("segId", newId)
            return newId
        }
        return segId
    }

    fun checkVersion(versionMajorMinor: String) {
        val saved = storage.getString("ver", "")
        if (versionMajorMinor != saved) {
            usageMs = 0
            bucket = 0
            storage.putLong("timeMs", 0)
            storage.putString("ver", versionMajorMinor)
        }
    }

    fun startSession() {
        startTimeMs = timeProvider()
    }

    fun stopSession() {
        usageMs += timeProvider() - startTimeMs
        bucket = computeBucket()
        storage.putLong("timeMs", usageMs)
    }
}
