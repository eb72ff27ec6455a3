package transfer

import logoname.LogoNameHolder
import viewcomponent.ImageBinder
import viewcomponent.TextBinder
import viewcomponent.VisibilityComponent

/**
 * The views of a team's transfer row: the row itself, the transfer's direction arrow, its type,
 * fee and date, and the logo and name of the other team and of the player.
 */
interface TransferRowViewHolder {
    val root: VisibilityComponent

    val logoNameHolderTeam: LogoNameHolder

    val textViewTransferDate: TextBinder

    val imageViewTransferDirection: ImageBinder

    val logoNameHolderPlayer: LogoNameHolder

    val textViewTransferType: TextBinder

    val textViewTransferFee: TextBinder
}
