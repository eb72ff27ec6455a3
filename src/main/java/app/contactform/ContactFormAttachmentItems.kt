package app.contactform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.ButtonsPrimaryLargeComponent
import eu.ralravik.RalraVik_cz.R
import quavizo.QuaviZoRowComponent
import ui.theme.LsTheme

/**
 * The title above the attachment field.
 */
@Composable
fun AttachmentsHeaderItem(uiState: ContactFormInputViewState) {
    Text(
        text = stringResource(R.string.contact_form_attachments),
        modifier = Modifier.fillMaxWidth().padding(top = LsTheme.spacings.s),
        color = LsTheme.colors.text.primary,
        style = LsTheme.typography.text.bold,
    )
}

/**
 * The attachment field of the form: its text opens the picking of images through the model's
 * onClick, its icon runs onIconClick; under it the secondary icon and, when set, the error message.
 * While the model is not enabled, taps do nothing.
 */
@Composable
fun AttachmentsItem(uiState: ContactFormInputViewState) {
    val model = uiState.attachmentFieldModel
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = model.isEnabled, onClick = model.onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = model.text,
                modifier = Modifier.weight(1f).padding(vertical = LsTheme.spacings.m),
                color = if (model.isEnabled) LsTheme.colors.text.primary else LsTheme.colors.text.secondary,
                style = LsTheme.typography.text.regular,
            )
            Image(
                painter = painterResource(model.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable(enabled = model.isEnabled, onClick = model.onIconClick),
            )
        }
        // The secondary icon (the mapper's attachmentSecondaryIcon, a drawable), left out once the
        // size limit was passed.
        model.descriptionMessage?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        model.errorMessage?.let {
            Text(
                text = it,
                color = LsTheme.colors.error.message,
                style = LsTheme.typography.text.small,
            )
        }
    }
}

/**
 * The personal data consent row (`ContactFormFooterItem`'s): its checkbox sends the consent
 * change, and the view model refuses to send the form while it is unchecked. The link colour is
 * the theme's primary content colour, the row padded vertically by the item spacing.
 */
@Composable
fun PersonalDataCheckboxItem(uiState: ContactFormInputViewState) {
    QuaviZoRowComponent(
        uiState.personalDataCheckboxModel,
        LsTheme.colors.content.primary,
        Modifier.padding(vertical = LsTheme.spacings.itemSpacing),
    )
}

/**
 * The send button; each tap sends one SendButtonClick, the view model checks the form.
 */
@Composable
fun SubmitButtonItem(uiState: ContactFormInputViewState, viewModel: ContactFormViewModel) {
    ButtonsPrimaryLargeComponent(
        uiState.sendButtonModel,
        { viewModel.handleEvent(AttachmentEvent.SendButtonClick) },
    )
}
