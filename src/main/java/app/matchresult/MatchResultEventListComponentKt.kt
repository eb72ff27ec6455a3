/*
 * Renders a match result event list model by branching on its three variants. Empty draws only a
 * Spacer, FinalResult draws one SummaryResultsValueComponent, and Column stacks two of them with a
 * Spacer between. In each branch the caller's modifier goes on the outer element, joined with
 * MatchResultEventListDefaults.size.
 */
package app.matchresult

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.summary.results2.SummaryResultsValueComponent
import eu.ralravik.multiplatform.components.match.result.MatchResultEventListComponentModel
import ui.theme.LsTheme

@Composable
fun MatchResultEventListComponent(model: MatchResultEventListComponentModel, modifier: Modifier = Modifier) {
    when (model) {
        is MatchResultEventListComponentModel.Empty -> {
            Spacer(modifier.s(model.f().d().dp, MatchResultEventListDefaults.size))
        }

        is MatchResultEventListComponentModel.FinalResult -> SummaryResultsValueComponent(model.f(), modifier.i(MatchResultEventListDefaults.size))
        is MatchResultEventListComponentModel.Column -> {
            Column(modifier = modifier.i(MatchResultEventListDefaults.size)) {
                SummaryResultsValueComponent(model = model.f())
                // A fresh Modifier is used here, so the caller's modifier applies only once, to
                // the outer Column.
                Spacer(Modifier.i(LsTheme.colors.q()))
                SummaryResultsValueComponent(model = model.g())
            }
        }
    }
}
