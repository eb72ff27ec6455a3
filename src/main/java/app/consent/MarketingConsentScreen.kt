/*
 * Shows a marketing consent screen built with Jetpack Compose: a scaffold with a centred title
 * bar, a header image at the top, and a bottom-anchored block that is either an accept/decline
 * button pair or a checkbox form, chosen by isChecked. The user's choice leaves the screen as a
 * DetailedConsent passed to onAcceptClicked, which the private layouts receive as onAction. The
 * back button and an Idle view-model state both call onDeclineClicked. The view model's state is
 * collected here only to drive that decline effect; it does not affect what is drawn.
 */
package app.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import quavizo.AnnotateCheckboxRowComponentModel
import quavizo.QuaviZoRowComponent
import app.buttons.ButtonsAnchoredStackComponent
import app.buttons.ButtonsCheckboxComponent
import app.consent.state.MarketingConsentState
import app.consent.viewmodel.MarketingConsentViewModel
import dividers.DividersSeparatorComponent
import app.navigation5.NavigationBarRegularComponent
import login3.DrawableIds
import login3.StringIds
import divider.DividerStyle
import app.viewstate.DefaultStateManager
import eu.ralravik.multiplatform.components.buttons.ButtonsAnchoredStackComponentModel
import eu.ralravik.multiplatform.components.buttons.brandRed.ButtonsBrandRedLargeComponentModel
import eu.ralravik.multiplatform.components.buttons.secondary.ButtonsSecondaryLargeComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
fun MarketingConsentScreen(
    onLinkClicked: (annotatedString: AnnotatedString, offset: Int) -> Unit,
    annotateText: (text: String, primaryBrandColor: Color) -> AnnotatedString,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    onAcceptClicked: (DetailedConsent) -> Unit = { _ -> },
    onDeclineClicked: () -> Unit = {},
    onSecondAction: () -> Unit = {},
    viewModel: MarketingConsentViewModel = hiltViewModel()
) {
    // getViewState is given the shared DefaultStateManager and a scope tied to this composition.
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and starts
    // from MarketingConsentState.Idle.
    val state by viewModel.getViewState(DefaultStateManager, rememberCoroutineScope())
        .collectAsStateWithLifecycle(MarketingConsentState.Idle)

    // Ve stavu Idle se zavolá onDeclineClicked
    LaunchedEffect(state) {
        // LaunchedEffect is keyed on state, so the block restarts whenever a different state value
        // arrives. The decline callback therefore runs on every move into Idle, not just once.
        if (state is MarketingConsentState.Idle) {
            onDeclineClicked()
        }
    }

    // Volá se jednou při prvním zobrazení
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs again if the screen leaves composition and later comes back.
        onSecondAction()
    }

    // Pressing back in the title bar ends the screen the same way as the Idle state, through
    // onDeclineClicked. The right title action does nothing. contentPadding is passed down so the
    // content is not drawn under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBarRegularComponent(
                model = NavigationBarRegularComponentModel.TitleCentered(stringResource(StringIds.consentTitle)),
                onBackClicked = onDeclineClicked,
                onRightTitleClicked = {}
            )
        }
    ) { contentPadding ->
        MarketingConsentContent(
            onAction = onAcceptClicked,
            isChecked = isChecked,
            onLinkClicked = onLinkClicked,
            annotateText = annotateText,
            modifier = Modifier.padding(contentPadding)
        )
    }
}

/**
 * Two-button variant. Neither button records a third-party choice, so whatever handles onAction
 * must accept a null acceptThirdParty.
 */
