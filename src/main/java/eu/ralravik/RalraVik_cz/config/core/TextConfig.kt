/*
 * Holds the three footer panel texts, which are read from string resources once at construction
 * and returned unchanged by the TextSource getters.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.TextSource
import resources.ResourceIds

/**
 * Text configuration for footer panel.
 */
internal class TextConfig(factory: ConfigFactory) : TextSource {
    private val firstText: String
    private val secondText: String
    private val thirdText: String

    override fun getThirdText(): String {
        return thirdText
    }

    override fun getSecondText(): String {
        return secondText
    }

    override fun getFirstText(): String {
        return firstText
    }

    /**
     * The resources are read only here, so each getter returns the same string for the lifetime of
     * the object.
     */
    init {
        firstText = factory.getStringResource(ResourceIds.footerPanelTextFirst)
        secondText = factory.getStringResource(ResourceIds.footerPanelTextSecond)
        thirdText = factory.getStringResource(ResourceIds.footerPanelTextThird)
    }
}
