/*
 * Builds the notification settings column at run time. Once the base activity has set up the
 * screen, this code appends the breaking news row and an empty container, then registers a
 * callback with the app data loader. Each time the loader delivers data, the container is cleared
 * and refilled with the rows that SettingsListItems builds through SportRowBuilder: section
 * headers with fixed ids and sport rows. Each sport row wraps a select item whose click navigates
 * to that sport's notification settings page by sport id.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.feature.WindowInsetsHelper;
import app.fragment.FragmentDialogHelper;
import app.holder.SourcePair;
import app.navigation6.NavigationPage;
import app.participant.AppSingleton;
import app.participant.SportEntity;
import app.selection.list.SelectItemBinder;
import app.selection.list.SelectItemListItem;
import app.settings2.SettingsListItems;
import app.settings.compose.BreakingNewsSwitchProvider;
import app.sound.ringtone.NotificationSoundSaver;
import app.sound.ringtone.RingtoneController;
import app.ui.binding.NewsItemBinding;
import eu.ralravik.RalraVik_cz.view.list.ListRows;
import notification.NotificationChannels;
import notifications4.NotificationsViewModel;
import translation.StringResolver;

/**
 * Notification settings screen, opened from the side menu and the settings with the setting type
 * in the intent; {@link app.feature.ListSetupActivity} builds its layout and action bar from that
 * type. The fields are set by {@link app.feature.SettingsSportNotificationsFieldSetters}.
 */
public class SettingsSportNotificationsActivity extends SettingsSportNotificationsBaseActivity {
    public NotificationsViewModel dataSource;
    public SourcePair featureFlags;
    public BreakingNewsSwitchProvider promoProvider;
    public NotificationChannels settingsManager;
    public NotificationSoundSaver soundCopier;
    public RingtoneController soundFilesManager;
    public StringResolver stringResolver;
    public WindowInsetsHelper toolbarDecorator;
    public FragmentDialogHelper tracker;
    public AppSingleton.Callback sportsCallback;

    /**
     * The screen's column (its layout, under the action bar) holds the breaking news switch, the row
     * the injected provider gives, then the sports as the sort screen lists them, each a row that opens
     * the sport's notification settings.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The container is found through the action bar container, so super.onCreate must have set
        // the content view first; if that view is missing, getParent throws.
        ViewGroup rows = (ViewGroup) findViewById(resources.ResourceViewIds.actionBarContainer).getParent();
        // Added before the sport container, so the breaking news row stays above the sports
        // however often they reload.
        rows.addView(promoProvider.provide(this).getView(getLayoutInflater(), null, rows));
        // The sport container is added once and only its children change, so it keeps its place in
        // the column on reloads.
        LinearLayout sportRows = new LinearLayout(this);
        sportRows.setOrientation(LinearLayout.VERTICAL);
        rows.addView(sportRows);
        // The loader holds the callback weakly, so the field keeps it.
        AppSingleton.register(sportsCallback = new AppSingleton.Callback() {
            @Override
            public void onLoaded(AppSingleton data) {
                List<ListRows.Row> items = new ArrayList<>();
                SettingsListItems.buildRows(items, data, new SportRowBuilder());
                // Clearing first makes a repeated delivery replace the rows: two loads of five
                // sports leave five rows, not ten.
                sportRows.removeAllViews();
                for (ListRows.Row item : items) {
                    sportRows.addView(item.createView(getLayoutInflater(), null, sportRows));
                }
            }

            @Override
            public void onLoadFinished(Object data) {
                // Assumes the loader passes an AppSingleton; any other type throws
                // ClassCastException.
                onLoaded((AppSingleton) data);
            }

            // Network errors, restarts and refreshes leave the rows already shown in place.
            @Override
            public void onNetworkError(boolean isNeedShowNetworkError) {
            }

            @Override
            public void onRestart() {
            }

            @Override
            public void onRefresh() {
            }
        });
    }

    public class SportRowBuilder extends SettingsListItems.RowBuilder {
        @Override
        public ListRows.Row createPrimaryRow(SportEntity sport) {
            // Primary and secondary sports get identical rows; only their place relative to the
            // headers tells them apart.
            return createSportRow(sport);
        }

        @Override
        public ListRows.Row createSecondaryRow(SportEntity sport) {
            return createSportRow(sport);
        }

        @Override
        public ListRows.Row createTopItem() {
            // The headers take fixed ids 1000 and 1001 so they stay distinct from each other, and
            // their titles are looked up through the translation resolver each time a builder
            // creates them.
            return SettingsListItems.createSectionHeader(1000L, stringResolver.getTranslation(core.StringIds.sortableSportsHeader));
        }

        @Override
        public ListRows.Row createSeparatorItem() {
            return SettingsListItems.createSectionHeader(1001L, stringResolver.getTranslation(core.StringIds.sportsHeader));
        }
    }

    public ListRows.Row createSportRow(SportEntity sport) {
        // The click lambda captures this sport's id, so each row opens the notification settings
        // of its own sport.
        SelectItemListItem item = new SelectItemListItem(sport.getId(),
                new CachingViewFactory(new SelectItemBinder(), new BindingDelegate(NewsItemBinding::bind, NewsItemBinding.class),
                        new LayoutViewCreator(R.layout.select_item)),
                new SelectItemListItem.Model(sport.getTitle(), null,
                        v -> getNavigator().navigate(new NavigationPage.NotificationsBySportSettingsPage(sport.getId())), true));
        // Adapts the select item to ListRows.Row: the view, id and view type come from the item,
        // and the row never reports itself as a header.
        return new ListRows.Row() {
            @Override
            public boolean isHeader() {
                return false;
            }

            @Override
            public View createView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                return item.getView(inflater, convertView, parent);
            }

            @Override
            public long getItemId() {
                return item.getItemId();
            }

            @Override
            public int getViewType() {
                return item.getViewType();
            }
        };
    }
}
