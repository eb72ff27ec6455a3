/*
 * Renders the privacy and terms screen from a view model's state. While that state is Data, it
 * shows a scrolling list with an info text, optional marketing consent items and an optional
 * consent list. A translucent spinner covers the list when the data is flagged as loading. Switch
 * toggles go back to the view model as ToggleSwitch actions, and navigation requests go to a
 * ConsentNavigationHandler. The view model comes from a factory fed with the URL, the options and
 * two widget factories injected through Koin.
 */
package consent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.attributed.AttributedText
import app.config.AppConfigHolder
import app.config.Urls
import app.navigation6.Navigator
import app.res2.Resources
import ui.theme.LsTheme as AppTheme
import app.analytics3.ConsentPresenter as ConsentUIPresenter
import marketingconsent.ConsentCategory
import app.consent3.ConsentWidget as MarketingConsentWidget
import app.consent3.ConsentWidgetFactory as MarketingConsentWidgetFactory
import consent.marketing.marketingConsentItems
import valvano.components.model.AttributedTextModel
import valvano.components.model.resolveColor
import app.privacy.PrivacyDocumentsWidgetState.NavType as NavigationType
import app.privacy.PrivacyDocumentsWidgetFactory
import org.koin.compose.koinInject
import consentservice.ConsentServiceOptions
import ui.lifecycle.LifecycleAwareScreen

@Composable
private fun Content(
    state: PrivacySettingsState.Data,
    selectType: (ConsentCategory) -> Unit,
    navigate: (NavigationType) -> Unit,
    modifier: Modifier = Modifier,
    resources: Resources = koinInject(),
) = LazyColumn(
    modifier = modifier.fillMaxSize(),
    state = rememberLazyListState(),
) {
    // The fixed key keeps this item's identity stable while the consent sections below it appear
    // or disappear.
    item(key = "infoText") {
        AttributedText(
            AttributedTextModel(
                stringResource(resources.strings.privacyInfoText.id),
                AppConfigHolder.instance.textStyle(),
                AppConfigHolder.COLOR.primaryTextColor,
            ),
            Modifier.padding(Dp(DefaultSpacing.padding)),
        )
    }
    // Each section is added only when its view state is non-null, so a null view state leaves that
    // section out of the list.
    state.marketingConsentWidgetViewState?.let { marketingConsentItems(it, selectType) }
    state.privacyDocumentsAndSettingsWidgetViewState?.let { ConsentList(it, navigate) }
}

@Composable
private fun Loading(modifier: Modifier = Modifier) {
    // Loading is placed after Content in the same Box, so it draws on top; an alpha of 0.22 on the
    // primary color lets the list stay visible underneath.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(resolveColor(AppConfigHolder.COLOR.primary()).copy(alpha = 0.22f)),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = resolveColor(AppConfigHolder.COLOR.primaryTextColor),
        )
    }
}

@Composable
internal fun PrivacyAndTermsScreen(
    lsidUrl: String,
    config: ConsentServiceOptions?,
    navigator: Navigator,
    urls: Urls,
    cyvoTraPresenter: ConsentUIPresenter,
    modifier: Modifier = Modifier,
    marketingConsentWidgetFactory: MarketingConsentWidgetFactory = koinInject(),
    privacyDocumentsWidgetFactory: PrivacyDocumentsWidgetFactory = koinInject(),
    viewModel: PrivacySettingsViewModel = viewModel(
        factory = PrivacySettingsViewModelFactory(
            lsidUrl,
            config,
            marketingConsentWidgetFactory,
            privacyDocumentsWidgetFactory,
        )
    ),
) {
    LifecycleAwareScreen(
        viewModel = viewModel,
    ) {
        val state by viewModel.state.collectAsState()
        // remember has no keys, so the handler is built once and keeps the first urls, navigator
        // and cyvoTraPresenter even if later recompositions pass different ones.
        val navigationHandler = remember {
            ConsentNavigationHandler(
                urls = urls,
                navigator = navigator,
                cyvoTraPresenter = cyvoTraPresenter
            )
        }
        Box(modifier = modifier.fillMaxSize()) {
            // Any state other than Data renders nothing inside the Box.
            when (state) {
                is PrivacySettingsState.Data -> {
                    // state is a delegated property, so Kotlin cannot smart-cast it after the is
                    // check, and an explicit cast is needed.
                    val loadedState = state as PrivacySettingsState.Data
                    Content(
                        state = loadedState,
                        selectType = { viewModel.dispatchAction(MarketingConsentWidget.ConsentEvent.ToggleSwitch(it)) },
                        navigate = navigationHandler::navigate,
                    )
                    // The spinner appears only while isLoading is true, and the already loaded
                    // Content stays composed beneath it.
                    if (loadedState.isLoading) Loading()
                }
                else -> {}
            }
        }
    }
}
