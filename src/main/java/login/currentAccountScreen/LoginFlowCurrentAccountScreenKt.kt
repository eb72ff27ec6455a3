/*
 * Renders the sign-in form for an existing account and connects it to three view models. The
 * validator view model holds the typed email and password and whether they pass validation. The
 * login flow view model performs the email login and exposes the user state and terms status, and
 * the terms-of-use sync supplies the marketing consent state. Field edits go to the validator's
 * actions, and the login button reads the validated values back and passes them to the login flow.
 * Results come back as flows that the screen hands to effect composables along with the navigation
 * callbacks.
 */
package login.currentAccountScreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.LoginValidatorViewState
import app.auth.UserViewState
import app.auth.hasNoErrors
import app.buttons.ButtonsPrimaryLargeComponent
import app.netstate.NoOpPanelController
import agreements.TermsOfUseDataSync
import app.dropdown.TextFieldComponent
import marketing.Marketing
import app.password.PasswordInput
import ui.theme.LsTheme
import app.user3.TermsStatus
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import eu.ralravik.multiplatform.user.common.ResponseStatus
import login3.LoginFlowViewModel
import login3.LoginValidatorViewModel
import login.R
import login.components.MarketingConsentStateEffects
import login.components.TouPpStateEffects
import login.components.UserStateEffects

/**
 * Navigation is left to the caller through the callbacks. The view model parameters default to
 * Hilt-provided instances, and callers can supply their own instead.
 */
@Composable
fun LoginFlowCurrentAccountScreen(
  onRegisterClicked: () -> Unit,
  onForgotPasswordClicked: () -> Unit,
  onBack: () -> Unit,
  onLoginSuccess: () -> Unit,
  navigateToMarketingConsent: () -> Unit,
  onRequireTouPpApproval: (TermsStatus, LoginFlowViewModel) -> Unit,
  modifier: Modifier = Modifier,
  viewModel: LoginValidatorViewModel = hiltViewModel(),
  accountViewModel: LoginFlowViewModel = hiltViewModel(),
  stateViewModel: TermsOfUseDataSync = hiltViewModel()
) {
  // UserViewState(false, false, null) is used until the flow emits. Its loading flag drives the
  // button's loading state below.
  val states by accountViewModel.state.collectAsState(UserViewState(false, false, null))
  val validationState by viewModel.state.collectAsState(LoginValidatorViewState())
  // Remembered so the method references passed to the two fields point at the same actions object
  // across recompositions.
  val actionsContainer = remember { viewModel.actions }
  val focusManager = LocalFocusManager.current
  // validationState is a delegated property, so the lambda reads it when tapped. It sends the
  // email and password current at that moment.
  val onLoginClicked: () -> Unit = {
    accountViewModel.actions.onEmailLogin(validationState.email, validationState.password)
  }
  // An empty TermsStatus() stands in before the first emission.
  val touPpStatuses by accountViewModel.userFlow.collectAsState(TermsStatus())
  val scope = rememberCoroutineScope()
  // observeState is given the composition's coroutine scope. Marketing.Empty is shown until a
  // value arrives, and collection follows the lifecycle.
  val marketingConsent by stateViewModel
      .observeState(NoOpPanelController.INSTANCE, scope)
      .collectAsStateWithLifecycle(Marketing.Empty)

  // The effect composables run after the state reads above, so each recomposition hands them the
  // newest user, terms and consent values with their callbacks.
  UserStateEffects(states, onLoginSuccess, true)
  TouPpStateEffects(touPpStatuses, accountViewModel, onRequireTouPpApproval)
  MarketingConsentStateEffects(marketingConsent, navigateToMarketingConsent)
  // Back is always intercepted while this screen is composed, so system back goes to onBack.
  BackHandler(true, onBack)

  Column(modifier = modifier.padding(horizontal = LsTheme.spacings.horizontalPadding)) {
    Spacer(Modifier.height(LsTheme.spacings.topSpacing))
    Text(
        text = stringResource(R.string.login_title),
        modifier = Modifier.fillMaxWidth(),
        style = LsTheme.typography.heading.headingLarge)
    Spacer(Modifier.height(LsTheme.spacings.itemGap))
    TextFieldComponent(
        validationState.email,
        actionsContainer::emailChanged,
        label = R.string.login_email_label,
        placeholder = R.string.login_email_placeholder,
        isError = validationState.isEmailError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }))
    Spacer(Modifier.height(LsTheme.spacings.itemGap))
    // Pressing Done on the keyboard submits only when the validator reports no errors. This
    // matches the button's disabled rule, so both submit paths follow the same check.
    PasswordInput(
        validationState.password,
        actionsContainer::passwordChanged,
        R.string.login_password_label,
        R.string.login_password_placeholder,
        KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { if (validationState.hasNoErrors) onLoginClicked() }))
    Spacer(Modifier.height(LsTheme.spacings.itemGap))
    // The button is disabled while any validation error exists and shows loading while the login
    // flow state says loading. A tap calls the same onLoginClicked as the keyboard Done.
    ButtonsPrimaryLargeComponent(
        ButtonsPrimaryLargeComponentModel(
            text = stringResource(R.string.login_button),
            isDisabled = !validationState.hasNoErrors,
            isLoading = states.loading),
        onLoginClicked)
    Spacer(Modifier.height(LsTheme.spacings.bottom))
    RegistrationText(Modifier.fillMaxWidth(), onRegisterClicked)
    Spacer(Modifier.height(LsTheme.spacings.bottom))
    // With a null indication, taps show no ripple. The interaction source is remembered so it
    // survives recompositions.
    Text(
        text = stringResource(R.string.login_forgot_password),
        modifier = Modifier.fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onForgotPasswordClicked),
        color = LsTheme.colors.content.link,
        textAlign = TextAlign.Center,
        style = LsTheme.typography.body.bold)
  }
}

/**
 * Centers a secondary-colored prompt next to a link-colored word, and only the second Text reacts
 * to taps.
 */
@Composable
fun RegistrationText(modifier: Modifier = Modifier, onRegisterClicked: () -> Unit) {
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically) {
    // A space is appended so the prompt and the link word don't run together in the row.
    Text(
        text = stringResource(R.string.login_no_account) + " ",
        color = LsTheme.colors.content.secondary,
        style = LsTheme.typography.body.regular)
    Text(
        text = stringResource(R.string.login_register),
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onRegisterClicked),
        color = LsTheme.colors.content.link,
        style = LsTheme.typography.body.bold)
  }
}

// Error message for a login response; null when there is nothing to show.
@Composable
fun getTextFromStatus(status: ResponseStatus?): String? =
    when (status) {
      // A null status and SUCCESS both yield null, so a caller shows a message only when the
      // result is non-null.
      null, ResponseStatus.SUCCESS -> null
      // Three known failures get their own messages, and every other status falls through to the
      // general error string.
      ResponseStatus.LOGIN_MISMATCH -> stringResource(R.string.login_error_mismatch)
      ResponseStatus.REGISTRATION_UNCONFIRMED -> stringResource(R.string.login_error_unconfirmed)
      ResponseStatus.REGISTRATION_DUPLICATE -> stringResource(R.string.login_error_duplicate)
      else -> stringResource(R.string.login_error_general)
    }
