/*
 * Profile screen that shows the user's email and profile counts, offers logout and privacy
 * dialogs, and installs account settings content into a compose view. onCreate inflates
 * PromoScreenBinding, builds the action bar, observes LoginFlowViewModel's user data, wires the
 * two click handlers, creates stateManager with retryLoad as its retry action, and finally hands
 * showErrorState to AccountSettingsContentSetter as the error callback. Opening and closing
 * transitions are overridden in onCreate and finish.
 */
package eu.ralravik.RalraVik_cz;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import account.settings.AccountSettingsContentSetter;
import app.notifications.settings.ActionBarBuilder;
import androidx.lifecycle.ViewModelProvider;
import app.auth.AuthViewModel;
import app.config.AppConfig;
import core.AnimIds;
import core.StringIds;
import app.feature.ViewIds;
import app.feature.WindowInsetsHelper;
import app.ui.binding.PromoScreenBinding;
import dialog3.DialogManager;
import dialog3.DialogFactory;
import app.navigation6.Navigator;
import kotlin.Unit;
import login3.LoginFlowViewModel;
import app.userprofile.UserProfileCountsBinder;
import app.userprofile.UserProfileCountsKt;
import app.markup.MarkupSpanFactory;
import app.consent6.ToastPresenter;
import app.tracking2.Tracker;
import translation.StringResolver;
import app.user3.User;
import app.user3.UserRepository;
import app.user3.UserState;

public class UserProfileActivity extends UserProfileBaseActivity {
    /**
     * Passed with the binding to bindProfileCounts in onCreate.
     */
    public UserProfileCountsBinder toolbarBinder;
    public UserRepository profileController;
    /**
     * Read only for the legal URLs given to the account settings content.
     */
    public AppConfig profileState;
    public Navigator logoutHandler;
    public Tracker tracker;
    public WindowInsetsHelper windowInsetsHelper;
    public MarkupSpanFactory dialogBuilder;
    /**
     * Assigned in onCreate before AccountSettingsContentSetter.install receives showErrorState, so
     * that callback has a manager to use.
     */
    public DialogManager stateManager;
    public final DialogManager.DialogRequest networkErrorState = new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.NETWORK_ERROR);


    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so this close, including any path that calls finish(), uses
        // the closing animation.
        overridePendingTransition(AnimIds.closeEnter, AnimIds.closeExit);
    }

    public static void bindProfileName(PromoScreenBinding b, UserState state) {
        User user = state.getUser();

        // A null user gives a null email, which leaves the label empty.
        String email = user != null ? user.getEmail() : null;
        b.labelOne.setText(email);
    }

    /**
     * Returns Unit so it fits the Kotlin function type addLeftButton takes.
     */
    public final Unit finishActivity() {
        finish();
        return Unit.INSTANCE;
    }

    public final void onLogoutClicked(LoginFlowViewModel loginViewModel, View view) {
        String title = StringResolver.getInstance().getTranslation(StringIds.logoutDialogTitle);
        String message = StringResolver.getInstance().getTranslation(StringIds.logoutDialogMessage);
        String positiveButton = StringResolver.getInstance().getTranslation(StringIds.logoutDialogButton);
        // The lambda captures this screen's loginViewModel, so the dialog's buttons act on the
        // same view model instance.
        setDialog(dialogFactory.createConfirmDialog(title, message, positiveButton, (iface, which) -> onLogoutDialogClick(loginViewModel, iface, which)));
    }

    /**
     * The positive button logs the user out (LogoutUser), unmutes the tracker and closes with RESULT_OK;
     * any other button only dismisses.
     */
    public final void onLogoutDialogClick(LoginFlowViewModel loginViewModel, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            loginViewModel.getActions().onContinueWithoutLogin();
            tracker.setMuted(false);
            setResult(RESULT_OK);
            finish();
            // finish() only schedules the close, so the toast call after it still runs.
            ToastPresenter.show(StringResolver.getInstance().getTranslation(StringIds.logoutToast));
        } else {
            dialog.dismiss();
        }
    }

    public final void onPrivacyClicked(LoginFlowViewModel loginViewModel, View view) {
        // The email is preferred as the dialog's label; when getEmail() is null the display name
        // is shown instead.
        User currentUser = loginViewModel.getCurrentUser();
        setDialog(dialogFactory.createPrivacyDialog(
                (iface, which) -> onConfirmDialogClick(iface, which),
                currentUser.getEmail() != null ? currentUser.getEmail() : currentUser.getDisplayName(),
                changeChecked -> applyPreference(loginViewModel, changeChecked),
                dialogBuilder));
    }

    public final void onConfirmDialogClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored: any click closes with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    public static void applyPreference(LoginFlowViewModel loginViewModel, boolean sharePreference) {
        // true dispatches LogoutUser and false dispatches DeleteUser.
        AuthViewModel.AuthEvent action = sharePreference
                ? AuthViewModel.AuthEvent.LogoutUser.INSTANCE
                : AuthViewModel.AuthEvent.DeleteUser.INSTANCE;
        loginViewModel.dispatchEvent(action);
    }

    public final void retryLoad() {
        // Observes the account again and hides the error request that showErrorState showed.
        profileController.observeAccount();
        stateManager.hide(networkErrorState);
    }

    public final Unit showErrorState() {
        stateManager.show(networkErrorState);
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied immediately after super.onCreate so the screen opens with the opening animation.
        overridePendingTransition(AnimIds.openEnter, AnimIds.openExit);

        PromoScreenBinding binding = PromoScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.contentLayout);
        windowInsetsHelper.attachInsets(findViewById(android.R.id.content), findViewById(ViewIds.rootPadding));
        new ActionBarBuilder(getController())
                .addLeftButton(this::finishActivity)
                .setTitle(translate.getTranslation(StringIds.profileTitle))
                .build()
                .createActionBar(null);

        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes.
        LoginFlowViewModel loginViewModel = new ViewModelProvider(this).get(LoginFlowViewModel.class);
        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        loginViewModel.getUserLiveData().observe(this, x -> bindProfileName(binding, (UserState) x));

        UserProfileCountsKt.bindProfileCounts(toolbarBinder, this, binding);

        binding.actionButton.setOnClickListener(view -> onLogoutClicked(loginViewModel, view));
        binding.titleText.setOnClickListener(view -> onPrivacyClicked(loginViewModel, view));

        // The dialog container is looked up inside the window's content view; its retry action is
        // retryLoad.
        stateManager = DialogFactory.create(
                this,
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content).findViewById(ViewIds.dialogContainer),
                this::retryLoad,
                analytics
        );

        // Installed last, after stateManager exists, because showErrorState uses it.
        AccountSettingsContentSetter.INSTANCE.install(profileController, binding.composeView, profileState.getLegal().getUrls(), logoutHandler, this::showErrorState);
    }

}
