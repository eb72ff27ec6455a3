/*
 * Contract for looking up a sport config by settings and checking whether it is supported.
 */
package config

interface ConfigFactory {
    fun isSupported(config: SportConfig): Boolean
    fun createFor(settings: Settings): SportConfig
}
