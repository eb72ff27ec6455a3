/*
 * Turns a NavigationBarShareModel into a share action for the navigation bar. buildShareText asks
 * the Koin-provided AppLinkBuilder for the entity's link and puts the localized share text in
 * front of it. buildActionModel places the subject before that text and packs everything into a
 * Share configuration with the share icon.
 */
package app.sharing

import app.analytics2.AnalyticsEvent
import app.config.AppConfigHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import misc.NavigationBarConfiguration
import org.koin.mp.KoinPlatformTools
import settings.Config

internal class NavigationBarShareMapper(
    val sportId: Int
) : ModelMapper, KoinComponent {

    /**
     * Both dependencies are resolved lazily from Koin on first use, so Koin must be running before
     * map is called.
     */
    private val appConfig: Config  by lazy(KoinPlatformTools.defaultLazyMode()) {
        get()
    }
    val appLinkBuilder: AppLinkBuilder  by lazy(KoinPlatformTools.defaultLazyMode()) {
        get()
    }

    override fun map(dataModel: Any): Any {
        // Throws ClassCastException if the model is of any other type.
        return buildActionModel(dataModel as NavigationBarShareModel)
    }

    /**
     * The share type is the analyticsShareType the model carries.
     */
    fun buildActionModel(dataModel: NavigationBarShareModel): NavigationBarActionComponentModel {
        val shareText = buildShareText(dataModel)
        // This is the subject, two newlines, then the share text. For example, subject "A vs B",
        // share string "Watch:" and link L give "A vs B", a blank line, then "Watch: L".
        val textToShare = dataModel.subject + "\n\n" + shareText
        return NavigationBarActionComponentModel(
            AppConfigHolder.appConfig.settings.shareIcon,
            NavigationBarConfiguration.Share(
                sportId,
                dataModel.subject,
                textToShare,
                dataModel.analyticsShareType
            )
        )
    }

    fun buildShareText(model: NavigationBarShareModel):String {
        val appLink = appLinkBuilder
            .buildLink(model.appLinksEntityType, model.appLinksEntityId)
        return appConfig.stringResources.getString(appConfig.stringResources.shareTextKey()) + " " + appLink
    }
}
