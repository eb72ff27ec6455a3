/*
 * Declares PlaybackError as a marker interface with no members, implemented by the other error
 * types in the package. It also nests ExoError, a sealed tree of player failures, each carrying an
 * integer error code and an optional Throwable cause. Leaves are either direct children of
 * ExoError or sit in two sealed subgroups, DrmError and MiscellaneousError, each of which ends in
 * an Other leaf. Every leaf's toString prints a shortened PlaybackError.Exo path that drops the
 * Error suffix.
 */
package app.playback4

interface PlaybackError {
    /**
     * The cause may be null, and the template then prints cause: null. The errorCode is stored
     * unchecked against any range.
     */
    sealed class ExoError(val errorCode: Int, val cause: Throwable?) : PlaybackError {
        class AudioTrackError(errorCode: Int, cause: Throwable?) : ExoError(errorCode, cause) {
            override fun toString(): String {
                return "PlaybackError.Exo.AudioTrack(errorCode: $errorCode, cause: $cause)"
            }
        }

        class DecodingError(errorCode: Int, cause: Throwable?) : ExoError(errorCode, cause) {
            override fun toString(): String {
                return "PlaybackError.Exo.Decoding(errorCode: $errorCode, cause: $cause)"
            }
        }

        class ContentParsingError(errorCode: Int, cause: Throwable?) : ExoError(errorCode, cause) {
            override fun toString(): String {
                return "PlaybackError.Exo.ContentParsing(errorCode: $errorCode, cause: $cause)"
            }
        }

        class IoError(errorCode: Int, cause: Throwable?) : ExoError(errorCode, cause) {
            override fun toString(): String {
                return "PlaybackError.Exo.Io(errorCode: $errorCode, cause: $cause)"
            }
        }

        /**
         * This group is separate from AxinomDrmError, which implements PlaybackError directly, so
         * an is DrmError check never matches an Axinom error.
         */
        sealed class DrmError(errorCode: Int, cause: Throwable?) : ExoError(errorCode, cause) {
            class LicenseExpiredError(errorCode: Int, cause: Throwable?) :
                DrmError(errorCode, cause) {
                override fun toString(): String {
                    return "PlaybackError.Exo.Drm.LicenseExpired(errorCode: $errorCode, cause: $cause)"
                }
            }

            class DrmOtherError(errorCode: Int, cause: Throwable?) : DrmError(errorCode, cause) {
                override fun toString(): String {
                    return "PlaybackError.Exo.Drm.Other(errorCode: $errorCode, cause: $cause)"
                }
            }
        }

        sealed class MiscellaneousError(errorCode: Int, cause: Throwable?) :
            ExoError(errorCode, cause) {
            class BehindLiveWindowError(errorCode: Int, cause: Throwable?) :
                MiscellaneousError(errorCode, cause) {
                override fun toString(): String {
                    return "PlaybackError.Exo.Miscellaneous.BehindLiveWindow" +
                        "(errorCode: $errorCode, cause: $cause)"
                }
            }

            /**
             * This class is printed as Miscellaneous.Other, not by its class name, so log searches
             * must use the printed form.
             */
            class MiscellaneousOtherError(errorCode: Int, cause: Throwable?) :
                MiscellaneousError(errorCode, cause) {
                override fun toString(): String {
                    return "PlaybackError.Exo.Miscellaneous.Other(errorCode: $errorCode, cause: $cause)"
                }
            }
        }
    }
}
