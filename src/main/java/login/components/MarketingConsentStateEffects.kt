/*
 * Calls the approval callback when the given marketing status is a MarketingData value; any other
 * status does nothing.
 */
package login.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import marketing.Marketing as MarketingStatus

@Composable
fun MarketingConsentStateEffects(
    termsErrorData: MarketingStatus,
    onRequireMarketingConsentApproval: () -> Unit
) {
    // The check reruns only when the status value changes.
    LaunchedEffect(termsErrorData) {
        if (termsErrorData is MarketingStatus.MarketingData) {
            onRequireMarketingConsentApproval()
        }
    }
}
