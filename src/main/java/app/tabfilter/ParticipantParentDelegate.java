/*
 * Drives the participant page's top-level tabs. It reads a participant id and a sport id from
 * arguments and loads the participant header through a loader. The result arrives through
 * onLoaderResult and setData and is stored in data. setScrollView, getTabs and buildArguments read
 * data without a null check, so they need a loaded result first. attachTo builds the action bar
 * and keeps its controller in subscription until refresh clears it. The notification choice
 * dialog's callback sets pendingRefresh, and the next onDataLoaded consumes that flag by asking
 * the provided repository to refresh its settings.
 */
package app.tabfilter;

import app.tabs.Tab;
import app.tabs.TabsFragment;
import app.tabs.TabsPresenter;

import app.feature.EventListAdapter.EventRowHolder;
import app.feature.ResourceIds;
import app.feature.SportUtils;

import app.notifications.settings.ActionBarController;
import app.notifications.settings.EventListActionBarBuilder;

import app.participant.view.ViewCollapser;

import app.analytics2.AnalyticsEvent.AnalyticsParam;

import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;

import app.participant.items.ParticipantRowsSource;
import app.participant.items.ParticipantTab;

import app.metrics.Container;

import app.push5.PushNotificationRepository;

import app.util4.HashBuilder;

import config.ConfigRegistry;
import config.Settings;

import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.ParticipantPageHeaderLoader;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant;
import eu.ralravik.multiplatform.repository.model.entity.TeamSide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.Unit;

public class ParticipantParentDelegate implements TabsPresenter {
	/**
	 * The value it supplies is cast to PushNotificationRepository in onDataLoaded.
	 */
	public final Provider viewProvider;
	public ActionBarController subscription = null;
	public final String participantId;
	public final EventContext sport;
	/**
	 * Null until a loader result with a value arrives, and reset to null by a null response.
	 */
	public ParticipantRowsSource data;
	public boolean pendingRefresh = false;

	public ParticipantParentDelegate(Bundle args, Provider viewProvider) {
		// Validation runs first, and it also confirms that the sport id resolves in SportRegistry,
		// so sport below is non-null.
		validateArguments(args);
		this.viewProvider = viewProvider;
		participantId = args.getString("participantId");
		sport = SportRegistry.getSport(args.getInt("sportId"));
	}

	public static Bundle createArgs(String participantId, int sportId) {
		Bundle args = new Bundle();
		args.putString("participantId", participantId);
		args.putInt("sportId", sportId);
		return args;
	}

	@Override
	public boolean matchesArguments(Bundle args) {
		final String pId = args.getString("participantId");
		final int sId = args.getInt("sportId");
		// Compares the sport first; participantId is compared by calling equals on the argument's
		// value, so the bundle must carry that key.
		return sId == sport.getSportId() && pId.equals(participantId);
	}

	@Override
	public void setScrollView(FragmentScrollWrapperView view2) {
		// The scroll view's parent is cast to ViewGroup, and the header is created from the loaded
		// participant, so data must already be set.
		LayoutCache.getLayout(LayoutKey.ofSportDefault(sport))
			.getParticipantViews()
			.getHeaderBinder()
			.create(view2.getContext(), (ViewGroup) view2.getParent(), view2, data.getParticipant());
	}

	@Override
	public EventContext getDataSource() {
		return sport;
	}

	@Override
	public String getKey() {
		return participantId;
	}

	public String getParticipantId() {
		return participantId;
	}

	@Override
	public List getTabs() {
		// Tabs come from filtering the loaded events against the loaded participant, so the set of
		// tabs can change with each load.
		return TabFilter.INSTANCE.filterTabs(data.getEvents(), data.getParticipant());
	}

	@Override
	public void saveArguments(Bundle outState) {
		outState.putString("participantId", participantId);
		outState.putInt("sportId", sport.getSportId());
	}

	@Override
	public Tab getDefaultTab() {
		return ParticipantTab.RESULTS;
	}

	@Override
	public void setCurrentTab(Tab tab) {

	}

	@Override
	public void unselectTab(Tab tab) {

	}

	@Override
	public Bundle buildArguments(Tab tab) {
		// Each child tab gets this page's ids plus the participant's page config type and national
		// flag, in the keys that ParticipantTabDelegate reads.
		return ParticipantTabDelegate.createArgs(
			this,
			tab,
			data.getParticipant().getParticipantPageConfigFactoryType(),
			data.getParticipant().isNational()
		);
	}

	@Override
	public int getLoaderId() {
		// The hash uses the page type id and the participant id but not the sport id, which is the
		// same formula as ParticipantTabDelegate.getLoaderId.
		return HashBuilder
			.create()
			.appendInt(AbstractLoader.PageType.PARTICIPANT_PAGE.getId())
			.appendObject(participantId)
			.getHash();
	}

