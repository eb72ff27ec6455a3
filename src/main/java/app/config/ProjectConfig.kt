package app.config

/**
 * The project the app is built for, as the app's code reads it: its ids, key, name and type, its
 * share host and the values the app starts from (feed urls, country, appsi).
 */
interface ProjectConfig {
    val id: Int

    fun id(): Int = id

    val projectId: Int

    fun projectId(): Int = projectId

    fun parentId(): Int

    fun name(): String

    fun getType(): Int

    val subId: Int

    val key: String

    val projectTypeSupplier: ProjectTypeSupplier

    val settings: RemoteSource

    val urls: Urls

    val values: Values

    fun interface ProjectTypeSupplier {
        fun getProjectType(): Int
    }

    interface Urls {
        val shareHost: String
    }

    interface Values {
        val projectId: Int
        val firstUrl: ObservableValue<String>
        val secondUrl: ObservableValue<String>
        val thirdUrl: ObservableValue<String>
        val countryId: String
        val appsi: String
    }
}
