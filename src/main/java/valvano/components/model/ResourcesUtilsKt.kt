/*
 * Turns font, color, icon and text-style resources into Compose values; toCompose builds on
 * fontFamilyResource and asFont, tint on colorResource and resourceColor. All but resourceColor
 * run only inside a composition.
 */
package valvano.components.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalContentColor
import resources.BackgroundColor
import resources.FontResource
import resources.Icon2
import resources.TextColor
import resources.color
import resources.drawableId
import resources.resId

@Composable
fun FontResource.asFont(
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal
): Font {
    val resId = this.resId()
    // Keyed on the id alone, so a later call for the same id with another weight or style returns
    // the first Font.
    return remember(resId) {
        Font(resId, weight, style)
    }
}

/**
 * Needs no composition; wraps the value from resource.color in a Compose Color.
 */
fun resourceColor(resource: BackgroundColor, context: Context): Color {
    return Color(resource.color(context))
}

@Composable
fun colorResource(colorResource: BackgroundColor?): Color {
    val context = LocalContext.current
    // A null resource falls back to the current content color.
    return if (colorResource != null) {
        resourceColor(colorResource, context)
    } else {
        LocalContentColor.current
    }
}

@Composable
fun ColorFilter.Companion.tint(colorResource: BackgroundColor?): ColorFilter {
    return tint(colorResource(colorResource))
}

/**
 * Uses asFont's defaults, so the family holds one font of normal weight and style.
 */
@Composable
fun fontFamilyResource(fontResource: FontResource) = FontFamily(fontResource.asFont())

@Composable
fun painterResource(imageResource: Icon2): Painter = painterResource(imageResource.drawableId())

/**
 * Size and line height are read as sp; color defaults to Unspecified, leaving it unset in the
 * style.
 */
@Composable
fun TextColor.toCompose(color: Color = Color.Unspecified) =
    TextStyle(
        fontFamily = fontFamilyResource(font()),
        fontSize = textSize().sp,
        lineHeight = lineHeight().sp,
        color = color,
    )
