/*
 * Lets one reusable holder slot act as a TransferRowViewHolder. The stored value is a
 * TeamTransfersTransferViewHolder, and each getter casts it and forwards the call. Calling
 * setValue or bindHolder swaps the row, so one binder serves whichever row view was bound last.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import logoname.LogoNameHolder;

import viewcomponent.ImageBinder;
import viewcomponent.TextBinder;
import viewcomponent.VisibilityComponent;

import transfer.TransferRowViewHolder;

import event.binding.ReusableHolder;

public class TeamTransfersTransferBinder extends ReusableHolder implements TransferRowViewHolder {
    @Override
    public void clear() {
        super.clear();
    }

    /**
     * The parameter is typed Object to fit the base class, but it is cast at once. Passing
     * anything other than a TeamTransfersTransferViewHolder throws here rather than later in a
     * getter.
     */
    @Override
    public void setValue(Object value) {
        bindHolder((TeamTransfersTransferViewHolder)value);
    }

    /**
     * Stores through super.setValue so the override above is not re-entered. Calling setValue here
     * would recurse without end.
     */
    public void bindHolder(TeamTransfersTransferViewHolder compositeViewHolder){
        super.setValue(compositeViewHolder);
    }

    /**
     * The getters read the current value on every call, so their results always belong to the
     * holder bound most recently.
     */
    @Override
    public VisibilityComponent getRoot() {
        return ((TeamTransfersTransferViewHolder) getValue()).getRoot();
    }

    @Override
    public LogoNameHolder getLogoNameHolderTeam() {
        return ((TeamTransfersTransferViewHolder) getValue()).getLogoNameHolderTeam();
    }

    @Override
    public TextBinder getTextViewTransferDate() {
        return ((TeamTransfersTransferViewHolder) getValue()).getTextViewTransferDate();
    }

    @Override
    public ImageBinder getImageViewTransferDirection() {
        return ((TeamTransfersTransferViewHolder) getValue()).getImageViewTransferDirection();
    }

    @Override
    public LogoNameHolder getLogoNameHolderPlayer() {
        return ((TeamTransfersTransferViewHolder) getValue()).getLogoNameHolderPlayer();
    }

    @Override
    public TextBinder getTextViewTransferType() {
        return ((TeamTransfersTransferViewHolder) getValue()).getTextViewTransferType();
    }

    @Override
    public TextBinder getTextViewTransferFee() {
        return ((TeamTransfersTransferViewHolder) getValue()).getTextViewTransferFee();
    }
}
