/*
 * Presenter for the tabbed player page. It validates, then reads, playerId and sportId from the
 * fragment arguments, and creates a PlayerPageHeaderLoader. It keeps the loaded ItemSource, which
 * supplies the tab list, the header model and the action-bar data. Per-tab arguments come from
 * PlayerTabController.createArgsFor. Until a result is stored, playerData is null and isConnected
 * is false. getTabs and setScrollView dereference playerData, so they rely on a result being set
 * first.
 */
package app.player;

import app.analytics2.AnalyticsEvent;
import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import app.feature.EventListAdapter;
import app.feature.ResourceIdsA;
import app.notifications.settings.ActionBarController;
import app.notifications.settings.EventListActionBarBuilder;
import app.participant.ParticipantModel;
import app.participant.items.ParticipantTab;
import app.participant.view.ViewCollapser;
import app.player4.ItemSource;
import app.tabs.Tab;
import app.tabs.TabsFragment;
import app.tabs.TabsPresenter;
import app.util4.HashBuilder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.PlayerPageHeaderLoader;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer;

import java.util.List;

import kotlin.Unit;

public class PlayerPageController implements TabsPresenter {

    /**
     * Action bar built by attachTo when player data exists. While it is set, attachTo does
     * nothing; refresh hands it one null selection and clears it.
     */
    public ActionBarController pendingAction = null;
    public ItemSource playerData;
    public final String playerId;
    public final EventContext sport;

    /**
     * Validation runs first, so a missing key or an unknown sportId throws IllegalStateException
     * before any field is read.
     */
    public PlayerPageController(Bundle args) {
        validateArguments(args);
        playerId = args.getString("playerId");
        // SportRegistry turns the numeric id into an EventContext; validateArguments has already
        // made sure this is non-null.
        sport = SportRegistry.getSport(args.getInt("sportId"));
    }

    /**
     * Counterpart of the constructor: it writes the same keys the constructor validates and reads.
     */
    public static Bundle createArguments(String playerId, int sport) {
        final Bundle bundle = new Bundle();
        bundle.putString("playerId", playerId);
        bundle.putInt("sportId", sport);
        return bundle;
    }

    @Override
    public void saveArguments(Bundle outState) {
        outState.putString("playerId", playerId);
        // The saved sport id is read back from the resolved EventContext rather than kept from the
        // original bundle.
        outState.putInt("sportId", sport.getSportId());
    }

    /**
     * Hash of the player page type and playerId, so one player always maps to one loader id
     * whatever the sport. PlayerTabController builds its id the same way.
     */
    @Override
    public int getLoaderId() {
        return HashBuilder.create()
                .appendInt(AbstractLoader.PageType.PLAYER_PAGE.getId())
                .appendObject(playerId)
                .getHash();
    }

    @Override
    public boolean shouldApplyData(TabsFragment fragment, Object data) {
        return finishLoad(fragment, (AbstractLoader.Response) data);
    }

    @Override
    public void setCurrentTab(Tab tab) {
        // nothing to do here
    }

    @Override
    public void unselectTab(Tab tab) {
        // nothing to do here
    }

    @Override
    public int getLayoutResId() {
        return ResourceIdsA.playerPageLayout;
    }

    /**
     * Always accepts the data after asking the fragment to build its tabs; the response itself is
     * not read here.
     */
    public boolean finishLoad(TabsFragment fragment, AbstractLoader.Response data) {
        fragment.initTabs();
        return true;
    }

    @Override
    public View inflateTabView(EventListAdapter.EventRowHolder holder) {
        return ViewCollapser.collapseView(holder);
    }

    @Override
    public void validateArguments(Bundle args) {
        boolean hasPlayerId = args.containsKey("playerId");
        boolean hasSportId = args.containsKey("sportId");

        if (!hasPlayerId || !hasSportId) {
            throw new IllegalStateException("ParentFragment started with insufficient arguments! hasPlayerId(" + hasPlayerId + "), hasSportId(" + hasSportId + ")");
        }

        // Both keys are present by now, so this only fails for an id SportRegistry cannot resolve,
        // such as an unregistered sport number.
        int sportId = args.getInt("sportId");
        if (SportRegistry.getSport(sportId) == null) {
            throw new IllegalStateException("ParentFragment started with invalid sportId '" + sportId + "'");
        }

    }

