package app.tabs6

import feature.ComponentFeature

/**
 * Matches any feature set, including an empty one.
 */
internal val alwaysTrue: (Set<ComponentFeature>) -> Boolean = { _: Set<ComponentFeature> ->
    true
}

internal fun hasFeature(feature: ComponentFeature): (Set<ComponentFeature>) -> Boolean {
    return { features: Set<ComponentFeature> ->
        feature in features
    }
}

/**
 * True when at least one required feature is present; an empty requiredFeatures never matches.
 */
internal fun hasAnyOf(requiredFeatures: Set<ComponentFeature>): (Set<ComponentFeature>) -> Boolean {
    return { features: Set<ComponentFeature> ->
        features.intersect(requiredFeatures).isNotEmpty()
    }
}

/**
 * Matches no feature set: the tabs whose feature the detail feeds do not list.
 */
internal val noFeature: (Set<ComponentFeature>) -> Boolean = hasAnyOf(emptySet())
