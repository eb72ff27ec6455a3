/*
 * Describes a repository request as one of five sealed variants, each holding a nullable key of
 * any type; two of them also carry a refresh flag.
 */
package repository2

sealed class ActiveDaysRequest {
    abstract val key:Any?
    data class SkipMemory(override val key:Any?,val refresh: Boolean):ActiveDaysRequest()
    data class Cached(override val key: Any?,val refresh: Boolean):ActiveDaysRequest()
    data class LocalOnly(override val key:Any?):ActiveDaysRequest()
    data class Fresh(override val key:Any?, val fallBackToSourceOfTruth:Boolean =false):ActiveDaysRequest()

    data class FreshWithFallBackToSourceOfTruth(override val key:Any?):ActiveDaysRequest()

}
