@file:JvmName("ShapesProvider")

package ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The composition local that supplies the shapes. Its default is built lazily, only when no
 * shapes are provided higher up.
 *
 * The Kotlin build of ShapesProvider.java, which calls RoundedCornerShape(Dp) and the Shapes
 * default-argument constructor that Java can't name.
 */
@JvmField
val shapesLocal: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { createShapes() }

/**
 * Three shape sizes with 4, 8 and 12 dp corners; extra small and extra large keep Material's
 * defaults.
 */
fun createShapes(): Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(12.dp)
)

/** Badges take the small shape. */
val Shapes.badge: Shape get() = small

/** Buttons take the medium shape. */
val Shapes.button: Shape get() = medium

/** Cards take the medium shape. */
val Shapes.card: Shape get() = medium

/** Count badges are pills: their corners are half their height. */
val Shapes.roundedBadge: Shape get() = RoundedCornerShape(50)

/** Dialogs take the large shape. */
val Shapes.dialog: Shape get() = large

/** A coloured rank in a table is a small rounded box. */
val Shapes.rounded: Shape get() = small

/** A participant's avatar is round. */
val Shapes.avatar: Shape get() = CircleShape

/** A skeleton's text line is a small rounded bar. */
val Shapes.line: Shape get() = extraSmall

/** A results table's legend badge is a small rounded box. */
val Shapes.legend: Shape get() = small
/** A lineup field player's name pill takes the small shape. */
val Shapes.nameContainer: Shape get() = small
