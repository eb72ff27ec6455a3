package app.user.sync

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import mF.E_2
import mF.i_2

// Turns any incoming JSON element into its string form.
object ResponseJsonTransformer : E_2(String.serializer()) {
    /**
     * Replaces the element with a JSON string primitive of its text, so an object field can be
     * decoded as a plain String.
     */
    override fun f(element: JsonElement): JsonElement {
        return i_2.c(element.toString())
    }
}
