/*
 * Exposes the project's identity, namely its name, numeric id, sort order, short name and
 * description, which are read from string resources once in init. The project type is the one
 * value built lazily through ConfigFactory, as a string config whose fallback default is the
 * projectType resource.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.RemoteSource
import app.config.ObservableValue
import app.config5.ConfigKey
import resources.ResourceIds

/**
 * Project type configuration.
 * 
 * AI-hints:
 * - Provides project type, name, and display properties.
 * - Implements AdvertZoneHandlerFactory interface.
 */
internal class ProjectTypeConfig(factory: ConfigFactory) : RemoteSource {
    private val projectType by lazy { buildProjectType(factory) }
    private val name: String
    private val typeId: Int
    private val sortOrder: Int
    private val displayOrder: Int
    private val shortName: String
    private val description : String

    override fun getTypeId() = typeId
    override fun getShortName() = shortName
    override fun getSortOrder() = sortOrder
    override fun getDescription() = description
    override fun getName() = name

    override fun getType(): Int {
        return (projectType.get() as Number).toInt()
    }

    companion object {
        @JvmStatic
        private fun buildProjectType(factory: ConfigFactory): ObservableValue<*> {
            // The PROJECT_TYPE config key supplies the value, and the projectType string resource
            // is its default when no config value exists.
            return factory.createStringConfig(ConfigKey.PROJECT_TYPE,
                factory.getStringResource(ResourceIds.projectType))
        }
    }

    /**
     * Runs once at construction, so later resource or config changes do not affect these fields;
     * getParsedIntResource turns the id, sort and display order resources into Ints.
     */
    init {
        this.name = factory.getStringResource(ResourceIds.fsProjectkey)
        this.typeId = factory.getParsedIntResource(ResourceIds.fsProjectId)
        this.sortOrder = factory.getParsedIntResource(ResourceIds.fsProjectSortOrder)
        this.displayOrder = factory.getParsedIntResource(ResourceIds.fsProjectDisplayOrder)
        this.shortName = factory.getStringResource(ResourceIds.fsProjectShortName)
        this.description = factory.getStringResource(ResourceIds.fsProjectDescription)
    }
}
