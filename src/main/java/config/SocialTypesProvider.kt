package config

/**
 * Which social embed types ("twitter", "instagram", "youtube", ...) an article may show: a type
 * must be allowed and not excluded (embed2.SocialEmbedMapper).
 */
interface SocialTypesProvider {
    val allowedTypes: Set<String>
    val excludedTypes: Set<String>
}
