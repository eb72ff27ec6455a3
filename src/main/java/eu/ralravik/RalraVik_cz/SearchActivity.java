/*
 * Runs a search screen with a text field, voice and clear buttons, a tab menu of result categories
 * and a result list. Typing, the keyboard search key, voice results and the clear button all go
 * through applyQuery, which stores the query and restarts the search loader. Choosing a tab goes
 * through the ValueBinder built in setupMenuTabs, which stores the tab's FilterType and its value
 * callback and also restarts the loader. The loader builds a PageLoader from the current query and
 * filter, and its finished data goes to the stored tab callback. onStart starts loading at once if
 * AppSingleton already holds entities, and otherwise waits for refreshListener. The presenter's
 * state goes through a nested Bundle under "ARG_PRESENTER_STATE".
 */
package eu.ralravik.RalraVik_cz;

import app.coroutines.CoroutineDispatchers;

import Jd.ResourceIds2;
import Jd.ResourceIdsA;
import Jd.ViewIds;
import app.feature.WindowInsetsHelper;

import app.participant.AppSingleton;

import app.config2.SearchKeyListener;
import app.config2.SearchTextWatcher;

import dialog3.DialogManager;

import app.navigation2.ValueBinder;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabGroupFactory;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabNodeFactory;

import activityresult.ActivityResultHandler;
import activityresult.VoiceRecognizerImpl;

import menu.Node2;

import androidx.loader.app.LoaderManager;

import app.events3.EventForwarder;
import app.events3.FilterType;

import app.resources3.AttrIds;
import app.resources3.DimenIds;

import androidx.loader.content.Loader;

import app.util4.HashBuilder;

import app.analytics2.AnalyticsEvent;

import app.list.item.ItemProvider;
import app.feature.EventListAdapter;
import app.list.item.ItemViewType;
import app.list.item.ResultItem;

import permission.BundlePresenterState;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler;
import eu.ralravik.RalraVik_cz.loader.PageLoader;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;
import eu.ralravik.RalraVik_cz.view.list.CustomListView;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;

import androidx.core.view.WindowCompat;

import java.util.Objects;

import kotlin.Unit;

public class SearchActivity extends SearchBaseActivity {

    /**
     * onCreate calls attachInsets on this helper without assigning it here, so it has to be set
     * before onCreate runs.
     */
    public WindowInsetsHelper statusBarHelper;

    public final int initialPage = 1;

    public EventForwarder presenter;

    public EditText searchField;
    public View clearButton;
    public ImageButton voiceButton;
    /**
     * Last query passed to the loader. It is null at first and after a network error, so the next
     * applyQuery, even with the same text, is not treated as a duplicate and reloads.
     */
    public String query;
    //fallback on errors
    public FilterType filter = FilterType.ALL;


