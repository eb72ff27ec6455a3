package app.playerprofile

import assets.ImageAsset

/**
 * One page of a player's transfers: the player's participant id and the transfer rows of that
 * page.
 */
data class SearchResult(
    val participantId: String,
    val items: List<ResultItem>,
) {
    /**
     * One transfer: its date, type name and sort key, and the club it left (left option) and the
     * club it joined (right option); either side may be missing.
     */
    data class ResultItem(
        val date: String,
        val type: String,
        val timestamp: Int,
        val leftOption: ResultChild?,
        val rightOption: ResultChild?,
    ) {
        /**
         * One side of a transfer: the club's id, name and logo.
         */
        data class ResultChild(
            val namespace: String?,
            val name: String,
            val logo: ImageAsset?,
        )
    }
}
