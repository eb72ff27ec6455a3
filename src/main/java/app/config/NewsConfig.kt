package app.config

/**
 * The news section: whether it is on, its language, and which link types and features it shows.
 */
interface NewsConfig {
    val newsEnabled: ObservableValue<Boolean>

    val languageId: Int

    val newsTypes: ObservableValue<List<String>>

    val features: ObservableValue<List<String>>
}
