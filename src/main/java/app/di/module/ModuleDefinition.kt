/*
 * Holds one dependency module's registrations: factories indexed under string keys, an ordered set
 * of single-instance registrations, and included modules. registerFactory and
 * registerFactoryForTypes build a "type:qualifier:scope" key from a factory's bean definition and
 * pass it to putMapping. Modules are identified by a generated moduleId rather than by their
 * contents.
 */
package app.di.module

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory as Registration
import org.koin.mp.KoinPlatformTools as PlatformDefaults
import org.koin.mp.generateId as moduleIdOf
import app.type.names.nameOf

class ModuleDefinition(
    val open: Boolean
) {

    /**
     * Insertion-ordered, so registrations keep the order in which addDefinition was called; adding
     * the same registration twice leaves one entry.
     */
    var definitions: LinkedHashSet<Registration<*>> = LinkedHashSet()
    /**
     * Keyed by "typeName:qualifierValue:scopeQualifier". A factory appears once per type it is
     * registered under.
     */
    val mappings: LinkedHashMap<String, InstanceFactory<*>> = LinkedHashMap()
    val pendingDefinitions: LinkedHashSet<Registration<*>> = LinkedHashSet()
    val includes: List<ModuleDefinition> = ArrayList()
    /**
     * Generated once per instance. equals and hashCode rely only on it, so two modules with
     * identical contents are still different.
     */
    val moduleId = PlatformDefaults.moduleIdOf()

    override fun equals(other: Any?): Boolean = this === other || other is ModuleDefinition && moduleId == other.moduleId

    override fun hashCode(): Int = moduleId.hashCode()

    /**
     * Indexes the factory under its primary type. With no qualifier the middle part is empty, e.g.
     * "Foo::scope".
     */
    fun registerFactory(instanceFactory: InstanceFactory<*>) {
        val definition = instanceFactory.beanDefinition
        val clazz = definition.primaryType
        val qualifier = definition.qualifier
        val scopeDefinition = definition.scopeQualifier
        putMapping(
            mapping = "${clazz.nameOf()}:${qualifier?.value.orEmpty()}:$scopeDefinition",
            instanceFactory
        )
    }

    /**
     * Adds one key per secondary type, all pointing to the same factory. With no secondary types
     * nothing is added.
     */
    fun registerFactoryForTypes(instanceFactory: InstanceFactory<*>) {
        val definition = instanceFactory.beanDefinition
        definition.secondaryTypes.forEach { valueClass ->
            val qualifier = definition.qualifier
            val scopeDefinition = definition.scopeQualifier
            putMapping(
                mapping = "${valueClass.nameOf()}:${qualifier?.value ?: ""}:$scopeDefinition",
                instanceFactory
            )
        }
    }

    fun addDefinition(instanceFactory: Registration<*>) {
        definitions.add(instanceFactory)
    }

    /**
     * Plain map put: an existing key is replaced silently, and the last registration wins.
     */
    fun putMapping(mapping: String, factory: InstanceFactory<*>) {
        mappings[mapping] = factory
    }

}
