/*
 * Turns a pair of event highlights and event detail into the ordered component list of the
 * highlights screen. data walks the highlight items in order and adds headers, top highlight cards
 * and highlight cards, with separators between them. A url that contains a path under medialibUrl
 * yields a video component keyed by that path, and any other url is kept as it is. Participant
 * badges come from the injected assets factory, incident icons from the sport's config and play
 * icons from the injected highlights config.
 */
package app.highlights3

import app.assets.AssetsBoundingBoxUseCaseModel
import app.assets.AssetsFactory
import components.ComponentList
import app.imagesource.ImageFactory
import app.imagesource.ImageSourceResolver
import app.tab.ViewEvents
import config.ConfigFactory
import config.ConfigRegistry
import config.Settings2
import divider.DividerStyle
import duel.detail.DetailBaseModel
import duel.detail.EventHighlightsModel
import duel.detail.EventParticipant
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.incident.IncidentCommentaryComponentModel
import eu.ralravik.multiplatform.components.match.MatchHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchHighlightVideoComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import valvano.components.model.AttributedImageModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * imageUrl only seeds the default participant image resolver, and sportId picks the sport whose
 * incident icons are looked up.
 */
class DefaultHighlightsViewStateFactory(
    private val imageUrl: String,
    private val sportId: Int,
    private val participantImageFactory: ImageFactory = ImageSourceResolver(imageUrl),
    private val configResolver: ConfigFactory = ConfigRegistry,
    private val medialibUrl: String
) : HighlightsViewStateFactory, KoinComponent {

    /**
     * Koin resolves both fields lazily on first access, so it must provide them before data builds
     * its first highlight.
     */
    private val componentFactory: AssetsFactory by inject()
    private val highlightsConfig: Config by inject()

    /**
     * Returns the text between medialibUrl plus a slash and the last slash after it, or null when
     * nothing matches. The match may begin anywhere in the url and the group is greedy, so
     * medialibUrl followed by /clips/42/ gives clips/42, while medialibUrl followed by /clips
     * gives null.
     */
    private fun extractPathSegment(url: String): String? {
        val regex = Regex("$medialibUrl/(.*)/")
        return regex.find(url)?.groupValues?.get(1)
    }


    /**
     * Each header and each highlight is followed by a primary divider. A top highlight instead
     * gets a gap before it, chosen from the last added component. An empty item list yields an
     * empty ComponentList.
     */
    override fun data(model: Pair<EventHighlightsModel, DetailBaseModel>, state: ViewEvents.Empty): ComponentList {
        // After a top highlight card, video or not, the gap is 8 high, and after anything else it
        // is 16 high. Headers and highlights end with a divider, so a top highlight that follows
        // them gets the 16 gap on top of that divider.
        fun createSeparator(candidate: UIComponentModel): DividersSeparatorComponentModel {
            return when (candidate) {
                is MatchTopHighlightComponentModel, is MatchTopHighlightVideoComponentModel -> DividersSeparatorComponentModel(
                    DividerStyle.GAP_NO_PADDING_8_HEIGHT
                )

                else -> DividersSeparatorComponentModel(
                    DividerStyle.GAP_NO_PADDING_16_HEIGHT
                )
            }
        }

        // Only regular highlights get a badge, and the result is null when the participant has no
        // image among the event's participants. The cast throws if the assets factory returns
        // another component type.
        fun createAssetsModel(item: EventHighlightsModel.HighlightItem, participants: List<EventParticipant>): AssetsBoundingBoxComponentModel? {
            return when (item) {
                is EventHighlightsModel.HighlightItem.Highlight -> {
                    participantImageFactory.findParticipantImage(item.participantId, participants)?.let { image ->
                        componentFactory.create(AssetsBoundingBoxUseCaseModel(ImageSource.Network(image), AssetsBoundingBoxComponentModel.Size.M)) as AssetsBoundingBoxComponentModel
                    }
                }

                else -> null
            }
        }

        // A highlight without an incident or an incident id gets no icon, and so no commentary
        // component. configResolver.createFor is called again for every highlight that has an
        // incident id.
        fun createCommentaryModel(item: EventHighlightsModel.HighlightItem): AttributedImageModel? {
            return when (item) {
                is EventHighlightsModel.HighlightItem.Highlight -> item.incident?.id?.let {
                    configResolver.createFor(Settings2.forSport(sportId)).getIncidents().getIcon(it)
                }

                else -> null
            }
        }

        // The video variant takes the extracted path as videoId, while the plain variant keeps the
        // whole url. Both variants get the same remaining fields, and a missing title or subtitle
        // is shown as empty text.
        fun createHighlightComponent(incident: EventHighlightsModel.HighlightItem.Highlight, detail: DetailBaseModel): EmptyConfigUIComponentModel {
            val videoId = extractPathSegment(incident.url)
            return if (videoId != null) {
                MatchHighlightVideoComponentModel(
                    videoId = videoId,
                    title = incident.title.orEmpty(),
                    subtitle = incident.subtitle.orEmpty(),
                    time = incident.time,
                    participantId = incident.participantId,
                    participantImage = createAssetsModel(incident, detail.eventParticipants),
                    incidentResource = createCommentaryModel(incident)?.let {
                        IncidentCommentaryComponentModel(it)
                    },
                    image = ImageSource.Network(incident.image),
                    playImage = highlightsConfig.getIcons().getIncidentIcon(),
                )
            } else {
                MatchHighlightComponentModel(
                    url = incident.url,
                    title = incident.title.orEmpty(),
                    subtitle = incident.subtitle.orEmpty(),
                    image = ImageSource.Network(incident.image),
                    time = incident.time,
                    participantId = incident.participantId,
                    participantImage = createAssetsModel(incident, detail.eventParticipants),
                    incidentResource = createCommentaryModel(incident)?.let {
                        IncidentCommentaryComponentModel(it)
                    },
                    playImage = highlightsConfig.getIcons().getIncidentIcon(),
                )
            }
        }


        // Makes the same video-or-url choice as for highlights, but without time, participant or
        // incident data. showInSummary passes through in either variant, and the plain variant
        // uses the url as item id and the HIGHLIGHT type.
        fun createTopHighlightComponent(it: EventHighlightsModel.HighlightItem.TopHighlight): UIComponentModel {
            val videoId = extractPathSegment(it.url)
            return if (videoId != null) {
                MatchTopHighlightVideoComponentModel(
                    videoId = videoId,
                    title = it.title.orEmpty(),
                    subtitle = it.subtitle.orEmpty(),
                    image = ImageSource.Network(it.image),
                    playImage = highlightsConfig.getIcons().getIncidentIcon(),
                    configuration = MatchTopHighlightVideoComponentModel.Configuration(
                        showInSummary = it.showInSummary
                    )
                )
            } else {
                MatchTopHighlightComponentModel(
                    itemId = it.url,
                    title = it.title.orEmpty(),
                    subtitle = it.subtitle.orEmpty(),
                    image = ImageSource.Network(it.image),
                    playIcon = highlightsConfig.getIcons().getIncidentIcon(),
                    configuration = MatchTopHighlightComponentModel.Configuration(
                        type = MatchTopHighlightComponentModel.Type.HIGHLIGHT,
                        showInSummary = it.showInSummary
                    )
                )
            }
        }

        val internalList = mutableListOf<UIComponentModel>()

        model.first.items.forEach {
            when (it) {
                is EventHighlightsModel.HighlightItem.Header -> {
                    internalList.add(
                        HeadersListMainComponentModel(
                            title = it.text
                        )
                    )
                    internalList.add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
                }

                is EventHighlightsModel.HighlightItem.TopHighlight -> {
                    // A top highlight that is the first item gets no separator before it, since
                    // the list is still empty then.
                    internalList.lastOrNull()?.let { previous ->
                        internalList.add(createSeparator(previous))
                    }
                    internalList.add(createTopHighlightComponent(it))
                }

                is EventHighlightsModel.HighlightItem.Highlight -> {
                    // The detail half of the pair supplies the participants for the badge.
                    internalList.add(createHighlightComponent(it, model.second))
                    internalList.add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
                }
            }
        }

        return ComponentList(
            components = internalList
        )
    }
}
