/*
 * Builds the contact form landing view state: an info block, then six navigation rows with
 * dividers between them, plus a separate FAQ sentence. Text comes from the Koin-provided Config
 * strings, and icons come from AppConfigHolder.current. buildRow gives each row a leading icon, a
 * title and subtitle, a shared trailing icon and a navigation target that opens the contact form
 * input page for one subject. Strings and icons are read again on every create call, so each
 * result reflects the configuration at that moment.
 */
package factory

import app.ui.listrow2.ContactFormNavigation
import app.config.AppConfigHolder
import divider.DividerStyle
import app.navigation6.NavigationPage as HeaderBinding
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import eu.ralravik.multiplatform.components.settings.ContactFormInfoModel
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import resources.Icon2
import icons.ActionIconModel
import app.ads.analytics.insertDividers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class ContactFormLandingViewStateFactory :
    ProductFactory,
    KoinComponent {
    /**
     * Koin resolves this lazily on first use, so Config must be registered before create or any
     * row builder is first called.
     */
    private val stringsHolder by inject<Config>()

    override fun create(): ContactFormLandingViewState {
        // The FAQ text is kept apart from the component list and only reaches the view state
        // through its own faq field.
        val faq = buildFaqText()

        val componentsList =
            buildList<UIComponentModel> {
                // The info model is added before and apart from insertDividers, so only the six
                // rows below go through divider insertion.
                add(buildInfoModel())

                // The order of this list is the order in which the rows appear on screen.
                val components =
                    listOf(
                        liveScoreErrorRow(),
                        pageErrorRow(),
                        oddsRow(),
                        subscriptionRow(),
                        userProfileRow(),
                        feedbackRow(),
                    )

                // Only the result of insertDividers is added, so the plain rows list never reaches
                // the view state directly.
                addAll(
                    components.insertDividers(
                        DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
                        0,
                    ),
                )
            }

        return ContactFormLandingViewState(
            components = componentsList,
            faq = faq,
        )
    }

    /**
     * Unlike the rows, which use getString, the info texts go through translate. They are passed
     * as title, text and note in that constructor order.
     */
    fun buildInfoModel(): ContactFormInfoModel =
        ContactFormInfoModel(
            stringsHolder.strings()
                .translate(stringsHolder.strings().keys().infoTitle()),
            stringsHolder.strings()
                .translate(stringsHolder.strings().keys().infoText()),
            stringsHolder.strings()
                .translate(stringsHolder.strings().keys().infoNote()),
        )

    /**
     * This is the only subject here that takes an argument; the other five rows pass subjects with
     * no arguments.
     */
    fun liveScoreErrorRow(): ListRowSettingsComponentModel =
        buildRow(
            stringsHolder.strings().getString(stringsHolder.strings().keys().liveScoreErrorTitle()),
            stringsHolder.strings().getString(stringsHolder.strings().keys().liveScoreErrorSubtitle()),
            AppConfigHolder.current.icons().liveScoreErrorIcon(),
            HeaderBinding.ContactFormInputPage(ContactFormInputSubject.LiveScoreError(1)),
        )

    fun pageErrorRow(): ListRowSettingsComponentModel =
        buildRow(
            stringsHolder.strings().getString(stringsHolder.strings().keys().pageErrorTitle()),
            stringsHolder.strings().getString(stringsHolder.strings().keys().pageErrorSubtitle()),
            AppConfigHolder.current.icons().pageErrorIcon(),
            HeaderBinding.ContactFormInputPage(ContactFormInputSubject.PageError),
        )

    fun oddsRow(): ListRowSettingsComponentModel =
        buildRow(
            stringsHolder.strings().getString(stringsHolder.strings().keys().oddsTitle()),
            stringsHolder.strings().getString(stringsHolder.strings().keys().oddsSubtitle()),
            AppConfigHolder.current.icons().oddsIcon(),
            HeaderBinding.ContactFormInputPage(ContactFormInputSubject.Odds),
        )

    fun subscriptionRow(): ListRowSettingsComponentModel =
        buildRow(
            stringsHolder.strings().getString(stringsHolder.strings().keys().subscriptionTitle()),
            stringsHolder.strings().getString(stringsHolder.strings().keys().subscriptionSubtitle()),
            AppConfigHolder.current.icons().subscriptionIcon(),
            HeaderBinding.ContactFormInputPage(ContactFormInputSubject.Subscription),
        )

    fun userProfileRow(): ListRowSettingsComponentModel =
        buildRow(
            stringsHolder.strings().getString(stringsHolder.strings().keys().userProfileTitle()),
            stringsHolder.strings().getString(stringsHolder.strings().keys().userProfileSubtitle()),
            AppConfigHolder.current.icons().userProfileIcon(),
            HeaderBinding.ContactFormInputPage(ContactFormInputSubject.UserProfile),
        )

    fun feedbackRow(): ListRowSettingsComponentModel =
        buildRow(
            stringsHolder.strings().getString(stringsHolder.strings().keys().feedbackTitle()),
            stringsHolder.strings().getString(stringsHolder.strings().keys().feedbackSubtitle()),
            AppConfigHolder.current.icons().feedbackIcon(),
            HeaderBinding.ContactFormInputPage(ContactFormInputSubject.YourFeedback),
        )

    /**
     * Joins the translated FAQ sentence, a space, and the translated link text wrapped in FAQ_LINK
     * markers, then a period. For example, "Questions?" and "Read FAQ" give "Questions?
     * [FAQ_LINK]Read FAQ[/FAQ_LINK]."
     */
    fun buildFaqText(): String {
        val stringResources = stringsHolder.strings()
        return "${stringResources.translate(stringResources.keys().faqText())} " +
            "[FAQ_LINK]${stringResources.translate(stringResources.keys().faqLinkText())}[/FAQ_LINK]."
    }

    /**
     * Only the title, subtitle, leading icon and destination differ per row. The icon sizes (20
     * leading, 16 trailing), the primary colours, the secondary label tone and the trailing icon
     * are the same for every row. The trailing icon is read from AppConfigHolder on each call.
     */
    fun buildRow(
        title: String,
        listLabelText: String,
        icon: Icon2,
        headerBinding: HeaderBinding,
    ): ListRowSettingsComponentModel =
        ListRowSettingsComponentModel(
            leftContent =
                ListRowLeftContentComponentModel(
                    leadingContent =
                        ListRowLeadingContentComponentModel.Icon(
                            ActionIconModel(
                                icon = icon,
                                size = ActionIconModel.IconSize.SIZE_20,
                                color = ActionIconModel.IconColor.PRIMARY,
                            ),
                        ),
                    labels =
                        ListRowLabelsComponentModel(
                            firstLabel = title,
                            secondLabel = listLabelText,
                            tone = ListRowLabelsComponentModel.Tone.SECONDARY,
                        ),
                ),
            rightContent =
                ListRowRightContentComponentModel.Icon(
                    ActionIconModel(
                        icon = AppConfigHolder.current.icons().trailingIcon(),
                        size = ActionIconModel.IconSize.SIZE_16,
                        color = ActionIconModel.IconColor.PRIMARY,
                    ),
                ),
            configuration = ContactFormNavigation.Navigate(headerBinding),
        )

    companion object
}
