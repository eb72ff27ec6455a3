package app.news

import sport.participants.ParticipantType

/**
 * Kind of a logo image; a rounded one is drawn clipped to its outline.
 */
enum class ImageType(val isRounded: Boolean) {
    DEFAULT(false),
    PLAYER(true);

    companion object {
        /**
         * By participant type id: a player's image is a rounded photo, any other is a plain logo.
         */
        fun fromId(id: Int): ImageType = if (id == ParticipantType.PLAYER.code) PLAYER else DEFAULT
    }
}
