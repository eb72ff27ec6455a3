/*
 * Hosts the login flow inside a scaffold. The body is a scrolling column whose box holds
 * LoginFlowNavGraph. The top bar is drawn from one remembered piece of text state, which the nav
 * graph's screens set or clear through two callbacks. While that text is null no top bar is shown.
 * Once it is set, it becomes the bar's title beside a close icon.
 */
package login3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import app.analytics2.AnalyticsLogger
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import app.text.links.clickableWithLsRippleEffect
import login.LoginFlowNavGraph
import app.resources3.StringIds
import ui.theme.LsTheme
import app.user3.TermsStatus

/**
 * Represents the bottom sheet contents for handling Login
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetContent(
    onClose: (Boolean) -> Unit,
    loginFlowData: LoginFlowData,
    onRequireTouPpApproval: (
        termsStatus: TermsStatus,
        userViewModel: LoginFlowViewModel
    ) -> Unit,
    analytics: AnalyticsLogger
) {
    // The nav controller is remembered, so the nav graph keeps its back stack and current
    // destination when this sheet recomposes.
    val navController = rememberNavController()
    // This state is remembered across recompositions and read by the top bar, so each write from a
    // nav graph callback recomposes the bar. It starts null, so no bar appears until a screen
    // supplies text.
    val errorText: MutableState<String?> = remember {
        mutableStateOf(null)
    }
    Scaffold(content = { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .background(LsTheme.colors.surface.primary)
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The arguments are positional, so their order must match the LoginFlowNavGraph
                // parameters. The first lambda stores whatever text a screen reports, null
                // included. The second returns a non-null model untouched and writes null to the
                // text only when the model is null.
                LoginFlowNavGraph(
                    navController,
                    { errorText.value = it },
                    // A screen without a navigation bar clears the error text
                    { model -> model ?: run { errorText.value = null } },
                    loginFlowData,
                    onClose,
                    onRequireTouPpApproval,
                    analytics
                )
            }
        }
    }, topBar = {
        errorText.value?.run {
            // The title shows the non-null text through this@run, and tapping the icon calls
            // onClose(true). Clipping to a circle before the ripple click keeps the ripple round.
            // The small padding applied after the click modifier sits inside the clickable area,
            // enlarging the touch target around the drawable.
            TopAppBar(
                title = {
                    Text(
                        text = this@run,
                        color = LsTheme.colors.text.primary,
                        style = LsTheme.typography.header.medium
                    )
                },
                navigationIcon = {
                    Icon(
                        painter = painterResource(AppConfigHolder.INSTANCE.closeIcon.drawableId),
                        contentDescription = stringResource(StringIds.close),
                        modifier = Modifier
                            .padding(start = ContentDimens.MEDIUM_SIZE.dp, end = ContentDimens.LARGE_SIZE.dp)
                            .clip(CircleShape)
                            .clickableWithLsRippleEffect { onClose(true) }
                            .padding(ContentDimens.SMALL_SIZE.dp),
                        tint = LsTheme.colors.text.primary
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = LsTheme.colors.navigationHeader.value
                )
            )
        }
    })
}

/**
 * This is the public entry for the login bottom sheet. It holds no state of its own and passes all
 * four arguments, in order, to the internal BottomSheetContent.
 */
@Composable
fun LoginFlowScreen(
    onClose: (Boolean) -> Unit,
    loginFlowData: LoginFlowData,
    onRequireTouPpApproval: (
        termsStatus: TermsStatus,
        userViewModel: LoginFlowViewModel
    ) -> Unit,
    analytics: AnalyticsLogger
) {
    BottomSheetContent(
        onClose,
        loginFlowData,
        onRequireTouPpApproval,
        analytics
    )
}
