package eu.ralravik.RalraVik_cz.view.settings;

import app.feature.ResourceIds2;
import app.feature.StyleAttrIds;
import app.feature.ViewIds;
import app.feature.WindowInsetsHelper;

import app.notifications.settings.ActionBarBuilder;

import app.participant.CallbackRegistrar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.settings2.FaqRowBinder;
import app.settings2.SettingsNavigator;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperTestOptionsActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import notifications.settings2.NotificationsSettingsBinder;

import kotlin.Unit;

import agreements.TermsAgreementsDialogPresenter;
import agreements.TermsOfUseDataSync;

import app.consent6.ConsentFlowLauncher;
import app.tracking2.Tracker;
import app.maintabs.MainTabsProvider;
import app.intent.IntentFactory;
import app.settings.sort.Settings2;
import app.analytics2.AnalyticsLogger;
import app.fragment.FragmentDialogHelper;
import translation.StringResolver;
import app.url.DebugMode;
import dialog3.DialogManager;
import app.ui.binding.SettingsBinding;
import app.user3.User;
import app.user3.UserState;

/**
 * Main settings screen activity
 */
public class SettingsActivity extends SettingsBaseActivity {

    public MainTabsProvider analyticsTracker;
    public FaqRowBinder styleApplier;
    public DebugMode developerOptions;
    public Settings2 navigationHelper;
    public WindowInsetsHelper edgeToEdgeHelper;
    public AnalyticsLogger dataPreferences;
    public ConsentFlowLauncher exitDialogController;
    public NotificationsSettingsBinder visibilityReporter;
    public SettingsNavigator settingsSectionBinder;
    public CallbackRegistrar appConfig;
    public TermsAgreementsDialogPresenter subscriptionManager;
    public FragmentDialogHelper imageLoaderFactory;
    public StringResolver stringResolver;
    public Tracker startupTask;
    public IntentFactory settingsViewModelHolder;

    public final DialogManager.DialogRequest networkErrorReporter = new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.NETWORK_ERROR);

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the activity result API requires.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new StartActivityForResult(), this::handleActivityResult);

    public SettingsBinding binding = null;

    public static Unit unitResult() {
        return Unit.INSTANCE;
    }

    /**
     * The initial login flag comes from the view model's current user. It is updated again later
     * by the user state observer in updateLoginState.
     */
    public final void setupViews(SettingsBinding binding) {
        styleApplier.bindFaqRow(binding.firstArrowText);
        updateDeveloperButtons(binding);
        settingsSectionBinder.onItemToggled(binding, this, getViewModel().getCurrentUser() != null);
        settingsSectionBinder.onItemRecycled(binding, this);
        settingsSectionBinder.onItemAttached(binding, this);
        settingsSectionBinder.onItemBound(binding, this);
        settingsSectionBinder.onItemLongClick(binding, this);
        settingsSectionBinder.onItemSelected(binding, this, networkErrorReporter);
        settingsSectionBinder.onItemClick(binding, this);
    }

    private Unit finishActivity() {
        finish();
        return unitResult();
    }

    /**
     * Overridden so every exit path, including the action bar back button, plays the closing
     * animation pair instead of the default.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(StyleAttrIds.attrIdThird, StyleAttrIds.attrIdFourth);
    }

    /**
     * Only a cancelled result triggers the network error message; any other result code is
     * ignored.
     */
    public final void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_CANCELED) {
            getDialogManager().show(networkErrorReporter);
        }
    }

    /**
     * A null user means logged out. The section toggle and the user view must stay consistent, so
     * both are driven by the same null check.
     */
    public final void updateLoginState(SettingsBinding binding, UserState userState) {
        User user = userState.getUser();

        settingsSectionBinder.onItemToggled(binding, this, user != null);
        if (user == null) {
            binding.settingsUserView.showLoggedOut();
        } else {
            binding.settingsUserView.setLoggedIn(user.getDisplayName());
        }
    }

    public final void refreshSession(Unit value) {
        getViewModel().getProfileLoader().refresh();
    }

    public final void openDeveloperTestOptions(View view) {
        startActivity(new Intent(getBaseContext(), DeveloperTestOptionsActivity.class));
    }

    public final void openDeveloperOptions(View view) {
        startActivity(new Intent(getBaseContext(), DeveloperOptionsActivity.class));
    }

    /**
     * There are three states. With developer mode off, both entries are hidden. With test options
     * on, only the test entry shows; otherwise only the plain developer options entry shows.
     */
    public final void updateDeveloperButtons(SettingsBinding binding) {
        final View firstText = binding.firstText;
        final View thirdText = binding.thirdText;
        boolean enabled;
        if (developerOptions.isEnabled()) {
            enabled = true;
        } else {
            enabled = false;
        }

        if (enabled) {
            if (developerOptions.isDebugTestEnabled()) {
                firstText.setVisibility(View.GONE);
                thirdText.setVisibility(View.VISIBLE);
                thirdText.setOnClickListener(this::openDeveloperTestOptions);
            } else {
                firstText.setVisibility(View.VISIBLE);
                firstText.setOnClickListener(this::openDeveloperOptions);
                thirdText.setVisibility(View.GONE);
            }
        } else {
            firstText.setVisibility(View.GONE);
            thirdText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Opening animation pair; finish applies its counterpart.
        overridePendingTransition(StyleAttrIds.attrIdFirst, StyleAttrIds.attrIdSecond);

        // The binding field is set before setupViews and the observers run, because onResume reads
        // it.
        SettingsBinding activityBinding = SettingsBinding.inflate(getLayoutInflater());
        binding = activityBinding;
        setContentView(activityBinding.getRoot());

        // Insets are applied to the settings content so that edge-to-edge drawing does not place
        // it under the system bars.
        edgeToEdgeHelper.attachInsets(findViewById(android.R.id.content), findViewById(ViewIds.settingsContent));

        setupViews(activityBinding);

        startupTask.load();

        exitDialogController.registerConsentLauncher(this,
                SettingsActivity::unitResult);

        getViewModel().getUserLiveData().observe(this, value -> updateLoginState(activityBinding, (UserState) value));

        TermsOfUseDataSync vm = new ViewModelProvider(this).get(TermsOfUseDataSync.class);
        subscriptionManager.startListening(activityBinding.stub, vm, getLifecycle());


        getViewModel().getFavouriteMigration().observe(this, o -> refreshSession((Unit) o));

        new ActionBarBuilder(getController())
                .addLeftButton(this::finishActivity)
                .setTitle(stringResolver.getTranslation(ResourceIds2.settingsTitle))
                .build()
                .apply(null);
    }


    /**
     * Detach and clear run after super.onDestroy, and the binding is nulled so the destroyed view
     * tree is not kept alive by this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptionManager.clearComposeView();
        this.binding = null;


        exitDialogController.unregisterConsentLauncher();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on every resume so the notification bar reflects settings changed on other
        // screens.
        visibilityReporter.bind(binding.includeBar);
    }
}
