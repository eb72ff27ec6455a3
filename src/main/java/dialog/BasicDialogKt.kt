/*
 * Builds a themed modal dialog from a BasicDialogModel: an optional title image, a title or a
 * spacer in its place, a list of body items, and a right-aligned row of buttons. showDialogBlock
 * opens the platform Dialog, and renderContentBlock lays out a height-capped card in which the
 * upper part scrolls and the button row stays below it. Each button tap, and each dismiss request,
 * runs the model's action first and then the caller's onDismiss.
 */
package dialog

import ui.theme.LsTheme
import app.text.links.clickableWithLsRippleEffect
import dialog2.BasicDialogModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import android.graphics.Bitmap
import coil.compose.AsyncImage
import coil.request.ImageRequest
import eu.ralravik.core.ui.components.dialog.BasicDialogMessageModel
import eu.ralravik.core.ui.components.dialog.CheckboxDialogRowModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.ui.dialog2.BasicDialogMessageComponent
import app.ui.dialog2.CheckboxDialogRowComponent
import dividers.DividersSeparatorComponent

/**
 * The bitmap is drawn with no content description and cropped to the shared image modifier, so it
 * acts as a decorative header.
 */
@Composable
fun drawBitmapTitleImage(bitmap: Bitmap) {
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = with(BasicDialogDefaults) { Modifier.imageModifier() },
        contentScale = ContentScale.Crop
    )
}

/**
 * Coil loads the URL asynchronously, with the request built from the current composition's
 * context, and uses the same crop and modifier as the bitmap variant.
 */
@Composable
fun drawUrlTitleImage(url: String) {
    AsyncImage(
        model = ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
            .data(url)
            .build(),
        modifier = with(BasicDialogDefaults) { Modifier.imageModifier() },
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}

@Composable
internal fun renderTitleImage(model: BasicDialogModel) {
    // The bitmap takes precedence, so the URL is read only when titleImageBitmap is null. A null
    // or blank URL such as "  " draws no image at all.
    model.titleImageBitmap?.let { bitmap ->
        drawBitmapTitleImage(bitmap)
    } ?: model.titleImageUrl?.takeIf { it.isNotBlank() }?.let { url ->
        drawUrlTitleImage(url)
    }
}

@Composable
fun showDialogBlock(
    model: BasicDialogModel,
    dialogProperties: DialogProperties,
    onDismiss: () -> Unit
) {
    LsTheme {
        // A back press or outside tap, when the caller's flags allow it, runs the negative action
        // if there is one and then onDismiss, so dismissing acts like the negative button. Only
        // the two dismiss flags are copied from dialogProperties.
        Dialog(
            onDismissRequest = {
                model.negativeButton?.action?.invoke()
                onDismiss()
            },
            // The dialog never uses the platform default width.
            properties = DialogProperties(
                dismissOnBackPress = dialogProperties.dismissOnBackPress,
                dismissOnClickOutside = dialogProperties.dismissOnClickOutside,
                usePlatformDefaultWidth = false
            ),
            content = { renderContentBlock(model, onDismiss) }
        )
    }
}

@Composable
internal fun renderContentBlock(model: BasicDialogModel, onDismiss: () -> Unit) {
    // The padding keeps a margin between the card and the dialog window's edges.
    Surface(
        modifier = Modifier
            .padding(LsTheme.spacings.contentPadding),
        shape = LsTheme.shapes.extraLarge,
        color = LsTheme.colors.background.surface,
        contentColor = LsTheme.colors.text.primary
    ) {
        // The whole card grows with its content but never exceeds maxContentHeight.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .heightIn(max = BasicDialogDefaults.maxContentHeight)
                .padding(bottom = LsTheme.spacings.bottomPadding)
        ) {
            // weight with fill = false lets this section shrink to its content, yet it takes only
            // the height left after the button row. When the content is too tall, this section
            // scrolls and the buttons stay visible.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
            ) {
            renderTitleImage(model)
            // Without a title, a spacer of contentPadding height keeps the same top gap above the
            // body.
            model.title?.let { title ->
                titleTextBlock(title)
            } ?: Spacer(
                modifier = Modifier
                    .height(LsTheme.spacings.contentPadding)
            )
            renderMessageListBlock(model.body)
            }
            renderButtonRowBlock(model, onDismiss)
        }
    }
}

@Composable
internal fun titleTextBlock(titleText: String) {
    Text(
        style = LsTheme.typography.title.title,
        color = LsTheme.colors.text.primary,
        modifier = Modifier
            .padding(LsTheme.spacings.contentPadding),
        text = titleText
    )
}

@Composable
internal fun renderMessageListBlock(messages: List<Any>) {
    Column(
        modifier = Modifier
    ) {
        // Items are drawn in list order and dispatched by runtime type. Any item of another type
        // is skipped without output, and an empty list yields an empty column.
        messages.forEach { messageModel ->
            when (messageModel) {
                is BasicDialogMessageModel -> {
                    BasicDialogMessageComponent(messageModel)
                }
                is CheckboxDialogRowModel -> {
                    CheckboxDialogRowComponent(messageModel)
                }
                is DividersSeparatorComponentModel -> {
                    DividersSeparatorComponent(messageModel)
                }
                else -> Unit
            }
        }
    }
}

@Composable
fun renderButtonBlock(text: String, onClick: () -> Unit) {
    // The clickable modifier comes before the padding, so the ripple and the touch area cover the
    // padded label. The area is at least minTouchSize tall.
    val buttonModifier = Modifier
        .defaultMinSize(minHeight = BasicDialogDefaults.minTouchSize)
        .clickableWithLsRippleEffect(onClick = onClick)

    Text(
        text = text.uppercase(),
        color = LsTheme.colors.text.link,
        style = LsTheme.typography.button.largeSecondary,
        modifier = buttonModifier
            .padding(LsTheme.spacings.buttonTextPadding)
            .wrapContentHeight(),
    )
}

@Composable
internal fun renderButtonRowBlock(model: BasicDialogModel, onDismiss: () -> Unit) {
    val buttonRowModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = LsTheme.spacings.contentPadding)

    Row(
        modifier = buttonRowModifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The negative button and the gap after it appear only when the model has one. Because the
        // positive button is added last, Arrangement.End places it rightmost.
        val negativeButtonModel = model.negativeButton
        if (negativeButtonModel != null) {
            // The model action runs before onDismiss, so the action still sees the dialog as open.
            renderButtonBlock(
                text = negativeButtonModel.text,
                onClick = { negativeButtonModel.action.invoke(); onDismiss() }
            )
            Spacer(
                modifier = Modifier
                    .width(LsTheme.spacings.itemGap)
            )
        }

        // The positive button is always shown, so the dialog always offers at least one way to
        // close it.
        renderButtonBlock(
            text = model.positiveButton.text,
            onClick = { model.positiveButton.action.invoke(); onDismiss() }
        )
    }
}
