package app.config

/**
 * The variants the running experiments assign to this install.
 */
interface ExperimentsConfig {
    val mainScreenVariant: ObservableValue<String>

    val matchesTabTitle: ObservableValue<String>

    fun followPromptVariant(): ObservableValue<String>
}
