/*
 * Value type for an audio track keyed by language and channel count. Ordering, equality and
 * hashing all use exactly these two fields, so sorting, set membership and map lookup agree.
 */
package app.playback4

class AudioTrack(val language: String, val channelCount: Int) : Comparable<AudioTrack> {

    /**
     * Orders by language first, and channel count breaks ties. For example, ("en", 6) sorts after
     * ("en", 2) but before ("fr", 1).
     */
    override fun compareTo(other: AudioTrack): Int {
        return compareValuesBy(this, other,
            { it.language }, { it.channelCount })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioTrack) return false

        if (language != other.language) return false
        if (channelCount != other.channelCount) return false

        return true
    }

    /**
     * Mixes the same two fields equals compares, so equal tracks always hash alike.
     */
    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + channelCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioTrack(language=$language, channelCount=$channelCount)"
    }
}
