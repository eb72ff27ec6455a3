/*
 * Renders a full-screen choice between two migration sources, LSID_ONLY and LOCAL_ONLY, each with
 * its count, and pins a confirm button and a note below the list. ScreenContent gets
 * DranoNiaViewModel through Hilt, collects its state flow and passes the current value to InfoBox.
 * Tapping an item calls onSelectionChange, which updates the flow and recomposes which item is
 * marked. On first composition the view model is told the screen was shown. Confirming runs the
 * migration with the current selection and then calls onClose(false), while system back calls
 * onClose(true) without running it.
 */
package dranonia

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.buttons.ButtonsPrimaryLargeComponent
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import ui.selectitem.SelectItem
import ui.theme.LsTheme
import login3.DrawableIds
import login3.StringIds
import app.config.AppConfigHolder
import icons.ChevronIcon

/**
 * Holds no state of its own: onClick goes straight to the confirm button, so the caller decides
 * what confirming does.
 */
@Composable
fun BottomItems(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
   // spacedBy puts the gap between the button and the note, so neither child needs its own
   // padding.
   Column(
       modifier = modifier,
       verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.contentSpacing),
   ) {
       ButtonsPrimaryLargeComponent(
           model = ButtonsPrimaryLargeComponentModel(
               text = stringResource(StringIds.dranoNiaConfirm)
           ),
           onClick = onClick,
       )
       Text(
           stringResource(StringIds.dranoNiaNote),
           Modifier.fillMaxWidth(),
           color = LsTheme.colors.text.primary,
           textAlign = TextAlign.Center,
           style = LsTheme.typography.body.small
       )
   }
}

/**
 * Public entry point that only forwards onClose; the caller gets true when the user leaves with
 * back and false after confirming.
 */
@Composable
fun DranoNiaScreen(
    onClose: (cancelled: Boolean) -> Unit,
) {
    ScreenContent(
        onClose = onClose,
    )
}

/**
 * Takes the parent's ColumnScope because weight can only be applied inside that scope, and it is
 * needed to size this column against BottomItems.
 */
@Composable
private fun InfoBox(
    columnScope: ColumnScope,
    state: DranoNiaScreenState,
    modifier: Modifier = Modifier,
    onSelectionChange: (MigrationType) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Orientation is read from LocalConfiguration, so rotating the device recomposes this column
    // and adds or removes the icon.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // weight(1f) gives this column all height left over after BottomItems, and verticalScroll
    // scrolls any overflow inside that space, so the confirm button stays on screen.
    Column(
        modifier = with(columnScope) { modifier.weight(1f) }.verticalScroll(state = scrollState),
        verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The info icon is shown in portrait only
        if (isLandscape.not()) {
            Icon(
                painter = painterResource(DrawableIds.iconInfo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = DranoNiaDimens.iconPaddingTop,
                        bottom = DranoNiaDimens.iconPaddingBottom
                    ),
                tint = LsTheme.colors.icon.primary
            )
        }
        Text(
            text = stringResource(StringIds.dranoNiaTitle),
            color = LsTheme.colors.text.primary,
            style = LsTheme.typography.title.medium
        )
        Text(
            text = stringResource(StringIds.dranoNiaDescription, state.totalLimit),
            modifier = Modifier.fillMaxWidth(),
            color = LsTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.body.regular
        )
        SelectItem(
            title = stringResource(StringIds.dranoNiaLsidTitle),
            count = state.lsidTeamsCount,
            description = stringResource(StringIds.dranoNiaLsidDescription),
            selected = state.selectedSource == MigrationType.LSID_ONLY,
            icon = ChevronIcon.resolve(AppConfigHolder.config.lsidIcon()),
            onClick = { onSelectionChange(MigrationType.LSID_ONLY) }
        )
        SelectItem(
            title = stringResource(StringIds.dranoNiaLocalTitle),
            count = state.localTeamsCount,
            description = stringResource(StringIds.dranoNiaLocalDescription),
            selected = state.selectedSource == MigrationType.LOCAL_ONLY,
            icon = ChevronIcon.resolve(AppConfigHolder.config.localIcon()),
            modifier = Modifier.padding(bottom = LsTheme.spacings.contentSpacing),
            onClick = { onSelectionChange(MigrationType.LOCAL_ONLY) }
        )
    }
}

@Composable
private fun ScreenContent(
    onClose: (cancelled: Boolean) -> Unit,
    viewModel: DranoNiaViewModel = hiltViewModel(),
) {
    // collectAsState subscribes to the StateFlow; each selection change emits a copied state and
    // recomposes InfoBox.
    val uiState: State<DranoNiaScreenState> = viewModel.getUiState().collectAsState()
    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) { viewModel.onScreenShown() }
    // Going back closes the screen as cancelled
    BackHandler(enabled = true) { onClose(true) }
    Column(
        modifier = Modifier.fillMaxSize().padding(LsTheme.spacings.contentPadding),
    ) {
        // this is the outer Column's scope, which InfoBox needs in order to apply weight.
        InfoBox(
            columnScope = this,
            state = uiState.value,
            onSelectionChange = viewModel::onSelectionChange
        )
        // confirmSelection must run before onClose(false), so the migration reads the selection
        // while the view model is still in use.
        BottomItems(
            onClick = {
                viewModel.confirmSelection()
                onClose(false)
            },
        )
    }
}
