/*
 * Shows a sign-up form with an email field, a password field, a verification password field and a
 * create-account button. Each edit goes to the validator view model's actions. That model's state
 * flow supplies the field values, the email error flag and whether the form can be submitted.
 * Submitting sends the email and password to the login flow view model's onRegister. Its state
 * sets the button's loading spinner and feeds UserStateEffects, whose callback hands the typed
 * email to onUserCreated.
 */
package login.newaccount

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.UserViewState
import app.auth.LoginValidatorViewState
import app.auth.canSubmit
import app.buttons.ButtonsPrimaryLargeComponent
import login.components.UserStateEffects
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import login3.LoginFlowViewModel
import login3.LoginValidatorViewModel
import login3.StringIds
import app.password.PasswordInput
import app.dropdown.TextFieldComponent
import ui.theme.LsTheme as AppTheme

/**
 * Both view models default to Hilt-provided instances, so callers such as previews or tests can
 * pass their own.
 */
@Composable
fun LoginFlowNewAccountScreen(
    onUserCreated: (email: String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LoginFlowViewModel = hiltViewModel(),
    validatorViewModel: LoginValidatorViewModel = hiltViewModel(),
) {
    // Until the flow emits, this placeholder state is shown, so the first frame never waits on the
    // view model.
    val viewState by viewModel.state.collectAsState(initial = UserViewState(false, false, null))
    // remember keeps the actions object from the first composition, even if a different
    // validatorViewModel is passed later.
    val actions = remember { validatorViewModel.actions }
    val formState by validatorViewModel.state.collectAsState(initial = LoginValidatorViewState())
    val focusManager = LocalFocusManager.current
    // The lambda reads formState as of the recomposition that built it, so it submits whatever the
    // fields showed at that moment.
    val onSubmit = { submitNewAccount(viewModel, formState) }

    // The callback uses the same formState snapshot, so the email passed on is the one currently
    // on screen.
    UserStateEffects(
        viewState,
        { emitEmailSubmit(onUserCreated, formState) },
    )

    // With enabled set to true, every back press goes to onBack instead of the default back
    // behaviour.
    BackHandler(true, onBack)

    Column(
        modifier = modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(AppTheme.dimensions.topSpacing))

        Text(
            text = stringResource(StringIds.newAccountTitle),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.title.large,
        )

        Spacer(Modifier.height(AppTheme.dimensions.itemSpacing))

        // ImeAction.Next together with the onNext handler lets the keyboard move the user straight
        // to the password field.
        TextFieldComponent(
            value = formState.email,
            onValueChange = actions::emailChanged,
            label = StringIds.emailLabel,
            placeholder = StringIds.emailSupport,
            isError = formState.isEmailError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { moveFocusAfterEmail(focusManager) }),
        )

        Spacer(Modifier.height(AppTheme.dimensions.itemSpacing))

        PasswordInput(
            passwordInput = formState.password,
            onTextChanged = actions::confirmPasswordChanged,
            labelResId = StringIds.passwordLabel,
            hintResId = StringIds.passwordSupport,
            keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { moveFocusAfterPassword(focusManager) }),
        )

        Spacer(Modifier.height(AppTheme.dimensions.itemSpacing))

        // Done on the last field submits only when canSubmit is true, the same rule that enables
        // the button. Otherwise the key does nothing.
        PasswordInput(
            passwordInput = formState.verificationPassword,
            onTextChanged = actions::submitVerificationPassword,
            labelResId = StringIds.verificationPasswordLabel,
            hintResId = StringIds.verificationPasswordSupport,
            keyBoardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (formState.canSubmit) onSubmit() }),
        )

        Spacer(Modifier.height(AppTheme.dimensions.itemSpacing))

        // The button is disabled while the validator rejects the form, and it shows loading while
        // the login flow reports work in progress.
        ButtonsPrimaryLargeComponent(
            model = ButtonsPrimaryLargeComponentModel(
                text = stringResource(StringIds.createAccount),
                isDisabled = !formState.canSubmit,
                isLoading = viewState.loading,
            ),
            onClick = onSubmit,
        )
    }
}

/**
 * Moving focus down one step relies on the fields being stacked in the order email, password,
 * verification.
 */
private fun moveFocusAfterPassword(focusManager: FocusManager) {
    focusManager.moveFocus(FocusDirection.Down)
}

private fun moveFocusAfterEmail(focusManager: FocusManager) {
    focusManager.moveFocus(FocusDirection.Down)
}

/**
 * Only the email and password are sent. The verification password never leaves the form state.
 */
private fun submitNewAccount(viewModel: LoginFlowViewModel, state: LoginValidatorViewState) {
    viewModel.actions.onRegister(state.email, state.password)
}

private fun emitEmailSubmit(onUserCreated: (String) -> Unit, state: LoginValidatorViewState) {
    onUserCreated(state.email)
}
