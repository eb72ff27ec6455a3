package app.contactform

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.contact.component.ContactFormInfoComponent
import app.feature.ResourceIds2
import eu.ralravik.multiplatform.components.settings.ContactFormInfoModel
import ui.theme.LsTheme

// Lazy list item showing the contact form info header.
internal val contentLambda: @Composable LazyItemScope.() -> Unit = {
    ContactFormInfoComponent(
        ContactFormInfoModel(
            stringResource(ResourceIds2.contactFormInfoTitle),
            stringResource(ResourceIds2.contactFormInfoDescription),
            null,
        ), modifier = Modifier.padding(bottom = LsTheme.spacings.bottom)
    )
}