@Composable
private fun SimpleLayout(
    onAction: (DetailedConsent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = AppTheme.dimens.medium,
                bottom = AppTheme.dimens.large,
                start = AppTheme.dimens.medium,
                end = AppTheme.dimens.medium
            )
    ) {
        LabelsPart()

        // Accept reports the own-marketing flag as true and acceptThirdParty as null.
        val acceptAction = {
            onAction(DetailedConsent(acceptFlashscore = true, acceptThirdParty = null))
        }
        // Decline mirrors accept with the flag false, so the two outcomes differ only in that one
        // value.
        val declineAction = {
            onAction(DetailedConsent(acceptFlashscore = false, acceptThirdParty = null))
        }

        // A Double model maps the first, brand-red model to button1Clicked (accept) and the
        // second, secondary model to button2Clicked (decline), stacked vertically on a solid
        // background.
        ButtonsAnchoredStackComponent(
            model = ButtonsAnchoredStackComponentModel.Double(
                ButtonsBrandRedLargeComponentModel(stringResource(StringIds.consentAccept)),
                ButtonsSecondaryLargeComponentModel(stringResource(StringIds.consentDecline)),
                ButtonsAnchoredStackComponentModel.Style(
                    ButtonsAnchoredStackComponentModel.Style.Orientation.VERTICAL,
                    ButtonsAnchoredStackComponentModel.Style.BackgroundType.SOLID
                )
            ),
            button1Clicked = acceptAction,
            button2Clicked = declineAction,
        )
    }
}

/**
 * Checkbox variant. It keeps one DetailedConsent in local state, and each checkbox either reads or
 * rewrites it through copy. Nothing is sent until the confirm button is pressed.
 */
@Composable
private fun CheckboxLayout(
    onAction: (DetailedConsent) -> Unit,
    onLinkClicked: (annotatedString: AnnotatedString, offset: Int) -> Unit,
    annotateText: (text: String, primaryBrandColor: Color) -> AnnotatedString,
) {
    // 1. Stav uchovává data (Marketing se 2 boolean hodnotami)
    var checkboxState by remember {
        // Both purposes start unchecked, so confirming without touching anything submits
        // DetailedConsent(false, false). remember keeps the choices across recomposition but not when
        // the composable leaves the tree.
        mutableStateOf(DetailedConsent(false, false))
    }

    // wrapContentWidth together with widthIn caps the form at 754 dp, so it does not stretch
    // across wide screens.
    Column(
        modifier = Modifier
            .padding(AppTheme.dimens.medium)
            .wrapContentWidth()
            .widthIn(max = 754.dp)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.large),
            text = stringResource(StringIds.consentAgreeAll),
            style = AppTheme.typography.title.large.copy(color = AppTheme.colors.content.primary),
            textAlign = TextAlign.Center
        )
        Row(modifier = Modifier.padding(AppTheme.dimens.small)) {
            // The "all" box stores nothing of its own; it is derived from both flags. For example,
            // (own true, third-party false) shows it unchecked, and (true, true) shows it checked.
            ButtonsCheckboxComponent(
                checked = checkboxState.acceptThirdParty == true && checkboxState.acceptFlashscore,
                onCheckedChange = { allSelected ->
                    checkboxState = if (allSelected) {
                        // Checking "all" overwrites both flags at once. From (true, false), for
                        // instance, one tap gives (true, true).
                        DetailedConsent(true, true)
                    } else {
                        // Unchecking "all" clears both flags, including an own-marketing choice
                        // made separately in the row below.
                        DetailedConsent(false, false)
                    }
                }
            )
            Text(
                text = stringResource(StringIds.consentAgreeAll),
                modifier = Modifier.padding(start = AppTheme.dimens.small),
                color = AppTheme.colors.content.secondary,
                style = AppTheme.typography.body.regular
            )
        }
        // The divider and spacer separate the "all" row from the two individual purpose rows.
        DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.large)
        )

        // 3. Checkbox
        QuaviZoRowComponent(
            model = AnnotateCheckboxRowComponentModel(
                stringResource(StringIds.consentOwnMarketing),
                annotateText,
                checkboxState.acceptFlashscore,
                { checked ->
                    if (checked) {
                        // Checking own marketing always resets third-party to false. For example,
                        // (false, true) becomes (true, false), so the third-party box has to be
                        // ticked again after this.
                        checkboxState = checkboxState.copy(acceptFlashscore = true, acceptThirdParty = false)
                    } else {
                        // Unchecking own marketing leaves the stored third-party value as it was.
                        // The row below still shows unchecked, because its checked value also
                        // requires the own-marketing flag.
                        checkboxState = checkboxState.copy(acceptFlashscore = false)
                    }
                },
                onLinkClicked,
                true
            ),
            primaryBrandColor = AppTheme.colors.content.tertiary,
            modifier = Modifier.padding(
                start = 30.dp,
                end = AppTheme.dimens.small,
                top = AppTheme.dimens.small,
                bottom = AppTheme.dimens.small
            )
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.large)
        )
        // The third-party row shows checked only when both flags are true. Its last model argument
        // follows the own-marketing flag, whereas the row above passes a constant true.
        QuaviZoRowComponent(
            model = AnnotateCheckboxRowComponentModel(
                stringResource(StringIds.consentThirdParty),
                annotateText,
                checkboxState.acceptFlashscore && checkboxState.acceptThirdParty == true,
                { checked ->
                    checkboxState = checkboxState.copy(acceptThirdParty = checked)
                },
                onLinkClicked,
                checkboxState.acceptFlashscore
            ),
            primaryBrandColor = AppTheme.colors.content.tertiary,
            modifier = Modifier.padding(
                start = 30.dp,
                end = AppTheme.dimens.small,
                top = AppTheme.dimens.small,
                bottom = AppTheme.dimens.small
            )
        )
        // The confirm button below submits checkboxState exactly as stored, with no check that any
        // box was ticked. The Single model is given one button, so button2Clicked is an empty
        // lambda.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.medium)
        )

        // 4. Potvrzovací tlačítko
        ButtonsAnchoredStackComponent(
            modifier = Modifier
                .padding(top = AppTheme.dimens.medium, bottom = AppTheme.dimens.large)
                .widthIn(max = 462.dp)
                .align(Alignment.CenterHorizontally),
            model = ButtonsAnchoredStackComponentModel.Single(
                ButtonsBrandRedLargeComponentModel(stringResource(StringIds.consentConfirm)),
                ButtonsAnchoredStackComponentModel.Style(
                    ButtonsAnchoredStackComponentModel.Style.Orientation.VERTICAL,
                    ButtonsAnchoredStackComponentModel.Style.BackgroundType.SOLID
                )
            ),
            button1Clicked = { onAction(checkboxState) },
            button2Clicked = {},
        )
    }
}

