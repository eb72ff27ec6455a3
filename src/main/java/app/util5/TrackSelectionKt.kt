/*
 * Reads and steers a DefaultTrackSelector's track choice. forEachTrack walks the current mapped
 * track info, handing every format of every group of each renderer of a given type to a consumer,
 * and it stops once the consumer returns false. The list, find and select helpers build on that
 * walk. The setters copy the current parameters, change one setting and hand them back through
 * setParameters.
 */
package app.util5

import app.playback4.AudioTrack
import app.playback4.VideoSize
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

// Codecs whose audio tracks are never selected
private val audioCodecs = arrayOf("ac-3")

/**
 * Calls [consumer] for every track of the renderers of the given type until it returns false.
 */
fun DefaultTrackSelector.forEachTrack(
    rendererIndex: Int,
    consumer: (
        Int,
        TrackGroupArray,
        Int,
        Int,
        Format
    ) -> Boolean
) {
    // Without mapped track info the consumer is never called.
    val currentTrackInfo = when (val mappedTrackInfo = currentMappedTrackInfo) {
        null ->
            return
        else ->
            mappedTrackInfo
    }
    val rendererCount = currentTrackInfo.rendererCount
    var trackIndex = 0

    while (trackIndex < rendererCount) {
        if (currentTrackInfo.getRendererType(trackIndex) == rendererIndex) {
            val trackGroups = currentTrackInfo.getTrackGroups(trackIndex)

            for (i in 0 until trackGroups.length) {
                val group = trackGroups[i]

                for (j in 0 until group.length) {
                    val format = group.getFormat(j)

                    // The arguments are the renderer index, its group array, the group index, the
                    // track index and the format. Returning false ends the walk across all
                    // renderers.
                    if (!consumer(trackIndex, trackGroups, i, j, format)) {
                        return
                    }
                }
            }
        }
        trackIndex++
    }
}

/**
 * Each audio format with a language yields its language and channel count. The results go through
 * a HashSet, so the list order is unrelated to track order.
 */
fun DefaultTrackSelector.listAudioTracks(): List<AudioTrack> =
    HashSet<AudioTrack>().apply {
        // 1: audio renderers
        forEachTrack(1) { type, groups, group, track, format ->
            val language = format.language ?: return@forEachTrack true

            addIfPresent(AudioTrack(language, format.channelCount))
            true
        }
    }.toList()

/**
 * Despite the name, this gathers the language of each text-renderer format.
 */
fun DefaultTrackSelector.listMimeTypes(): List<String> =
    HashSet<String>().apply {
        // 3: text renderers
        forEachTrack(3) { type, groups, group, track, format ->
            addIfPresent(format.language)
            true
        }
    }.toList()

/**
 * A null id list accepts every video format; otherwise only formats whose id is listed become
 * VideoSize values.
 */
fun DefaultTrackSelector.listTracksMatching(representationIds: List<String>?): List<VideoSize> =
    HashSet<VideoSize>().apply {
        // 2: video renderers
        forEachTrack(2) { type, groups, group, track, format ->
            if (representationIds == null || representationIds.contains(format.id)) {
                addIfPresent(VideoSize(format))
            }
            true
        }
    }.toList()

/**
 * Returns the first non-null consumer result, which also ends the walk, or null when none is
 * found.
 */
fun DefaultTrackSelector.findFirstTrack(
    rendererIndex: Int,
    consumer: (
        Int,
        TrackGroupArray,
        Int,
        Int,
        Format
    ) -> Any?
): Any? {
    var result: Any? = null

    forEachTrack(rendererIndex) { type, group, i, j, format ->
        val res = consumer(type, group, i, j, format)

        if (res == null) {
            true
        } else {
            result = res
            false
        }
    }

    return result
}

/**
 * Only the first preferred language is reported, or null when the list is empty.
 */
fun DefaultTrackSelector.getPreferredAudioLanguage() =
    parameters.preferredAudioLanguages.getOrNull(0)

fun DefaultTrackSelector.getPreferredTextLanguage() =
    parameters.preferredTextLanguages.getOrNull(0)

