package transfer;

import logoname.LogoNameHolder;
import viewcomponent.ImageBinder;
import viewcomponent.TextBinder;
import viewcomponent.VisibilityComponent;

/**
 * The views of one team transfer row as the transfer row binder fills them.
 */
public interface TransferRowViewHolder {

    VisibilityComponent getRoot();

    LogoNameHolder getLogoNameHolderTeam();

    TextBinder getTextViewTransferDate();

    ImageBinder getImageViewTransferDirection();

    LogoNameHolder getLogoNameHolderPlayer();

    TextBinder getTextViewTransferType();

    TextBinder getTextViewTransferFee();
}
