package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import resources.Icon2

/**
 * The icon's vector drawable as a Compose ImageVector.
 */
@Composable
fun Icon2.toImageVector(): ImageVector = ImageVector.vectorResource(drawableId)
