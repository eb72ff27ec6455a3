/*
 * Picks the composable for a row's leading slot from the type of the model. The Asset,
 * AssetsContainer and Icon cases each hand their payload to the matching component, and None draws
 * nothing.
 */
package app.listrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.actions.ActionIconComponent
import app.ui.dimens4.AssetsBoundingBoxComponent
import app.ui.dimens4.AssetsContainerComponent
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel

@Composable
fun ListRowLeadingContentComponent(
    model: ListRowLeadingContentComponentModel,
    modifier: Modifier = Modifier
) {
    // As an expression over a sealed type, the when must list every subtype. The caller's modifier
    // is passed on in the Asset and Icon branches but not in the AssetsContainer branch.
    when (model) {
        is ListRowLeadingContentComponentModel.Asset ->
            AssetsBoundingBoxComponent(model = model.asset, modifier = modifier)

        is ListRowLeadingContentComponentModel.AssetsContainer ->
            AssetsContainerComponent(model = model.assetContainer)

        is ListRowLeadingContentComponentModel.Icon ->
            ActionIconComponent(iconModel = model.icon, modifier = modifier)

        // Emits no layout, so the leading slot takes up no space.
        ListRowLeadingContentComponentModel.None -> Unit
    }
}
