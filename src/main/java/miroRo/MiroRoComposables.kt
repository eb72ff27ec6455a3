package miroRo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object MiroRoComposables {

    /**
     * Spacer placed between picker list items; its height comes from
     * MiroRoScreenDimens.itemSpacerHeight.
     */
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(MiroRoScreenDimens.itemSpacerHeight))
    }
}
