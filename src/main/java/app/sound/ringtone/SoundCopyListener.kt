package app.sound.ringtone

/**
 * Hears how copying the bundled notification sounds to the device ended.
 */
interface SoundCopyListener {

    /**
     * Every sound was copied.
     */
    fun onComplete()

    /**
     * Copying stopped at a sound that failed; the sounds before it stay copied.
     */
    fun onError(message: String)
}
