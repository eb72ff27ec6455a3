/*
 * Builds a Compose screen where the user enters an email and asks for a password reset. The email
 * text and its validity come from LoginValidatorViewModel's state, while the reset request and the
 * loading flag go through LoginFlowViewModel. The button and the keyboard Send action both call
 * requestPasswordReset, which reads the current email from the validator state.
 * UserViewStateHandler gets the flow state together with a callback that shows a toast and then
 * calls onResetPassword.
 */
package app.login.forgotpassword

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.LoginValidatorViewState
import app.auth.UserViewState
import app.auth.isEmailValid
import app.buttons.ButtonsPrimaryLargeComponent
import app.dropdown.TextFieldComponent
import login.components.UserStateEffects as UserViewStateHandler
import login3.LoginFlowViewModel
import login3.LoginValidatorViewModel
import login3.StringIds
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel

@Composable
fun LoginFlowForgotPasswordScreen(
    onResetPassword: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    loginValidatorViewModel: LoginValidatorViewModel = viewModel(),
    loginFlowViewModel: LoginFlowViewModel = viewModel(),
) {
    // The initial value is shown until the validator flow emits, so the field starts from a
    // default LoginValidatorViewState.
    val validatorState = loginValidatorViewModel.state.collectAsState(initial = LoginValidatorViewState())
    val userState = loginFlowViewModel.state.collectAsState(initial = UserViewState(false, false, null))
    val context = LocalContext.current

    // One lambda is shared by the button and the keyboard Send action, so both paths send the same
    // request. It reads the state when invoked, not when composed.
    val onResetPasswordClick = { requestPasswordReset(loginFlowViewModel, validatorState) }

    UserViewStateHandler(userState.value, { showResetToast(context, onResetPassword) })
    // Passing true keeps the handler enabled the whole time this screen is composed, so system
    // back always goes to onBack.
    BackHandler(true, onBack)

    Column(modifier = modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding)) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.topSpacing))
        Text(
            text = stringResource(StringIds.forgotPasswordTitle),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.heading.headingLarge,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
        // The field shows the validator's email, and each edit goes to emailChanged, so the text
        // updates only when the validator state emits.
        TextFieldComponent(
            value = validatorState.value.email,
            onValueChange = loginValidatorViewModel.actions::emailChanged,
            label = StringIds.emailFieldLabel,
            placeholder = StringIds.emailFieldHint,
            isError = validatorState.value.isEmailError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Send,
            ),
            keyboardActions = KeyboardActions(onSend = { onKeyboardSend(onResetPasswordClick) }),
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
        // The button is disabled while isEmailValid is false. It shows loading from the flow
        // state's loading flag.
        ButtonsPrimaryLargeComponent(
            ButtonsPrimaryLargeComponentModel(
                stringResource(StringIds.resetPasswordButton),
                isLoading = userState.value.loading,
                isDisabled = !validatorState.value.isEmailValid,
            ),
            onResetPasswordClick,
        )
    }
}

private fun requestPasswordReset(
    actions: LoginFlowViewModel,
    state: State<LoginValidatorViewState>,
) {
    // Reading .value at call time gives the email as it is at the moment of the click or Send.
    val email = state.value.email
    actions.actions.onForgotPassword(email)
}

/**
 * The toast is shown before onResetPassword is called, so it still appears if that callback leaves
 * the screen.
 */
private fun showResetToast(context: Context, onResetPassword: () -> Unit) {
    Toast.makeText(
        context,
        StringIds.resetPasswordToast,
        Toast.LENGTH_LONG
    ).show()

    onResetPassword()
}

/**
 * Forwards the keyboard Send action to the submit lambda unchanged.
 */
private fun onKeyboardSend(onSubmit: () -> Unit) {
    onSubmit()
}
