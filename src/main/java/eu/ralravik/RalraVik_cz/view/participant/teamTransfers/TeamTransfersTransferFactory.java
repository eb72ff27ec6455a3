/*
 * Builds the list item source for a team's transfer rows. A TransferRowComponent pairs the row
 * binder with a player-click callback, and createListItem registers that component's node type
 * with a view dispatcher. Rows of that type are then inflated from the transfer row layout and
 * filled through the binder. Player clicks do not navigate directly: they queue a task that later
 * opens the player's page in the sport given to the constructor.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import app.eventdetail4.ConvertManagerHolder;
import app.eventdetail4.ItemSource;
import app.eventdetail4.ItemSourceImpl;
import app.eventdetail4.NodeViewDispatcherBuilder;
import app.feature.ResourceIdsA;
import app.tree.RowSetup;
import ui.transfer.TransferRowComponent;
import ui.transfer.TransferRowComponentFactory;

import event.binding.ActionConsumer;
import event.binding.ReusableHolder;

import app.eventdetail5.ViewDispatcherSource;

import nodes.Node2;

import app.navigation6.NavigationPage;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

public class TeamTransfersTransferFactory {
    public TransferRowComponentFactory presenter;

    /**
     * The click lambda captures sportId, so every row produced through this factory navigates
     * within that one sport.
     */
    public TeamTransfersTransferFactory(final int sportId) {
        presenter = new TransferRowComponent(
                new TeamTransfersTransferBinder(),
                (playerId) -> TeamTransfersTransferFactory.dispatchNavigation(sportId, playerId)
        );
    }

    public static void navigateToTarget(final int sportId, String playerId, BaseRalraVikActivity sportActivity) {
        NavigationPage page = new NavigationPage.PlayerPage(sportId, playerId);
        sportActivity.navigator.navigate(page);
    }


    /**
     * The callback has no activity, so it cannot navigate at once. Navigation is deferred to a
     * queued task that receives the activity when it runs.
     */
    public static void dispatchNavigation(final int sportId, String playerId) {
        BaseRalraVikActivity.PendingTasks.enqueue(activity -> navigateToTarget(sportId, playerId, activity));
    }

    public ItemSource createListItem(Node2 teamNode){

        NodeViewDispatcherBuilder dispatcher = new NodeViewDispatcherBuilder();
        RowSetup transferData = this.presenter.getComponent();
        // The component's data is cast to ReusableHolder. The cast holds only while getData
        // returns a ReusableHolder, such as the binder given to the component in the constructor.
        dispatcher.register(transferData.getNodeType(), new ConvertManagerHolder(
                TeamTransfersTransferViewHolder.class,
                ResourceIdsA.teamTransfersTransferRow,
                new ActionConsumer((ReusableHolder) transferData.getData(), transferData.getFiller())
        ).getViewManager());

        // The rows are built from teamNode and paired with the dispatcher, so each transfer node
        // resolves to the view manager registered above.
        return new ItemSourceImpl(this.presenter.buildView(teamNode), new ViewDispatcherSource(dispatcher.build(), false), null);
    }
}
