package app.tts

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

/**
 * Default implementation of [AudioOutputChecker] for Android.
 *
 * Checks whether audio output is currently available based on system volume
 * and connected audio devices.
 *
 * This implementation:
 * - Treats ring volume at or below its minimum as muted output
 * - Verifies headset connectivity when restricted
 * - Supports SDK-based compatibility differences
 *
 * @property audioManager Android system audio manager
 * @property sdkVersion current Android SDK version
 */
internal class AudioOutputCheckerImpl(
    private val audioManager: AudioManager,
    private val sdkVersion: Int = Build.VERSION.SDK_INT,
) : AudioOutputChecker {
    override fun isOutputAvailable(outputs: FetchResult?): Boolean {
        // A null output setting means no configured output, so speech is never allowed.
        if (outputs == null) return false
        // Muting is checked before the output setting, so a muted ring stream blocks even
        // FetchResult.ALL.
        if (isVolumeMuted()) {
            return false
        }
        if (outputs == FetchResult.ALL) {
            return true
        }
        // if allowed output is speaker or headset, check whether wired or Bluetooth headphones are connected
        val deviceList = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // Wired headsets, wired headphones and Bluetooth A2DP or SCO count as headsets; other
        // output devices are ignored.
        val isHeadsetConnected =
            deviceList.any { deviceInfo ->
                deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                    deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            }
        // HEADSET allows speech only with a headset connected, and SPEAKER only without one; each
        // blocks the other case.
        if (isHeadsetConnected) {
            return outputs == FetchResult.HEADSET
        } else {
            return outputs == FetchResult.SPEAKER
        }
    }

    private fun isVolumeMuted(): Boolean {
        // Below API P the minimum is taken as 0, so only a ring volume of 0 counts as muted.
        val minVolume = if (sdkVersion >= Build.VERSION_CODES.P) {
            audioManager.getStreamMinVolume(AudioManager.STREAM_RING)
        } else {
            0
        }
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
        // Ring volume, not media volume, decides muting; at or below the minimum counts as muted.
        return currentVolume <= minVolume
    }
}
