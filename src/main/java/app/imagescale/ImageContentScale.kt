package app.imagescale

import androidx.compose.ui.layout.ContentScale

/**
 * How a flag is scaled into its strip: whole, inside the strip's bounds.
 */
object ImageContentScale : ContentScale by ContentScale.Fit