    @Override
    public String getKey() {
        return playerId;
    }

    @Override
    public Bundle buildArguments(Tab tab) {
        return PlayerTabController.createArgsFor(this, tab);
    }

    @Override
    public EventContext getDataSource() {
        return sport;
    }

    @Override
    public boolean matchesArguments(Bundle arguments) {
        // Expects a playerId in the bundle: if it is missing, this is null and the equals call
        // throws NullPointerException. A missing sportId reads as 0.
        final String playerId = arguments.getString("playerId");
        final int sportId = arguments.getInt("sportId");
        return sportId == sport.getSportId()
                && playerId.equals(this.playerId);
    }

    @Override
    public void setScrollView(final FragmentScrollWrapperView scrollView) {
        // Takes the header binder from the sport's default layout and builds the header into the
        // scroll view's parent from the loaded player model. playerData must already be set.
        LayoutKey key = LayoutKey.ofSportDefault(sport);
        LayoutCache.getLayout(key).getComponents().getHeaderBinder().create(
                scrollView.getContext(),
                (ViewGroup) scrollView.getParent(),
                scrollView,
                playerData.getModel()
        );
    }

    @Override
    public void refresh() {
        // Gives the kept action one null selection and then forgets it, so the next attachTo
        // builds a fresh action bar from current data.
        if (pendingAction != null) {
            pendingAction.onItemSelected(null);
            pendingAction = null;
        }
    }

    @Override
    public AbstractLoader createLoader(Context context) {
        // The header loader gets the player id and the numeric id of the resolved sport.
        return new PlayerPageHeaderLoader(context, playerId, sport.getSportId());
    }

    @Override
    public void onLoaderResult(Object data) {
        setPlayerData((AbstractLoader.Response) data);
    }

    @Override
    public Tab getDefaultTab() {
        return ParticipantTab.PLAYER_MATCHES;
    }

    public String getPlayerId() {
        return playerId;
    }

    @Override
    public List getTabs() {
        return playerData.getItems();
    }

    @Override
    public boolean isConnected() {
        // True only after a non-null loader result has been stored; a null response sets it back
        // to false.
        return playerData != null;
    }

    public void setPlayerData(AbstractLoader.Response data) {
        if (data == null) {
            playerData = null;
        } else {
            // The payload is cast to ItemSource; any other payload type throws ClassCastException.
            playerData = (ItemSource) data.get();
        }
    }

    @Override
    public void attachTo(EventListActionBarBuilder builderProvider) {
        // A bar kept from an earlier call is reused, so nothing is rebuilt until refresh clears
        // pendingAction.
        if (pendingAction != null) {
            return;
        }
        if (this.playerData != null) {
            final ParticipantModel model = this.playerData.getModel();
            // One NotificationPlayer built from the model's name, participant name and image is
            // shared by the settings item and the player item.
            NotificationPlayer player = new NotificationPlayer(
                    model.getName(),
                    model.getParticipantName(),
                    model.getMultiResolutionImage()
            );
            // With player data the screenshot, settings and player items are added to the basic
            // two. The settings item's callback does nothing and returns Unit.
            pendingAction = builderProvider
                    .withSolnoBexToggle()
                    .withOtherFilter(getDataSource().getSportId())
                    .withScreenshotItem(getDataSource().getSportId(), this.playerData.getModel().getPlayerShareInfo())
                    .withPlayerSettings(getDataSource().getSportId(), player, () -> Unit.INSTANCE)
                    .withPlayerItem(
                            getDataSource().getSportId(),
                            player,
                            model.getParticipantTypeId()
                    )
                    .build();
            // The built bar is kept in pendingAction. The else branch below builds one without
            // keeping it, so a later attachTo call after data arrives can still add the player
            // items.
            pendingAction.createActionBar(null);
        } else {
            // without player data only the basic items are shown and nothing is kept
            builderProvider
                    .withSolnoBexToggle()
                    .withOtherFilter(getDataSource().getSportId())
                    .build()
                    .createActionBar(null);
        }
    }

    @Override
    public AnalyticsEvent.AnalyticsParam getPageState() {
        return AnalyticsEvent.AnalyticsParam.PLAYER_ID;
    }
}
