package app.ads3

import androidx.media3.common.AdPlaybackState
import androidx.media3.common.C
import androidx.media3.common.util.Util

object AdPlaybackStates {
    /**
     * Returns, for each ad group, whether it has ads and none of them is left unplayed.
     */
    @JvmStatic
    fun getPendingAdGroups(adPlaybackState: AdPlaybackState?): BooleanArray? {
        if (adPlaybackState == null) return null

        val groupCount = adPlaybackState.adGroupCount
        // A group whose ad count is unknown is not empty, so only hasUnplayedAds decides it.
        return BooleanArray(groupCount) { i ->
            !isAdGroupEmpty(adPlaybackState, i) && !adPlaybackState.getAdGroup(i).hasUnplayedAds()
        }
    }

    /**
     * Returns, for each ad group, whether it has no ads.
     */
    @JvmStatic
    fun getEmptyAdGroups(adPlaybackState: AdPlaybackState?): BooleanArray? {
        if (adPlaybackState == null) return null

        val groupCount = adPlaybackState.adGroupCount
        return BooleanArray(groupCount) { i ->
            isAdGroupEmpty(adPlaybackState, i)
        }
    }

    /**
     * Checks whether an ad group has ads and none of them is in [AdPlaybackState.AD_STATE_UNAVAILABLE].
     */
    @JvmStatic
    fun areAllAdsResolved(adPlaybackState: AdPlaybackState, groupIndex: Int): Boolean {
        val group = adPlaybackState.getAdGroup(groupIndex)
        // C.LENGTH_UNSET is negative, so this check also covers groups whose ad count is unknown.
        if (group.count <= 0) return false  // Empty or unknown group, not resolved
        return group.states.none { it == AdPlaybackState.AD_STATE_UNAVAILABLE }
    }

    @JvmStatic
    fun isAdGroupEmpty(adPlaybackState: AdPlaybackState, i: Int) = adPlaybackState.getAdGroup(i).count == 0

    @JvmStatic
    fun isAdGroupPendingAt(adPlaybackState: AdPlaybackState, positionMs: Long): Boolean {
        val positionUs = Util.msToUs(positionMs)
        // Scanning from last to first finds the latest group at or before the position. For groups
        // at 0 s, 10 s and 30 s with a position of 15 s, it returns the answer for the 10 s group.
        for (i in (0 until adPlaybackState.adGroupCount).reversed()) {
            val groupTimeUs = adPlaybackState.getAdGroup(i).timeUs
            // C.TIME_END_OF_SOURCE is a sentinel rather than a real time, so a postroll never
            // counts as having started.
            if (groupTimeUs != C.TIME_END_OF_SOURCE && groupTimeUs <= positionUs) {
                val count = adPlaybackState.getAdGroup(i).count
                return count == 0
            }
        }
        return false
    }

    /**
     * Replaces each ad group that has no ads and starts at or after [positionMs]
     * (or at the end of the source) with a fresh ad group at the same time,
     * then passes the updated state to [onUpdated].
     */
    @JvmStatic
    fun resetAdGroupsBefore(
        adPlaybackState: AdPlaybackState,
        positionMs: Long,
        onUpdated: (AdPlaybackState) -> Unit
    ) {
        val positionUs = Util.msToUs(positionMs)
        var changed = false
        for (i in 0 until adPlaybackState.adGroupCount) {
            val groupUs = adPlaybackState.getAdGroup(i).timeUs
            if ((groupUs >= positionUs || groupUs == C.TIME_END_OF_SOURCE) && adPlaybackState.getAdGroup(i).count == 0) {
                // The state object is changed in place, so onUpdated receives the same instance
                // the caller already holds.
                setAdGroupReflectively(adPlaybackState, i, AdPlaybackState.AdGroup(groupUs))
                changed = true
            }
        }
        if (changed) {
            onUpdated(adPlaybackState)
        }
    }

    /**
     * Marks each ad group that starts between 1 µs and [positionMs] and whose
     * ad count is still unknown as skipped, then passes the updated state to [onUpdated].
     */
    @JvmStatic
    fun skipAdGroupsBefore(
        adPlaybackState: AdPlaybackState,
        positionMs: Long,
        onUpdated: (AdPlaybackState) -> Unit
    ) {
        val positionUs = Util.msToUs(positionMs)
        var state = adPlaybackState
        var skipCount = 0
        for (i in 0 until adPlaybackState.adGroupCount) {
            val groupUs = state.getAdGroup(i).timeUs
            // The lower bound of 1 µs leaves a preroll at time 0 untouched. Only groups whose
            // count is still C.LENGTH_UNSET are skipped.
            if (groupUs >= 1L && groupUs <= positionUs && state.getAdGroup(i).count == C.LENGTH_UNSET) {
                // withSkippedAdGroup returns a new state. The group count does not change, so the
                // loop bound taken from the original stays valid.
                state = state.withSkippedAdGroup(i)
                skipCount++
            }
        }
        if (skipCount > 0) {
            onUpdated(state)
        }
    }

    /**
     * Marks the ad groups flagged in [adGroupSkipFlags] as skipped and replaces those
     * flagged in [adGroupPlayedFlags] with a single played ad. Flags are ignored
     * unless their size matches the ad group count.
     */
    @JvmStatic
    fun applyAdGroupUpdates(
        adPlaybackState: AdPlaybackState,
        adGroupSkipFlags: BooleanArray?,
        adGroupPlayedFlags: BooleanArray?
    ): AdPlaybackState {
        var state = adPlaybackState
        // If the size does not match, the whole array is ignored, because index i could point at a
        // different group.
        if (adGroupSkipFlags != null && adGroupSkipFlags.size == state.adGroupCount) {
            for (i in 0 until state.adGroupCount) {
                if (adGroupSkipFlags[i]) {
                    state = state.withSkippedAdGroup(i)
                }
            }
        }
        if (adGroupPlayedFlags != null && adGroupPlayedFlags.size == state.adGroupCount) {
            for (i in 0 until state.adGroupCount) {
                if (adGroupPlayedFlags[i]) {
                    val group = state.getAdGroup(i)
                    val updatedGroup = AdPlaybackState.AdGroup(group.timeUs)
                        .withAdCount(1)
                        .withAdState(AdPlaybackState.AD_STATE_PLAYED, 0)
                    // Unlike the skip step, this writes into the current state in place, so it
                    // also changes the object that was passed in.
                    setAdGroupReflectively(state, i, updatedGroup)
                }
            }
        }
        return state
    }

    /**
     * Replaces the ad group at [index] in place through reflection.
     */
    private fun setAdGroupReflectively(adPlaybackState: AdPlaybackState, index: Int, adGroup: AdPlaybackState.AdGroup) {
        // Because this writes into the internal array, every holder of this instance sees the new
        // group, and no copy is made.
        AdPlaybackState::class.java.getDeclaredField("adGroups").apply { isAccessible = true }
            .get(adPlaybackState)
            .let { it as Array<AdPlaybackState.AdGroup> }
            .set(index, adGroup)
    }
}
