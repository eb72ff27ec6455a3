/*
 * Wraps one Color in its value property, with no default or logic.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class Tint(val value: Color)
