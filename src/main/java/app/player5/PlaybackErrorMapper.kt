/*
 * Turns a media3 PlaybackException into the app's PlaybackError tree by its errorCode, passing the
 * exception's cause through unchanged.
 */
package app.player5

import app.playback4.PlaybackError
import androidx.media3.common.PlaybackException

object PlaybackErrorMapper {
    
    fun toPlaybackError(error: PlaybackException): PlaybackError {
        val code = error.errorCode
        // Codes are grouped mostly by thousand block; 1002 and 6008 get their own types. Any
        // unlisted code, such as 3005, falls to MiscellaneousOtherError, the same type as 1000.
        return when (code) {
            // ExoPlayer error codes map
            5001, 5002 -> PlaybackError.ExoError.AudioTrackError(code,error.cause)
            1000, 1001, 1003, 1004 -> PlaybackError.ExoError.MiscellaneousError.MiscellaneousOtherError(code,error.cause)
            1002 -> PlaybackError.ExoError.MiscellaneousError.BehindLiveWindowError(code,error.cause)
            2000, 2001, 2002, 2003, 2004, 2005, 2006, 2007, 2008 -> PlaybackError.ExoError.IoError(code,error.cause)
            3001, 3002, 3003, 3004 -> PlaybackError.ExoError.ContentParsingError(code,error.cause)
            4001, 4002, 4003, 4004, 4005 -> PlaybackError.ExoError.DecodingError(code,error.cause)
            6000, 6001, 6002, 6003, 6004, 6005, 6006, 6007 -> PlaybackError.ExoError.DrmError.DrmOtherError(code,error.cause)
            6008 -> PlaybackError.ExoError.DrmError.LicenseExpiredError(code,error.cause)
            else -> PlaybackError.ExoError.MiscellaneousError.MiscellaneousOtherError(code,error.cause)
        }
    }
}
