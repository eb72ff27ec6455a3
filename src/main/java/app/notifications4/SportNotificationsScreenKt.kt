/*
 * Renders the sport notification settings screen and turns a user's choice into a confirmed
 * preference change. SportNotificationsScreen keeps two pieces of remembered state: the last
 * selected tab and a pending preference change. Rows in the list and rows in the nested modal both
 * feed the pending change, and ConfirmationDialogIfNecessary then asks a yes/no question about it.
 * The answer and the change's notifications go to changePreferences, and the pending change is
 * then cleared. The body switches on the load result between error text, a spinner and a lazy list
 * of settings items.
 */
package app.notifications4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.feature.ResourceIds2
import app.navigation6.NotificationPreference
import app.navigation6.SettingsAction
import app.notifications5.NotificationsTab
import app.notifications5.SettingsNotificationTypesViewState
import app.resources3.ColorIds
import app.text.links.clickableWithLsRippleEffect
import app.ui.listrow2.ContactFormNavigation
import app.config.AppConfigHolder
import data.load.LoadResult
import dialog.showDialogBlock
import dialog2.BasicDialogButton
import dialog2.BasicDialogCallbacks
import dialog2.BasicDialogModel
import eu.ralravik.core.ui.components.dialog.BasicDialogMessageModel
import icons.ChevronIcon
import navigationbar.ModalComponentsViewState
import ui.theme.LsTheme

@Composable
internal fun SportNotificationsScreen(viewState: LoadResult<SettingsNotificationTypesViewState>, modalViewState: ModalComponentsViewState?, actions: NotificationSettingsActions, back: () -> Unit, modifier: Modifier = Modifier) {
    LsTheme {
        // Only selections in the list set this. A change picked in the nested modal keeps whatever
        // tab was set last, and while this is still null getDialogTitle uses the default title.
        var selectedTab by remember { mutableStateOf<NotificationsTab?>(null) }
        // A non-null value means a confirmation is pending. Setting it from either selection path
        // makes the dialog appear on the next recomposition.
        var confirmationDialogState by remember { mutableStateOf<SettingsAction.NotificationChangePreferences?>(null) }
        ConfirmationDialogIfNecessary(
            confirmationDialogState, 
            actions::changePreferences, 
            selectedTab
            ) {
                // Runs after either button, so the dialog goes away once the answer has been sent.
                confirmationDialogState = null
            }
        
        // The nested dialog is drawn for as long as the caller passes a non-null modal state.
        if (modalViewState != null) {
            ShowNestedNotificationDialog(
                viewState = modalViewState,
                onRowClicked = { contactFormNavigation ->
                    if (contactFormNavigation is ContactFormNavigation.SelectAction) {
                        val notificationChangePreferences = contactFormNavigation.action
                        // Only a preference change is kept from the modal and any other row action
                        // is dropped. The modal is still dismissed on every row click.
                        if (notificationChangePreferences is SettingsAction.NotificationChangePreferences) {
                            confirmationDialogState = notificationChangePreferences
                        }
                    }
                    actions.onModalDismiss()
                },
                onDismissRequest = actions::onModalDismiss
            )
        }
        
        // The tab is recorded before the action is routed, so a dialog opened by the same
        // selection already reads the new tab for its title.
        SportNotificationsScreenContent(
            viewState, 
            actions::setActualTab, 
            onSelect = { tab, action ->
                selectedTab = tab
                if (action is ContactFormNavigation.SelectAction) {
                    // A preference change waits for confirmation and a ShowModal opens the nested
                    // modal by its type. Any other action, or a null one, only records the tab.
                    val settingsAction = action.action
                    if (settingsAction is SettingsAction.NotificationChangePreferences) {
                        confirmationDialogState = settingsAction
                    } else if (settingsAction is SettingsAction.ShowModal) {
                        actions.openModal(settingsAction.type)
                    }
                }
            }, 
            back, 
            modifier
        )
    }
}

