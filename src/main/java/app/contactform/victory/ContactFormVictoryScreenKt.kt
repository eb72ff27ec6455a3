/*
 * Shows a vertically scrolling screen with a themed icon, a title and a description at the top,
 * followed by two stacked large buttons. ContactFormVictoryScreen places TopContent above
 * BottomButtons and passes its two navigation callbacks straight down to the buttons. It also
 * swallows the system back press, so the only ways off the screen are those two callbacks. All
 * text comes from string resources, and all spacing and colours come from LsTheme.
 */
package app.contactform.victory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.ButtonsPrimaryLargeComponent
import app.buttons.ButtonsSecondaryLargeComponent
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import eu.ralravik.multiplatform.components.buttons.secondary.ButtonsSecondaryLargeComponentModel
import resources.R as ResourcesR
import ui.theme.LsTheme
import translations.R

/**
 * The primary button gets navigateToMainScreen and the secondary button gets
 * navigateToLandingPage. Both callbacks are passed on unchanged, so the caller decides what each
 * navigation does.
 */
@Composable
public fun BottomButtons(navigateToMainScreen: () -> Unit, navigateToLandingPage: () -> Unit) {
    // The two padding modifiers add up: large padding on top, extraLarge padding at the bottom and
    // large padding on both sides. spacedBy puts extraLarge space only between the two buttons.
    Column(
        modifier = Modifier
            .padding(top = LsTheme.spacings.large, bottom = LsTheme.spacings.extraLarge)
            .padding(horizontal = LsTheme.spacings.large),
        verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ButtonsPrimaryLargeComponent(
            ButtonsPrimaryLargeComponentModel(stringResource(R.string.contact_form_victory_placeholder_back_to_active_bets_cta)),
            navigateToMainScreen
        )
        ButtonsSecondaryLargeComponent(
            ButtonsSecondaryLargeComponentModel(stringResource(R.string.contact_form_victory_placeholder_back_to_main_page_cta)),
            navigateToLandingPage
        )
    }
}

@Composable
public fun ContactFormVictoryScreen(navigateToMainScreen: () -> Unit, navigateToLandingPage: () -> Unit) {
    // Consumes the system back press without leaving the screen
    BackHandler {}
    // verticalScroll lets the icon, texts and buttons scroll together when they are taller than
    // the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Order matters here, because Arrangement.Top stacks children in call order, so the text
        // block sits above the buttons.
        TopContent()
        BottomButtons(navigateToMainScreen, navigateToLandingPage)
    }
}

@Composable
public fun TopContent() {
    // Alignment.Start left-aligns the icon and texts, unlike the centred buttons below. The top
    // padding comes from ContactFormVictoryDimens rather than the theme spacings.
    Column(
        modifier = Modifier
            .padding(horizontal = LsTheme.spacings.small)
            .padding(top = ContactFormVictoryDimens.topPadding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.medium)
    ) {
        // A null contentDescription marks the icon as decorative. The tint repaints the drawable
        // in the theme's main colour.
        Icon(
            painter = painterResource(ResourcesR.drawable.ic_contact_form_victory),
            contentDescription = null,
            tint = LsTheme.colors.main.normal,
            modifier = Modifier.size(ContactFormVictoryDimens.iconSize)
        )
        Text(text = stringResource(R.string.contact_form_victory_placeholder_title), style = LsTheme.typography.title.large)
        Text(text = stringResource(R.string.contact_form_victory_placeholder_description), style = LsTheme.typography.body.regular)
    }
}