    /**
     * selectedTab and selectedCallback are filled by the binder's bindValue, and deliver later
     * hands each loaded result to that callback together with that tab.
     */
    public TabNode selectedTab;
    public ValueBinder.ValueCallback selectedCallback;
    /**
     * Launches recognition through launchIntentForResult and gets its results back through
     * onActivityResult below.
     */
    public final ActivityResultHandler voiceInput = new VoiceRecognizerImpl(
            this::launchIntentForResult, this::getApplicationContext);
    /**
     * Each request is keyed by this class, and the same instance is passed to show and to hide.
     */
    public DialogManager.DialogRequest networkErrorState = new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.NETWORK_ERROR);
    public DialogManager.DialogRequest loadingState = new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.LOADING);
    /**
     * Passed to the SearchTextWatcher in onCreate, so it must be set before onCreate runs.
     */
    public CoroutineDispatchers suggestionsProvider;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        setContentView(ResourceIdsA.activity_search);
        statusBarHelper.attachInsets(findViewById(android.R.id.content), null);
        setLightStatusBar(!isDarkTheme(getResources().getConfiguration()));
        View container = findViewById(ViewIds.searchView);
        overridePendingTransition(AttrIds.abc_fade_in, AttrIds.abc_fade_out);

        voiceButton = container.findViewById(ViewIds.voiceButton);
        container.findViewById(ViewIds.backButton).setOnClickListener(this::onBackClick);
        // This runs before updateClearButton, because that method reads voiceButton too.
        updateVoiceButton();

        searchField = container.findViewById(ViewIds.inputField);
        searchField.setOnKeyListener(new SearchKeyListener(this::onKeyQuery));

        // The content view is captured by the watcher's tab-query lambda, so it is created before
        // the watcher.
        TabListContentView contentView = createTabList();
        SearchTextWatcher textWatcher = new SearchTextWatcher(this::onTextChanged,
                (p) -> onTabQueryChanged(contentView, p), suggestionsProvider);
        searchField.addTextChangedListener(textWatcher);

        clearButton = container.findViewById(ViewIds.clearButton);
        updateClearButton(query);
        clearButton.setOnClickListener(this::onClearClick);
        // setupMenuTabs creates the presenter, so it has to run before presenter.onItemChanged
        // below.
        setupMenuTabs(contentView);
        showMenuAndList();

        // With no saved state the presenter gets an empty Bundle. Otherwise it gets the Bundle
        // that onSaveInstanceState stored.
        Bundle bundle = savedInstanceBundle == null ? new Bundle() : savedInstanceBundle.getBundle("ARG_PRESENTER_STATE");
        presenter.onItemChanged(new BundlePresenterState(bundle));
    }

    /**
     * When voiceInput is not pending, the button is hidden. Otherwise only the click listener is
     * attached and the visibility is left for updateClearButton to set.
     */
    public final void updateVoiceButton() {
        if (!voiceInput.isPending()) {
            voiceButton.setVisibility(View.GONE);
            return;
        }
        voiceButton.setOnClickListener(this::onVoiceClick);
    }

    public final void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        // Making the field unfocusable keeps it from taking focus back until showKeyboard makes it
        // focusable again.
        searchField.setFocusable(false);
        searchField.clearFocus();
    }

    public final TabListContentView createTabList() {
        TabListContentView contentView = findViewById(ViewIds.contentView);
        contentView.setDividerHeight(0);
        contentView.setListAdapterFactory(this::createListAdapter);
        // Only ResultItem rows react to taps by dispatching to the navigator. Any other object the
        // adapter returns is ignored.
        contentView.setOnItemClickListener((parent, view, position, id) -> {
            Object o = parent.getAdapter().getItem(position);
            if (o instanceof ResultItem) {
                ((ResultItem) o).dispatchClick(navigator);
            }
        });
        return contentView;
    }

    public final void setupMenuTabs(TabListContentView contentView) {
        TabGroup tabs = TabGroupFactory.create();
        Intent intent = getIntent();
        String searchType = intent.getStringExtra("ARG_SEARCH_TYPE");
        // This local name hides the filter field, which is why the binder below writes
        // SearchActivity.this.filter.
        String filter = intent.getStringExtra("ARG_SEARCH_FILTER");

        FrameLayout tabMenuContainer = findViewById(ViewIds.menuContainer);
        // The "my teams" mode uses a three-tab set over favourites and pushes the tabs down by the
        // header height only.
        if ("SEARCH_TYPE_MY_TEAMS".equals(searchType)) {
            ((ViewGroup.MarginLayoutParams) tabMenuContainer.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(DimenIds.tabmenu_search_header_height);
            TabNode all = TabNodeFactory.createTabWithTag(translate.getTranslation(ResourceIds2.searchTabAll), FilterType.ALL_FAVORITES);
            TabNode teams = TabNodeFactory.createTabWithTag(translate.getTranslation(ResourceIds2.searchTabTeams), FilterType.TEAM);
            TabNode players = TabNodeFactory.createTabWithTag(translate.getTranslation(ResourceIds2.searchTabPlayers), FilterType.PLAYER_FAVORITES);
            all.setTabOpenInfo(Node2.NodeType.ALL);
            teams.setTabOpenInfo(Node2.NodeType.TEAMS);
            players.setTabOpenInfo(Node2.NodeType.PLAYERS);
            tabs.appendChild(all);
            tabs.appendChild(teams);
            tabs.appendChild(players);

            for (TabNode item : tabs.getChildren()) {
                item.setTabData(AnalyticsEvent.AnalyticsEventType.SCN_TAB_SEARCH);
            }

            // A missing filter extra becomes "" through Objects.toString, so it falls to default
            // and the All tab stays selected. For example, "SEARCH_FILTER_PLAYER" selects the
            // Players tab.
            switch (Objects.toString(filter, "")) {
                case "SEARCH_FILTER_TEAM":
                    all = teams;
                    break;
                case "SEARCH_FILTER_PLAYER":
                    all = players;
                    break;
                default:
                    break;
            }
            tabs.selectChild(all);
        } else {
            ((ViewGroup.MarginLayoutParams) tabMenuContainer.getLayoutParams()).topMargin = getResources()
                    .getDimensionPixelSize(DimenIds.tabmenu_search_header_height) +
                    getResources().getDimensionPixelSize(DimenIds.tabmenu_suggestions_height) +
                    getResources().getDimensionPixelSize(DimenIds.tabmenu_search_suggestion_header_height);
            TabNode all = TabNodeFactory.createTabWithTag(translate.getTranslation(ResourceIds2.searchTabAll), FilterType.ALL);
            TabNode teams = TabNodeFactory.createTabWithTag(translate.getTranslation(ResourceIds2.searchTabTeams), FilterType.TEAM);
            TabNode players = TabNodeFactory.createTabWithTag(translate.getTranslation(ResourceIds2.searchTabPlayers), FilterType.PLAYER);
            TabNode tournaments = TabNodeFactory.createTabWithTag(translate.getTranslation(ResourceIds2.searchTabCompetitions), FilterType.TOURNAMENT);
            all.setTabOpenInfo(Node2.NodeType.ALL);
            teams.setTabOpenInfo(Node2.NodeType.TEAMS);
            players.setTabOpenInfo(Node2.NodeType.PLAYERS);
            tournaments.setTabOpenInfo(Node2.NodeType.COMPETITIONS);
            tabs.appendChild(all);
            tabs.appendChild(teams);
            tabs.appendChild(players);
            tabs.appendChild(tournaments);

            for (TabNode item : tabs.getChildren()) {
                item.setTabData(AnalyticsEvent.AnalyticsEventType.SCN_TAB_SEARCH);
            }
        }
        ValueBinder binder = new ValueBinder() {
            @Override
            public void bindValue(Object selected, ValueCallback callback) {
                selectedTab = (TabNode) selected;
                if (selectedTab != null) {
                    SearchActivity.this.filter = (FilterType) selectedTab.getTag();
                }
                selectedCallback = callback;
                restartLoader();
            }

            @Override
            public void bindSource(Object data, SourceCallback callback) {
                callback.onSource(data, tabs);
            }
        };
        MenuViewImpl menuTabItems = findViewById(ViewIds.menuTabList);
        menuTabItems.setupTabManager(MenuTabListableImpl.class, 1, false);
        presenter = new EventForwarder(menuTabItems, contentView, binder);
    }

    public final boolean isDarkTheme(Configuration configuration) {
        // Keeps only the night bits of uiMode. onCreate passes the negation to setLightStatusBar,
        // so a day theme gets light status bar styling.
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public final void setQueryText(String text) {
        // will trigger onTextChanged -> applyQuery
        searchField.setText(text);
        // The equality check in applyQuery makes whichever of the two calls comes second a no-op,
        // so the loader restarts once.
        applyQuery(text);
    }

    public final void showVoiceError() {
        Toast.makeText(getApplicationContext(), translate.getTranslation(ResourceIds2.voiceSearchError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean validate(Object dataModel) {
        return false;
    }

    public final void onVoiceClick(View voiceButton) {
        // A recognized phrase is written into the field as if typed. A failure shows a short
        // toast.
        voiceInput.requestPermission(this::setQueryText, this::showVoiceError);
    }

    /**
     * The view type count is at least DELIMITER's ordinal plus one, so that ordinal is always a
     * valid type index. For example, if ItemViewType reports 3 and DELIMITER's ordinal is 4, the
     * adapter is given 5.
     */
    public final CustomListView.CustomListAdapter createListAdapter(android.widget.ListAdapter adapter, Context ctx, Object result) {
        // The delimiter rows between the results report the event list's DELIMITER type.
        return new CustomListView.CustomListAdapter(this, ((ItemProvider) result).getItems(), Math.max(ItemViewType.getCount(), EventListAdapter.EventRowType.DELIMITER.ordinal() + 1));
    }

    public final void launchIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the same fade pair as onCreate, so the screen fades out as it faded in.
        overridePendingTransition(AttrIds.abc_fade_in, AttrIds.abc_fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded so that voiceInput can pick out its recognition result.
        voiceInput.onActivityResult(requestCode, resultCode, data);
    }

    public final void onBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * Both handlers return Unit because they are passed as Kotlin function values.
     */
    public final kotlin.Unit onKeyQuery(String query) {
        applyQuery(query);
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.Unit onTextChanged(String query) {
        applyQuery(query);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only refreshes the list and toggles the buttons. Restarting the search is left to the text
     * callback.
     */
    public final kotlin.Unit onTabQueryChanged(TabListContentView contentView, String query) {
        contentView.refresh();
        updateClearButton(query);
        return kotlin.Unit.INSTANCE;
    }

    public final void onClearClick(View view) {
        // Clearing both the field and the stored query gives an immediate reload with an empty
        // query.
        searchField.setText("");
        applyQuery("");
    }

    public final void restartLoader() {
        LoaderManager loaderManager = getSupportLoaderManager();
        int loaderId = searchLoaderCallbacks.getLoaderId();
        // Before searchLoader.load has created the loader this call does nothing, so early tab
        // selections or queries cause no load of their own. The loading dialog shown here is
        // hidden in deliver.
        if (loaderManager.getLoader(loaderId) != null) {
            getDialogManager().show(loadingState);
            loaderManager.restartLoader(loaderId, null, searchLoader);
        }
    }

    public final void applyQuery(String query) {
        // A null query is treated as empty, and repeating the stored query is skipped. For
        // example, "ab" followed by "ab" restarts the loader only once.
        if (query == null) {
            query = "";
        }
        if (query.equals(this.query)) {
            return;
        }
        this.query = query;
        restartLoader();
    }

    public final void setLightStatusBar(boolean value) {
        WindowCompat.getInsetsController(getWindow(), findViewById(android.R.id.content))
                .setAppearanceLightStatusBars(value);
    }

    public LoaderCallbackHandler.LoaderHost searchLoaderCallbacks = new LoaderCallbackHandler.LoaderHost() {
        @Override
        public Loader onCreateLoader(int i, Bundle bundle) {
            // The query and filter are read when the loader is created, so each restart picks up
            // the latest values.
            return new PageLoader(getApplicationContext(), query, filter);
        }

        @Override
        public int getLoaderId() {
            // The id depends only on the SEARCH page type, so restartLoader always finds the same
            // loader.
            return HashBuilder.create()
                    .appendInt(AbstractLoader.PageType.SEARCH.getId())
                    .getHash();
        }

        @Override
        public void onLoadFinished(Loader loader, Object o) {
            deliver(loader, (AbstractLoader.Response) o);
        }

        public void deliver(Loader loader, AbstractLoader.Response<PageLoader.DataSupplier> result) {
            selectedCallback.onValue(selectedTab, result.get().getData());
            DialogManager dm = getDialogManager();
            // The dialog manager is checked here because a result can arrive when it is not
            // available.
            if (dm != null)
                dm.hide(loadingState);
            // The keyboard comes back after each result so the user can keep typing.
            showKeyboard();
        }

        @Override
        public void onLoaderReset(Loader loader) {

        }

        @Override
        public LoaderManager getLoaderManager() {
            return SearchActivity.this.getSupportLoaderManager();
        }

        @Override
        public Bundle getInitialIndex() {
            return null;
        }

        @Override
        public void onRestartRequested() {

        }

        @Override
        public boolean isRefreshable() {
            return true;
        }

        @Override
        public void onRefreshRequested() {

        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public boolean hasData() {
            return false;
        }

        @Override
        public void onNetworkError(boolean shouldResolve) {
            // Clearing query means that applying the same text again is not skipped and the search
            // is retried.
            query = null;
            getDialogManager().show(loadingState);
            getDialogManager().show(networkErrorState);
            hideKeyboard();
        }
    };

    public final void updateClearButton(String query) {
        // A non-empty query shows the clear button and always hides voice. An empty or null query
        // hides clear and shows voice only while voiceInput is pending.
        if (query != null && !query.isEmpty()) {
            clearButton.setVisibility(View.VISIBLE);
            voiceButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.GONE);
            if (voiceInput.isPending()) {
                voiceButton.setVisibility(View.VISIBLE);
            } else {
                voiceButton.setVisibility(View.GONE);
            }
        }
    }

    public final void showMenuAndList() {
        View menuTabItems = findViewById(ViewIds.menuTabList);
        // A view is raised to the front only when it is being made visible, so views that are
        // already shown keep their order.
        if (menuTabItems.getVisibility() != View.VISIBLE) {
            menuTabItems.setVisibility(View.VISIBLE);
            menuTabItems.getParent().bringChildToFront(menuTabItems);
        }

        View contentView = findViewById(ViewIds.listContainer);
        if (contentView.getVisibility() != View.VISIBLE) {
            contentView.setVisibility(View.VISIBLE);
            contentView.getParent().bringChildToFront(contentView);
        }
    }

    public final void showKeyboard() {
        searchField.setFocusableInTouchMode(true);
        searchField.setFocusable(true);
        // The keyboard is requested only when the field actually took focus.
        if (searchField.requestFocus()) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Registered by onStart when AppSingleton has no entities yet. Once that data has loaded, it
     * starts the search load.
     */
    public final AppSingleton.Callback refreshListener = new AppSingleton.Callback() {
        @Override
        public void onLoadFinished(Object object) {
            onLoaded((AppSingleton) object);
        }

        public void onLoaded(AppSingleton object) {
            searchLoader.load();
        }

        @Override
        public void onRestart() {

        }

        @Override
        public void onNetworkError(boolean shouldResolve) {
            getDialogManager().show(loadingState);
            getDialogManager().show(networkErrorState);
        }

        @Override
        public void onRefresh() {

        }
    };

    /**
     * Field initializers run in source order, so searchLoaderCallbacks is already set when it is
     * passed in here.
     */
    public LoaderCallbackHandler searchLoader = new LoaderCallbackHandler(searchLoaderCallbacks);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = new Bundle();
        // The presenter writes its state into a fresh Bundle, which onCreate reads back under the
        // same key.
        presenter.onItemSelected(new BundlePresenterState(bundle));
        outState.putBundle("ARG_PRESENTER_STATE", bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If entities are already present the search starts now. Otherwise it waits for
        // refreshListener.
        if (!AppSingleton.getInstance().getEntityMap().isEmpty()) {
            searchLoader.load();
        } else {
            // we need to wait for data to load
            AppSingleton.register(refreshListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also makes the field unfocusable until the next result calls showKeyboard.
        hideKeyboard();
    }

}
