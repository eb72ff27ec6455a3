/*
 * Builds the privacy documents list as a one-shot state stream. create() returns a handler whose
 * stream() emits a single Success state holding four rows made by row(), while dispatch() ignores
 * every action.
 */
package app.privacy

import android.content.Context
import app.config.AppConfigHolder
import app.privacy.PrivacyDocumentsWidgetState.Entry.ClickableEntry
import app.privacy.PrivacyDocumentsWidgetState.NavType
import app.state3.ActionHandler
import app.state3.ViewState
import eu.ralravik.RalraVik_cz.R
import images.ImageSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import listrow.ActionsContainer
import listrow.ListRowLabel
import listrow.ListRowLeading
import listrow.ListRowLeadingContent
import listrow.RightContentModel
import valvano.components.model.AttributedImageModel

/**
 * The privacy documents list: one row per document or setting, titled as the settings screen
 * titles them, each with the navigation arrow. The list is fixed and takes no actions.
 */
class PrivacyDocumentsWidgetProvider(private val context: Context) : PrivacyDocumentsWidgetFactory {

    /**
     * Each call makes a new handler; handlers share only the context.
     */
    override fun create(): ActionHandler<Unit, Unit, PrivacyDocumentsWidgetState> =
        object : ActionHandler<Unit, Unit, PrivacyDocumentsWidgetState> {
            // Actions are Unit and ignored, so the state never changes after its one emission.
            override suspend fun dispatch(action: Unit) {}

            // The rows are built when stream() is called, so titles come from the context's
            // resources at that moment; the flow emits once and then completes. Rows keep this
            // order: settings, policy, GDPR, terms.
            override fun stream(): Flow<ViewState<Unit, PrivacyDocumentsWidgetState>> = flowOf(
                ViewState.Success(
                    Unit,
                    PrivacyDocumentsWidgetState(
                        listOf(
                            row(NavType.PRIVACY_SETTINGS, R.string.setting_privacy_settings),
                            row(NavType.PRIVACY_POLICY, R.string.setting_privacy_policy),
                            row(NavType.GDPR_AND_JOURNALISM, R.string.setting_gdpr),
                            row(NavType.TERMS_OF_USE, R.string.setting_terms_of_use),
                        ),
                    ),
                ),
            )
        }

    /**
     * The key is the NavType's name (for example "PRIVACY_POLICY"), so each NavType may appear
     * only once to keep keys unique. The title is a string resource id resolved here; the icon is
     * read from AppConfigHolder.instance on each call.
     */
    private fun row(navType: NavType, title: Int) = ClickableEntry(
        key = navType.name,
        row = ActionsContainer(
            listRowLeading = ListRowLeading(
                size = ListRowLeading.Size.SMALL,
                listRowLeadingContent = ListRowLeadingContent.None,
                listRowLabel = ListRowLabel(
                    title = context.getString(title),
                    description = null,
                    style = ListRowLabel.Style.SUBTLE,
                    titleColor = ListRowLabel.Color.PRIMARY,
                    titleIcon = null,
                    hasTitleEditButton = false,
                ),
            ),
            rightContentModel = RightContentModel.Icon(
                ImageSize(AttributedImageModel(AppConfigHolder.instance.icons().navigationIcon(), null), ImageSize.Size.SIZE_20),
            ),
        ),
        navType = navType,
    )
}