@Composable
private fun ConfirmationDialogIfNecessary(
    confirmationDialogState: SettingsAction.NotificationChangePreferences?,
    onConfirm: (Boolean, List<NotificationPreference>) -> Unit,
    selectedTab: NotificationsTab?,
    dismiss: () -> Unit
) {
    // Draws nothing when no change is pending. Both buttons go through onButtonAction: positive
    // passes true and negative passes false, each with the pending change's notification list, and
    // then dismiss clears the state.
    confirmationDialogState?.let { preferences ->
        val onButtonAction = { shouldNotify: Boolean ->
            onConfirm(shouldNotify, preferences.notifications)
            dismiss()
        }
        
        // The dialog's own dismiss callbacks are empty, so the pending state is cleared only
        // through the two buttons.
        showDialogBlock(
            BasicDialogModel(
                body = listOf(BasicDialogMessageModel(getDialogTitle(selectedTab))),
                positiveButton = BasicDialogButton(stringResource(ResourceIds2.positiveButtonText)) { onButtonAction(true) },
                negativeButton = BasicDialogButton(stringResource(ResourceIds2.negativeButtonText)) { onButtonAction(false) },
                callbacks = BasicDialogCallbacks(
                    onShown = {},
                    onDismiss = {}
                )
            ),
            dialogProperties = DialogProperties(),
            onDismiss = {}
        )
    } ?: {}
}

@Composable
private fun ErrorScreen(contentPadding: PaddingValues) {
    // The message is placed at the top, centred horizontally, inside the scaffold padding so the
    // top bar does not cover it.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(ResourceIds2.errorMessageText),
            style = LsTheme.typography.body.regular
        )
    }
}

@Composable
private fun LoadingScreen(contentPadding: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tag lets UI tests find the spinner.
        CircularProgressIndicator(
            modifier = Modifier.testTag("PROGRESS"),
            color = colorResource(ColorIds.progressIndicator)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SportNotificationSettingsTopBar(onBack: () -> Unit) {
    // The back icon's style is read from the app-wide config on each composition. Tapping the icon
    // calls onBack, which is the back callback passed into the screen.
    TopAppBar(
        title = {
            Text(
                stringResource(ResourceIds2.sportNotificationsHeader),
                Modifier.padding(start = 12.dp),
                color = LsTheme.colors.toolbar.title,
                style = LsTheme.typography.header.title
            )
        },
        navigationIcon = {
            Image(
                painter = painterResource(ChevronIcon.resolve(AppConfigHolder.instance.config().backIconStyle())),
                contentDescription = "Back",
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 16.dp)
                    .clickableWithLsRippleEffect { onBack() },
                colorFilter = ColorFilter.tint(LsTheme.colors.content.navigationIcon)
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LsTheme.colors.toolbar.background
        )
    )
}

@Composable
private fun SportNotificationsScreenContent(
    viewState: LoadResult<SettingsNotificationTypesViewState>, 
    onTabSelected: (Int) -> Unit, 
    onSelect: (NotificationsTab, ContactFormNavigation?) -> Unit, 
    back: () -> Unit, 
    modifier: Modifier = Modifier
) {
    // The bottom bar is empty, and contentPadding carries the top bar's height into every body
    // state.
    Scaffold(
        modifier = modifier, 
        topBar = {
            SportNotificationSettingsTopBar(back)
        }, 
        bottomBar = {}
    ) { contentPadding ->
        val state = viewState
        // NoNewData leaves the area under the top bar empty, while Failure and Loading replace the
        // list entirely.
        when (state) {
            is LoadResult.Failure -> ErrorScreen(contentPadding)
            is LoadResult.Loading -> LoadingScreen(contentPadding)
            is LoadResult.Data -> {
                val components = state.value.components
                LazyColumn(
                    modifier = Modifier.padding(contentPadding)
                ) {
                    // Each item gets its own component plus the whole load result and the tab
                    // callback. This lets items read shared state and report tab changes to
                    // setActualTab.
                    items(components) { component ->
                        NotificationSettingsItem(
                            component = component,
                            onSelect = onSelect,
                            viewState = viewState,
                            onTabSelected = onTabSelected
                        )
                    }
                }
            }
            is LoadResult.NoNewData -> {}
        }
    }
}

@Composable
private fun getDialogTitle(selectedTab: NotificationsTab?): String {
    // Only TEAMS has its own title. Every other tab, and a null tab, uses the default; for
    // example, a change picked in the modal before any list selection shows the default title.
    return if (selectedTab == NotificationsTab.TEAMS) {
        stringResource(ResourceIds2.dialogTitleTeams)
    } else {
        stringResource(ResourceIds2.dialogTitleDefault)
    }
}