/**
 * Centred headline and description. In this file it is used only by SimpleLayout; the checkbox
 * layout draws its own title.
 */
@Composable
private fun LabelsPart(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.medium)
    ) {
        Text(
            text = stringResource(StringIds.consentHeadline),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.title.large,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.large)
        )
        Text(
            text = stringResource(StringIds.consentDescription),
            color = AppTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body.regular
        )
    }
}

/**
 * The Box fills the screen. The header image is pinned to the top and the controls to the bottom,
 * and the controls column has the same surface background so it hides the image wherever the two
 * overlap.
 */
@Composable
private fun MarketingConsentContent(
    onAction: (DetailedConsent) -> Unit,
    isChecked: Boolean,
    onLinkClicked: (annotatedString: AnnotatedString, offset: Int) -> Unit,
    annotateText: (text: String, primaryBrandColor: Color) -> AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(AppTheme.colors.surface.primary)
            .fillMaxHeight()
            .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(DrawableIds.consentHeader),
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopCenter)
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(AppTheme.colors.surface.primary),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isChecked chooses which of the two layouts is shown. Both report through the same
            // onAction, so the caller receives a DetailedConsent either way.
            if (isChecked) {
                // Logika 1: S checkboxem
                CheckboxLayout(
                    onAction = onAction,
                    onLinkClicked = onLinkClicked,
                    annotateText = annotateText,
                )
            } else {
                // Logika 2: 2 tlačítka
                SimpleLayout(onAction = onAction)
            }
        }
    }
}
