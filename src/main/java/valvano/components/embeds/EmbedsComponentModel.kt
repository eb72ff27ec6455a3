package valvano.components.embeds

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import valvano.components.model.BaseTestModel

/**
 * Models of components that show embedded third-party content.
 */
sealed class EmbedsComponentModel : BaseTestModel() {

    /**
     * Intermediate sealed level, so code can match on every embed model with no else branch.
     */
    sealed class ComponentModelBase : EmbedsComponentModel()

    /**
     * Serialized fields only; visualId is a body property and takes its starting value from html.
     */
    @Serializable
    data class Instagram(
        val html: String,
        @SerialName("provider_url")
        val baseUrl: String,
        val width: Int,
    ) :
        ComponentModelBase() {
        // Falls back to the embed HTML when no visual id is given.
        var visualId: String = html

        override fun visualId(): String = visualId
    }
}
