/*
 * Drives one tab of the participant page. It reads the participant id, tab, sport id, config type
 * id and national flag from arguments, and uses them to choose a page config and its loader
 * factory. createLoader asks that factory for a loader for this participant and tab. The loaded
 * ParticipantRowsSource is stored in data, either through onLoadFinished or through
 * onLoaderResult. The tab's rows, its filter tree and its empty screen are all derived from data.
 * List clicks resolve the adapter item and hand it to the event navigation handler.
 */
package app.tabfilter;

import app.tabs.Tab;
import app.tabs.TabsFragment2;
import app.tabs.TabsPresenter2;

import app.tabmenu.api.PageInfo;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;

import app.eventlist5.EventRowBuilder;
import app.eventlist5.ItemVisibilityListener;

import app.share.EventIdNavigationHandler;

import app.util4.HashBuilder;

import app.di8.AppComponent;

import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;

import app.tabs8.PageConfig;
import app.tabs8.TabsSource;

import app.analytics2.AnalyticsEvent.AnalyticsParam;

import app.participant.items.ParticipantRowsSource;
import app.participant.items.ParticipantTab;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public class ParticipantTabDelegate implements TabsPresenter2 {
	public final EventIdNavigationHandler clickTracker = new EventIdNavigationHandler();
	/**
	 * The empty-screen helper receives toSportLabel to turn a sport id into a label.
	 */
	public final EmptyScreenMessenger filterBinder = new EmptyScreenMessenger(ParticipantTabDelegate::toSportLabel);
	public final TabsSource loaderFactory;
	public final PageConfig.PageConfigFactoryType configFactory;
	public String participantId;
	public ParticipantRowsSource data;
	public int sportId;
	public ParticipantTab tab;
	public boolean isNational;

	public ParticipantTabDelegate(Bundle args) {
		validateArguments(args);
		participantId = args.getString("ARG_PARTICIPANT_ID");
		tab = ParticipantTab.fromTitle(args.getString("ARG_TAB"));
		sportId = args.getInt("ARG_SPORT_ID");
		isNational = args.getBoolean("ARG_IS_NATIONAL");
		String configFactoryTypeId = args.getString("ARG_CONFIG_FACTORY_TYPE_ID");
		// The premium and tablet flags come from the layout for this sport, and together with the
		// type id and national flag they pick the page config.
		AppComponent di = LayoutCache.getLayout(LayoutKey.ofSportId(sportId));
		this.configFactory = PageConfig.PageConfigFactoryType.create(
			di.isPremium(),
			di.isTablet(),
			configFactoryTypeId,
			isNational
		);
		// Fixed at construction, so later loaders for this tab always come from the same config.
		loaderFactory = configFactory.getTabsSource();
	}

	public static String toSportLabel(Integer sportId) {
		// Assumes the id resolves in SportRegistry; the label is requested with argument 2.
		return SportRegistry.getSport(sportId)
			.getLabel(2);
	}

	public static Bundle createArgs(
		ParticipantParentDelegate parent,
		Tab tab,
		PageConfig.PageConfigFactoryType configFactory,
		Boolean isNational
	) {
		// Keys must match those that the constructor, saveArguments and validateArguments use.
		Bundle args = new Bundle();
		args.putString("ARG_PARTICIPANT_ID", parent.getParticipantId());
		args.putString("ARG_TAB", tab.getTitle());
		args.putInt("ARG_SPORT_ID", parent.getDataSource().getSportId());
		args.putString("ARG_CONFIG_FACTORY_TYPE_ID", configFactory.getTypeId());
		args.putBoolean("ARG_IS_NATIONAL", isNational);
		return args;
	}

	@Override
	public int getTabCount() {
		return sportId;
	}

	@Override
	public int getInitialIndex() {
		return 0;
	}

	@Override
	public Tab getArgumentsHolder() {
		return tab;
	}

	@Override
	public List getTabItems(TabNode rowBuilder) {
		// Needs data to be loaded; rows are built for this tab and sport.
		return data.loadRows(tab, rowBuilder, sportId);
	}

	@Override
	public boolean matchesArguments(Bundle args) {
		final String pId = args.getString("ARG_PARTICIPANT_ID");
		final ParticipantTab tab = ParticipantTab.fromTitle(args.getString("ARG_TAB"));
		// Matches on tab and participant only, so arguments that differ only in sport id still
		// match.
		return tab.equals(this.tab) && pId.equals(participantId);
	}

	@Override
	public boolean hasNextPage() {
		return true;
	}

	@Override
	public boolean hasData() {
		return true;
	}

	public final int getFixtureFlag() {
		// Gives 1 for the fixtures tab and -1 for any other tab; createLoader passes it on to the
		// loader.
		return tab == ParticipantTab.FIXTURES ? 1 : -1;
	}

	public final void onItemClick(TabsFragment2 fragment, AdapterView parent, View view, int pos, long id) {
		// Looks up the adapter item at the clicked position and navigates using the fragment's
		// data source.
		clickTracker.navigateToEvent(
			fragment.getDataSource(),
			parent.getAdapter().getItem(pos)
		);
	}

	public boolean applyLoaderResult(AbstractLoader.Response response) {
		// Unlike setData, this has no null branch, so it expects a non-null response.
		data = (ParticipantRowsSource) response.get();
		return true;
	}

	public void setData(AbstractLoader.Response res) {
		if (res == null) {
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
	public void saveArguments(Bundle outState) {
		outState.putString("ARG_PARTICIPANT_ID", participantId);
		outState.putString("ARG_TAB", tab.getTitle());
		outState.putInt("ARG_SPORT_ID", sportId);
		outState.putString("ARG_CONFIG_FACTORY_TYPE_ID", configFactory.getTypeId());
		outState.putBoolean("ARG_IS_NATIONAL", isNational);
	}

	@Override
	public PageInfo getStateProvider() {
		return new PageInfo(sportId, participantId, AnalyticsParam.PARTICIPANT_ID);
	}

	@Override
	public void validateArguments(Bundle arguments) {
		// The sport id is only reported in the message and is not required; a missing one is read
		// as 0 by getInt in the constructor.
		final boolean hasCid = arguments.containsKey("ARG_PARTICIPANT_ID");
		final boolean hasTab = arguments.containsKey("ARG_TAB");
		final boolean hasSportId = arguments.containsKey("ARG_SPORT_ID");
		final boolean hasConfigFactoryTypeId = arguments.containsKey("ARG_CONFIG_FACTORY_TYPE_ID");
		if (!hasCid || !hasTab || !hasConfigFactoryTypeId) {
			throw new IllegalStateException(
				"ParentFragment started with insufficient arguments!" +
					"hasParticipantId(" + hasCid + ")," +
					"hasTab(" + hasTab + ")," +
					"hasSportId(" + hasSportId + ")" +
					"hasConfigFactoryTypeId(" + hasConfigFactoryTypeId + ")"
			);
		}
	}

	@Override
	public int getLoaderId() {
		// Same formula as ParticipantParentDelegate.getLoaderId.
		return HashBuilder.create()
			.appendInt(AbstractLoader.PageType.PARTICIPANT_PAGE.getId())
			.appendObject(participantId)
			.getHash();
	}

	@Override
	public boolean onLoadFinished(Object data) {
		return applyLoaderResult((AbstractLoader.Response) data);
	}

	@Override
	public AbstractLoader createLoader(Context context) {
		return loaderFactory.getPageLoaderFactory().createLoader(
			context,
			participantId,
			sportId,
			tab,
			getFixtureFlag()
		);
	}

	@Override
	public void attachView(TabsFragment2 fragment) {
		// The listener captures the fragment so that clicks can reach its data source.
		fragment.getListView().setOnItemClickListener(
			(parent, view, pos, id) -> onItemClick(fragment, parent, view, pos, id));
	}

	@Override
	public TabGroup buildTabTree(TabNode node) {
		// Needs data to be loaded; the filter tree is taken for this tab.
		return data.getFilterData(tab);
	}

	@Override
	public void bindViews(boolean isEmpty, View rootView, EventRowBuilder eventRowBuilder, ItemVisibilityListener itemVisibilityListener) {
		// The empty screen is decided from the sport id, the tab and the isEmpty flag.
		filterBinder.showEmptyScreen(sportId, tab, isEmpty, eventRowBuilder, itemVisibilityListener);
	}
}