	@Override
	public AbstractLoader createLoader(Context context) {
		return new ParticipantPageHeaderLoader(context, participantId, sport.getSportId());
	}

	@Override
	public boolean shouldApplyData(TabsFragment tabsFragment, Object data) {
		return onDataLoaded(tabsFragment, (AbstractLoader.Response) data);
	}

	/**
	 * Returns Unit so that attachTo can pass it as a Kotlin function callback; it only sets a
	 * flag, and the work is deferred to the next load.
	 */
	public final Unit onRefreshRequested() {
		pendingRefresh = true;
		return Unit.INSTANCE;
	}

	public boolean onDataLoaded(TabsFragment tabsFragment, AbstractLoader.Response response) {
		tabsFragment.initTabs();
		// The flag is cleared before the repository call, so each request triggers at most one
		// settings refresh.
		if (pendingRefresh) {
			pendingRefresh = false;
			((PushNotificationRepository) viewProvider.get()).refreshSettings();
		}
		return true;
	}

	public void setData(AbstractLoader.Response res) {
		if (res == null) {
			// Clearing data makes isConnected report false.
			data = null;
		} else {
			data = (ParticipantRowsSource) res.get();
		}
	}

	@Override
	public boolean isConnected() {
		return data != null;
	}

	@Override
	public void onLoaderResult(Object data) {
		setData((AbstractLoader.Response) data);
	}

	@Override
	public void refresh() {
		// Works on a local copy: it notifies the controller with no item, then drops it so that
		// the next attachTo builds a fresh action bar.
		ActionBarController subscription = this.subscription;
		if (subscription != null) {
			subscription.onItemSelected(null);
			this.subscription = null;
		}
	}

	@Override
	public void validateArguments(Bundle args) {
		final boolean hasCid = args.containsKey("participantId");
		final boolean hasSportId = args.containsKey("sportId");
		if (!hasCid || !hasSportId) {
			throw new IllegalStateException(
				"ParentFragment started with insufficient arguments!" +
					" hasParticipantId(" + hasCid + ")," +
					" hasSportId(" + hasSportId + ")"
			);
		}
		// An id that is present but unknown to SportRegistry is rejected here.
		final int sportId = args.getInt("sportId");
		if (SportRegistry.getSport(sportId) == null) {
			throw new IllegalStateException(
				"ParentFragment started with invalid sportId '" +
					sportId + "'"
			);
		}
	}

	@Override
	public AnalyticsParam getPageState() {
		return AnalyticsParam.PARTICIPANT_ID;
	}

	@Override
	public int getLayoutResId() {
		return ResourceIds.participantPage;
	}

	@Override
	public View inflateTabView(EventRowHolder holder) {
		return ViewCollapser.collapseView(holder);
	}

	@Override
	public void attachTo(EventListActionBarBuilder builder) {
		// While a controller is held, repeated calls do nothing; only refresh clears it.
		if(subscription == null) {
			int sportId = getDataSource().getSportId();
			if(data != null) {
				NotificationParticipant participant = new NotificationParticipant(
					data.getParticipant().getName(),
					data.getParticipant().getParticipantName(),
					data.getParticipant().getMultiResolutionImage(),
					TeamSide.HOME,
					SportUtils.ParticipantType.isPlayerType(data.getParticipant().getParticipantTypeId())
				);
				// Notification config uses the parent container's sport when there is one, while
				// the filter keeps this page's sport; for example, sport 5 with a container of
				// sport 1 filters by 5 and reads config for 1.
				Container container = getDataSource().getParent();
				int configSportId = sportId;
				if(container != null) {
					configSportId = container.getSportId();
				}

				boolean shouldDisplayChoiceDialog = ConfigRegistry
					.INSTANCE
					.createFor(Settings.Companion.forSport(configSportId))
					.getNotifications().getDetailedNotificationSettingsEnabled();

				builder
					.reset()
						.withOtherFilter(sportId)
						.withSubtitleItem(data.getParticipant().getParticipantName());
				// The choice dialog is added only when detailed notification settings are enabled
				// for the config sport; its callback marks a pending refresh.
				if(shouldDisplayChoiceDialog) {
					builder.addChoiceDialog(sportId, participant, this::onRefreshRequested);
				}
				builder.setNotifications(configSportId, shouldDisplayChoiceDialog, participant);

				// Only this full build is stored in subscription.
				subscription = builder.build();
				subscription.createActionBar(null);
				return;
			}
			// Without loaded data, a bare action bar with only the filter is built and not stored,
			// so a later call after loading can build the full one.
			builder
				.reset()
				.withOtherFilter(sportId)
				.build()
				.createActionBar(null);
		}
	}
}