fun DefaultTrackSelector.overrideRepresentations(representationIds: List<String>) {
    // Only the first matching group is kept, together with the track indexes matched within it.
    var trackGroups = TrackGroupArray()
    var trackIndexes = ArrayList<Int>()
    // Together with the identity of trackGroups, this pins matching to the first matching group:
    // after the first hit, a format counts only if it lies in the same TrackGroupArray object
    // (===) and at the same group index. With ids [a, c] and group 0 holding a, b, c, the result
    // is tracks [0, 2]; matches in group 1 are ignored.
    var bestMatchesIndex = 0

    // 2: video renderers
    forEachTrack(2) { type, groups, group, track, format ->
        if (representationIds.contains(format.id)
            && (trackIndexes.isEmpty() || (groups === trackGroups && group == bestMatchesIndex))
        ) {
            trackGroups = groups
            trackIndexes.addIfPresent(track)
            bestMatchesIndex = group
        }
        true
    }

    // With no match no override is applied.
    if (trackIndexes.isEmpty()) {
        return
    }

    // Clears the overrides kept under index 2, then sets one override for the chosen group and
    // tracks, which replaces any override of that track type.
    setParameters(
        buildUponParameters()
            .clearSelectionOverrides(2)
            .setOverrideForType(
                TrackSelectionOverride(
                    trackGroups[bestMatchesIndex],
                    trackIndexes
                )
            )
    )
}

/**
 * Overrides audio to the first format that is audio, has the same language and channel count as
 * track, and has a codecs string not exactly equal to an audioCodecs entry. Nothing changes when
 * no format matches.
 */
fun DefaultTrackSelector.selectAudioTrack(track: AudioTrack) {
    // 1: audio renderers
    forEachTrack(1) { type, currentTrackGroups, group, track2, format ->
        if (MimeTypes.isAudio(format.sampleMimeType)
            && format.language == track.language
            && format.channelCount == track.channelCount
            && !audioCodecs.contains(format.codecs)
        ) {
            setParameters(
                buildUponParameters()
                    .clearSelectionOverrides(1)
                    .setOverrideForType(
                        TrackSelectionOverride(
                            currentTrackGroups[group],
                            track2
                        )
                    )
            )

            false
        }
        else {
            true
        }
    }
}

/**
 * A null resolution lifts the maximum video size; otherwise, for example, 1280x720 caps selection
 * at that size and leaves track overrides untouched.
 */
fun DefaultTrackSelector.applyResolutionOverride(resolution: VideoSize?) {
    if (resolution == null) {
        setParameters(
            parameters
                .buildUpon()
                .clearVideoSizeConstraints()
        )
    }
    else {
        setParameters(
            parameters
                .buildUpon()
                .setMaxVideoSize(
                    resolution.width,
                    resolution.height
                )
        )
    }
}

/**
 * Forces the first listed video format whose width and height equal resolution exactly, so
 * 1280x720 does not match 1280x718. Nothing changes when no format matches.
 */
fun DefaultTrackSelector.applyResolutionOverrideFor(
    resolution: VideoSize,
    supportedRepresentationIds: List<String>
) {
    // 2: video renderers
    forEachTrack(2) { type, currentTrackGroups, group, track, format ->
        if (!supportedRepresentationIds.contains(format.id)
            || resolution.width != format.width
            || resolution.height != format.height
        ) {
            true
        } else {
            setParameters(
                buildUponParameters()
                    .clearSelectionOverrides(2)
                    .setOverrideForType(
                        TrackSelectionOverride(
                            currentTrackGroups[group],
                            track
                        )
                    )
            )

            false
        }
    }
}

/**
 * Passing null clears the preference, here and in setPreferredTextLanguage.
 */
fun DefaultTrackSelector.setPreferredAudioLanguage(lang: String?) {
    setParameters(parameters.buildUpon().setPreferredAudioLanguage(lang))
}

fun DefaultTrackSelector.setPreferredTextLanguage(lang: String?) {
    setParameters(parameters.buildUpon().setPreferredTextLanguage(lang))
}
