package ui.transfer

/**
 * Called with the player's participant id when a transfer row's player is tapped.
 */
fun interface TransferClickListener {
    fun onClick(participantId: String?)
}
