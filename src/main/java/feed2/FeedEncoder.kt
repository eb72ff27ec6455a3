/*
 * Passes feed elements through unchanged while writing each into a shared StringBuilder: a value
 * as property÷value¬, a row end as ~, and other anchors as nothing.
 */
package feed2

import app.token.AnchorType
import app.token.FeedElement
import kotlin.sequences.Sequence

class FeedEncoder {
    fun encodeToBuilder(from: Sequence<FeedElement>, feedStorage: StringBuilder): Sequence<FeedElement> = sequence {
        from.forEach {
            // Yield comes first, so an element's text is appended only once the consumer requests
            // the next element.
            yield(it)
            when (it) {
                is FeedElement.Value -> feedStorage.append(it.property).append("÷").append(it.value).append("¬")
                is FeedElement.Anchor -> when (it.delimiterType) {
                    AnchorType.END_ROW -> feedStorage.append("~")
                    AnchorType.START_ROW -> Unit
                    AnchorType.START_RECORD -> Unit
                    AnchorType.END_RECORD -> Unit
                    AnchorType.START_FEED -> Unit
                    AnchorType.END_FEED -> Unit
                }
            }
        }
    }
}
