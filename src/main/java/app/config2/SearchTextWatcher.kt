/*
 * Debounces typing: afterTextChangedLambda runs at once on every edit, while searchText runs only
 * for text that no later edit has replaced within 500 ms.
 */
package app.config2

import app.coroutines.CoroutineDispatchers
import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delays 0.5 seconds before invoking searchText with entered text.
 */
class SearchTextWatcher(
    private val searchText: (String) -> Unit,
    private val afterTextChangedLambda: (String) -> Unit,
    private val dispatchers: CoroutineDispatchers
) : TextWatcher {
    private lateinit var oldQuery: String

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {

        val query = s.toString()
        // Each edit overwrites oldQuery before its coroutine starts, so the delayed check sees the
        // latest text; typing "a" then "ab" within 500 ms skips "a" and searches "ab".
        oldQuery = query

        CoroutineScope(dispatchers.main()).launch {
            // Delay for debouncing rapid input
            delay(500L)
            if (query == oldQuery) {
                searchText(query)
            }
        }
        afterTextChangedLambda(query)
    }

    companion object
}
