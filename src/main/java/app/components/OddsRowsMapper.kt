/*
 * Turns an odds model for one betting type into the flat list of UI components that make up an
 * odds table: header components, then one row per bookmaker item, each row holding an optional
 * bookmaker logo and a series of label and odds-cell containers. mapRows first builds one
 * Odds2UIComponentModelConfig from the menu, the stage and the configuration, and passes it down
 * to every helper. The first item's subtype picks the layout. Top-position, correct-score,
 * over/under and Asian-handicap items are regrouped by bookmaker and get a header per group, while
 * the remaining types share a single header and pass through rowsListDecorator. Best-odds values
 * are computed per table and compared cell by cell so that matching cells can be highlighted.
 */
package app.components

import app.deeplink.AffIdUniqueCodeGenerator
import app.odds2.BettingTypes
import app.odds2.Odds2Configuration
import app.odds2.Odds2ItemModel
import app.odds2.Odds2Model
import app.odds2.Odds2Value as OddsCellSource
import odds.BookmakerOriginFactory
import odds.BookmakerUriFactory
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2LogoComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2RowComponentModel
import app.sport.status.EventStageType
import app.imagesource.BookmakerImageFactory
import app.betting2.ResultConverter as OddsCellTypeAnalyticsEventGetter
import app.betting2.BooleanCombiner as OddsItemsGeoIpValidator
import odds2.OddsButtonType
import odds2.OddsConfigurationModel
import settings.Config
import settings.StringResources

/**
 * Holds no mutable state: every call builds its components from the arguments and the injected
 * factories, so one instance can serve repeated mapRows calls.
 */
class OddsRowsMapper(
    val bestOffersResolver: Odds2RowMapper,
    val bookmakerImageFactory: BookmakerImageFactory,
    val bookmakerOriginFactory: BookmakerOriginFactory,
    val bookmakerUriFactory: BookmakerUriFactory,
    val groupsMapping: OddsItemMapper,
    val headerUseCase: OddsFactory,
    val oddsCellTypeAnalyticsEventGetter: OddsCellTypeAnalyticsEventGetter,
    val oddsContainerComponentFactory: Odds2ContainerModelFactory,
    val oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
    val resources: Config,
    val rowsListDecorator: Odds2RowsProcessor,
    val affIdUniqueCodeGenerator: AffIdUniqueCodeGenerator
) : RowsMapper {

    /**
     * Entry point from RowsMapper; it passes all arguments through unchanged to createRows.
     */
    override fun mapRows(
        model: Odds2Model,
        odds2Configuration: Odds2Configuration,
        bettingType: BettingTypes.Item.Type,
        oddsType: BettingTypes.OddsType,
        eventStageType: EventStageType,
        oddsWinnerOutcome: Int?,
        startTime: Int?
    ): List<UIComponentModel> {
        return createRows(model, odds2Configuration, bettingType, oddsType, eventStageType, oddsWinnerOutcome, startTime)
    }

    private fun createRows(
        model: Odds2Model,
        odds2Configuration: Odds2Configuration,
        bettingType: BettingTypes.Item.Type,
        oddsType: BettingTypes.OddsType,
        eventStageType: EventStageType,
        oddsWinnerOutcome: Int?,
        startTime: Int?
    ): List<UIComponentModel> {
        // first throws NoSuchElementException when the menu has no betting type whose kind name
        // equals bettingType.name, so the caller must only request types present in model.menu.
        val bettingSetting = model.menu.bettingTypes.first { it.kind.name == bettingType.name }
        // Built once per call and threaded through every row, cell and logo helper, so all rows of
        // one table share the same flags, ids and stage data.
        val oddsUIComponentModelConfig = Odds2UIComponentModelConfig(
            bookmakerIds = bettingSetting.types.map { it.toString() },
            showAllBookmakers = model.menu.oddsMenu?.showAllBookmakers ?: false,
            isLogoComponentEnabled = isPreMatchOdds(oddsType, eventStageType),
            isClickableOddsEnabled = isStageVisible(eventStageType, odds2Configuration),
            isBestOddsHighlightEnabled = isZenroLin(oddsType, odds2Configuration),
            analyticsTabId = bettingType.name,
            bettingType = bettingType,
            oddsType = oddsType,
            eventStageType = eventStageType,
            oddsWinnerOutcome = oddsWinnerOutcome,
            startTime = startTime
        )

        // An empty items list returns an empty component list before any header is built.
        // Otherwise the first item's subtype chooses the layout and the whole list is cast to that
        // subtype, so the branch relies on every item sharing the first item's type.
        return when (model.items.firstOrNull() ?: return listOf()) {
            is Odds2ItemModel.TopPositionMerged -> createTopPositionRows(
                model.items as List<Odds2ItemModel.TopPositionMerged>,
                odds2Configuration,
                oddsUIComponentModelConfig
            )

            is Odds2ItemModel.CorrectScore -> createCorrectScoreRows(
                model.items as List<Odds2ItemModel.CorrectScore>,
                odds2Configuration,
                oddsUIComponentModelConfig
            )

            is Odds2ItemModel.OverUnder -> createOverUnderRows(
                model.items as List<Odds2ItemModel.OverUnder>,
                odds2Configuration,
                oddsUIComponentModelConfig
            )

            is Odds2ItemModel.AsianHandicap -> createAsianHandicapRows(
                model.items as List<Odds2ItemModel.AsianHandicap>,
                odds2Configuration,
                oddsUIComponentModelConfig
            )

            else -> {
                // Covers the two-way, double-chance, home/away, home/draw/away and next-goal item
                // types, which need no regrouping.
                createDefaultRows(model, odds2Configuration, oddsUIComponentModelConfig)
            }
        }
    }

    /**
     * Builds a single table: one header taken from the first item, then one row per item, with
     * best odds computed across all items together.
     */
    private fun createDefaultRows(
        model: Odds2Model,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): List<UIComponentModel> {
        return buildList {
            // model.items.first() cannot fail here because createRows has already returned on an
            // empty list.
            add(
                headerUseCase.createOddsTableHeader(
                    model.items.first() as Odds2ItemModel,
                    oddsUIComponentModelConfig.isLogoComponentEnabled
                )
            )
            // Computed before any row is mapped, because each cell compares its own value against
            // the entry at its column index in this list.
            val highestOdds = bestOffersResolver.buildHighestOdds(model.items as List<Odds2ItemModel>, oddsUIComponentModelConfig.isBestOddsHighlightEnabled)
            // The mapped rows go through rowsListDecorator together with the menu's bookmakers,
            // which fall back to an empty list when oddsMenu or its bookmakers are null. Whatever
            // that call returns is appended after the header.
            addAll(rowsListDecorator.applyBookmakerRows(
                model.items.map { createOddsRow(it as Odds2ItemModel, highestOdds, odds2Configuration, oddsUIComponentModelConfig) },
                model.menu.oddsMenu?.bookmakers.orEmpty(),
                odds2Configuration,
                oddsUIComponentModelConfig
            ))
        }
    }

    /**
     * Regroups top-position items by bookmaker and emits a header followed by its rows for each
     * group, flattened into one list in the order the grouping returns.
     */
    private fun createTopPositionRows(
        itemsData: List<Odds2ItemModel.TopPositionMerged>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): List<UIComponentModel> {
        // bookmakerIds were stored as strings in the config and are parsed back with toInt, so
        // each id must be numeric or this throws NumberFormatException. The group key is ignored
        // and only its items are used.
        return groupsMapping.mapTopPositionsByBookmaker(
            items = itemsData,
            bookmakerIds = oddsUIComponentModelConfig.bookmakerIds.map { it.toInt() },
            isEven = oddsUIComponentModelConfig.showAllBookmakers
        ).flatMap { (_, items) ->
            val buildHighestOdds = bestOffersResolver.buildHighestOdds(items, oddsUIComponentModelConfig.isBestOddsHighlightEnabled)
            // Best odds are computed inside each group, so highlighting compares rows only with
            // other rows of the same group. items.first() requires every group to be non-empty.
            buildList {
                add(
                    headerUseCase.createOddsTableHeader(
                        items.first(),
                        oddsUIComponentModelConfig.isLogoComponentEnabled
                    )
                )
                addAll(items.map { item ->
                    createOddsRow(item, buildHighestOdds, odds2Configuration, oddsUIComponentModelConfig)
                })
            }
        }
    }

    /**
     * Same header-per-group layout as the top-position tables, applied to correct-score items.
     */
    private fun createCorrectScoreRows(
        itemsData: List<Odds2ItemModel.CorrectScore>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): List<UIComponentModel> {
        // Grouping is delegated to groupsMapping, with the same numeric-id and showAllBookmakers
        // inputs as the other grouped layouts.
        return groupsMapping.mapCorrectScoresByBookmaker(
            items = itemsData,
            bookmakerIds = oddsUIComponentModelConfig.bookmakerIds.map { it.toInt() },
            isEven = oddsUIComponentModelConfig.showAllBookmakers
        ).flatMap { (_, items) ->
            val buildHighestOdds = bestOffersResolver.buildHighestOdds(items, oddsUIComponentModelConfig.isBestOddsHighlightEnabled)
            buildList {
                add(
                    headerUseCase.createOddsTableHeader(
                        items.first(),
                        oddsUIComponentModelConfig.isLogoComponentEnabled
                    )
                )
                addAll(items.map { item ->
                    createOddsRow(item, buildHighestOdds, odds2Configuration, oddsUIComponentModelConfig)
                })
            }
        }
    }

    /**
     * Same header-per-group layout, applied to Asian-handicap items.
     */
    private fun createAsianHandicapRows(
        itemsData: List<Odds2ItemModel.AsianHandicap>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): List<UIComponentModel> {
        return groupsMapping.mapHandicapsByBookmaker(
            items = itemsData,
            bookmakerIds = oddsUIComponentModelConfig.bookmakerIds.map { it.toInt() },
            isEven = oddsUIComponentModelConfig.showAllBookmakers
        ).flatMap { (_, items) ->
            val buildHighestOdds = bestOffersResolver.buildHighestOdds(items, oddsUIComponentModelConfig.isBestOddsHighlightEnabled)
            buildList {
                add(
                    headerUseCase.createOddsTableHeader(
                        items.first(),
                        oddsUIComponentModelConfig.isLogoComponentEnabled
                    )
                )
                addAll(items.map { item ->
                    createOddsRow(item, buildHighestOdds, odds2Configuration, oddsUIComponentModelConfig)
                })
            }
        }
    }

    /**
     * Same header-per-group layout, applied to over/under items.
     */
    private fun createOverUnderRows(
        itemsData: List<Odds2ItemModel.OverUnder>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): List<UIComponentModel> {
        return groupsMapping.mapOverUnderByBookmaker(
            items = itemsData,
            bookmakerIds = oddsUIComponentModelConfig.bookmakerIds.map { it.toInt() },
            isEven = oddsUIComponentModelConfig.showAllBookmakers
        ).flatMap { (_, items) ->
            val buildHighestOdds = bestOffersResolver.buildHighestOdds(items, oddsUIComponentModelConfig.isBestOddsHighlightEnabled)
            buildList {
                add(
                    headerUseCase.createOddsTableHeader(
                        items.first(),
                        oddsUIComponentModelConfig.isLogoComponentEnabled
                    )
                )
                addAll(items.map { item ->
                    createOddsRow(item, buildHighestOdds, odds2Configuration, oddsUIComponentModelConfig)
                })
            }
        }
    }

    /**
     * Produces one bookmaker row: an optional logo followed by the containers for that item's
     * outcomes. The column order matches the indices into highestOdds used by the cell helpers.
     */
    private fun createOddsRow(
        item: Odds2ItemModel,
        highestOdds: List<String>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): Odds2RowComponentModel {
        // The logo is only built when the config enables it, so when it is disabled no affiliation
        // code is generated and no click URL is built for the row.
        val logoComponentModel: Odds2LogoComponentModel? = if (oddsUIComponentModelConfig.isLogoComponentEnabled) {
            createLogoModel(item.bookmakerId, odds2Configuration, oddsUIComponentModelConfig)
        } else {
            null
        }

        // The when is exhaustive over the item subtypes listed here. The five simple types share
        // one row shape without a text label, while the outcome-based types get their own
        // builders.
        return when (item) {
            is Odds2ItemModel.BothTeamsToScore,
            is Odds2ItemModel.DoubleChance,
            is Odds2ItemModel.HomeAway,
            is Odds2ItemModel.HomeDrawAway,
            is Odds2ItemModel.NextGoal -> {
                // Each simple type contributes two or three cells. Cell i is compared with
                // highestOdds[i], so the order of cells here must match the order used by
                // buildHighestOdds.
                val containerItems: List<Odds2ContainerItem> = when (item) {
                    is Odds2ItemModel.BothTeamsToScore -> createTwoWayRows(item, highestOdds)
                    is Odds2ItemModel.DoubleChance -> createThreeWayRows(item, highestOdds)
                    is Odds2ItemModel.HomeAway -> createHomeAwayRows(item, highestOdds)
                    is Odds2ItemModel.HomeDrawAway -> createHomeDrawAwayRows(item, highestOdds)
                    // The only remaining simple item type is NextGoal
                    else -> createNextGoalRows(item as Odds2ItemModel.NextGoal, highestOdds)
                }

                // A null label means createTextAndContainers adds no text container, so the row
                // holds only odds cells.
                Odds2RowComponentModel(
                    logoComponentModel,
                    createTextAndContainers(
                        item.bookmakerId,
                        null,
                        containerItems,
                        odds2Configuration,
                        oddsUIComponentModelConfig
                    ),
                    OddsConfigurationModel(bookmakerId = item.bookmakerId)
                )
            }

            is Odds2ItemModel.OverUnder -> createOverUnderRow(
                item,
                logoComponentModel,
                highestOdds,
                odds2Configuration,
                oddsUIComponentModelConfig
            )

            is Odds2ItemModel.TopPositionMerged -> createTopPositionRow(
                item,
                logoComponentModel,
                highestOdds,
                odds2Configuration,
                oddsUIComponentModelConfig
            )

            is Odds2ItemModel.AsianHandicap -> createAsianHandicapRow(
                item,
                logoComponentModel,
                highestOdds,
                odds2Configuration,
                oddsUIComponentModelConfig
            )

            is Odds2ItemModel.CorrectScore -> createCorrectScoreRow(
                item,
                logoComponentModel,
                highestOdds,
                odds2Configuration,
                oddsUIComponentModelConfig
            )
        }
    }

    /**
     * Two columns: yes at index 0, no at index 1.
     */
    private fun createTwoWayRows(item: Odds2ItemModel.BothTeamsToScore, highestOdds: List<String>): List<Odds2ContainerItem> {
        return listOf(
            createOddsCell(item.yes, OddsCellType.UNDEFINED_1, highestOdds.getOrNull(0)),
            createOddsCell(item.no, OddsCellType.UNDEFINED_2, highestOdds.getOrNull(1))
        )
    }

    /**
     * Three columns in the order homeDraw, homeAway, awayDraw, matched against highestOdds indices
     * 0 to 2.
     */
    private fun createThreeWayRows(item: Odds2ItemModel.DoubleChance, highestOdds: List<String>): List<Odds2ContainerItem> {
        return listOf(
            createOddsCell(item.homeDraw, OddsCellType.UNDEFINED_1, highestOdds.getOrNull(0)),
            createOddsCell(item.homeAway, OddsCellType.UNDEFINED_2, highestOdds.getOrNull(1)),
            createOddsCell(item.awayDraw, OddsCellType.UNDEFINED_3, highestOdds.getOrNull(2))
        )
    }

    /**
     * Uses the HOME_AWAY cell types, unlike the two-way and double-chance builders, which use the
     * UNDEFINED types.
     */
    private fun createHomeAwayRows(item: Odds2ItemModel.HomeAway, highestOdds: List<String>): List<Odds2ContainerItem> {
        return listOf(
            createOddsCell(item.home, OddsCellType.HOME_AWAY_1, highestOdds.getOrNull(0)),
            createOddsCell(item.away, OddsCellType.HOME_AWAY_2, highestOdds.getOrNull(1))
        )
    }

    /**
     * Home, draw and away map to cell types 1, X and 2 and to highestOdds indices 0, 1 and 2.
     */
    private fun createHomeDrawAwayRows(item: Odds2ItemModel.HomeDrawAway, highestOdds: List<String>): List<Odds2ContainerItem> {
        return listOf(
            createOddsCell(item.home, OddsCellType.HOME_DRAW_AWAY_1, highestOdds.getOrNull(0)),
            createOddsCell(item.draw, OddsCellType.HOME_DRAW_AWAY_X, highestOdds.getOrNull(1)),
            createOddsCell(item.away, OddsCellType.HOME_DRAW_AWAY_2, highestOdds.getOrNull(2))
        )
    }

    /**
     * The no-goal cell sits in the middle column, so it is compared with highestOdds[1].
     */
    private fun createNextGoalRows(item: Odds2ItemModel.NextGoal, highestOdds: List<String>): List<Odds2ContainerItem> {
        return listOf(
            createOddsCell(item.home, OddsCellType.UNDEFINED_1, highestOdds.getOrNull(0)),
            createOddsCell(item.noGoal, OddsCellType.UNDEFINED_2, highestOdds.getOrNull(1)),
            createOddsCell(item.away, OddsCellType.UNDEFINED_3, highestOdds.getOrNull(2))
        )
    }

    /**
     * Shows only the first outcome of the item, with its trend value as a leading text container
     * ahead of the over and under cells.
     */
    private fun createOverUnderRow(
        item: Odds2ItemModel.OverUnder,
        logoComponentModel: Odds2LogoComponentModel?,
        highestOdds: List<String>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): Odds2RowComponentModel {
        // first throws if the item has no outcomes, so each over/under item must carry at least
        // one.
        val outcome = item.outcomes.first()
        return Odds2RowComponentModel(
            logoComponentModel,
            createTextAndContainers(
                item.bookmakerId,
                outcome.trend.value,
                listOf(
                    createOddsCell(outcome.over, OddsCellType.UNDEFINED_1, highestOdds.getOrNull(0)),
                    createOddsCell(outcome.under, OddsCellType.UNDEFINED_2, highestOdds.getOrNull(1))
                ),
                odds2Configuration,
                oddsUIComponentModelConfig
            ),
            OddsConfigurationModel(bookmakerId = item.bookmakerId)
        )
    }

    /**
     * Mirrors the over/under row, but the two cells are the handicap's home and away values.
     */
    private fun createAsianHandicapRow(
        item: Odds2ItemModel.AsianHandicap,
        logoComponentModel: Odds2LogoComponentModel?,
        highestOdds: List<String>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): Odds2RowComponentModel {
        // Only the first outcome is rendered, and an item without outcomes throws here.
        val outcome = item.outcomes.first()
        return Odds2RowComponentModel(
            logoComponentModel,
            createTextAndContainers(
                item.bookmakerId,
                outcome.trend.value,
                listOf(
                    createOddsCell(outcome.home, OddsCellType.UNDEFINED_1, highestOdds.getOrNull(0)),
                    createOddsCell(outcome.away, OddsCellType.UNDEFINED_2, highestOdds.getOrNull(1))
                ),
                odds2Configuration,
                oddsUIComponentModelConfig
            ),
            OddsConfigurationModel(bookmakerId = item.bookmakerId)
        )
    }

    /**
     * Correct-score rows have a single odds cell, preceded by the outcome's own label as text.
     */
    private fun createCorrectScoreRow(
        item: Odds2ItemModel.CorrectScore,
        logoComponentModel: Odds2LogoComponentModel?,
        highestOdds: List<String>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): Odds2RowComponentModel {
        // As in the other outcome-based rows, only the first outcome is read, and an empty
        // outcomes list throws.
        val outcome = item.outcomes.first()
        return Odds2RowComponentModel(
            logoComponentModel,
            createTextAndContainers(
                item.bookmakerId,
                outcome.label,
                listOf(createOddsCell(outcome.odds, OddsCellType.UNDEFINED_1, highestOdds.getOrNull(0))),
                odds2Configuration,
                oddsUIComponentModelConfig
            ),
            OddsConfigurationModel(bookmakerId = item.bookmakerId)
        )
    }

    /**
     * Renders a large label for the position followed by one odds cell that carries its own label.
     * For example, position "3" gives the localized thirdLabelId string as the row label and "Top
     * 3" as the cell label.
     */
    private fun createTopPositionRow(
        item: Odds2ItemModel.TopPositionMerged,
        logoComponentModel: Odds2LogoComponentModel?,
        highestOdds: List<String>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): Odds2RowComponentModel {
        // Only the first outcome's position and odds are used for the row.
        val outcome = item.outcomes.first()
        return Odds2RowComponentModel(
            logoComponentModel,
            createTopLabelRow(
                bookmakerId = item.bookmakerId,
                label = getTopPositionLabel(outcome.position),
                containerItem = createOddsCell(
                    source = outcome.odds,
                    cellType = OddsCellType.UNDEFINED,
                    highestOdd = highestOdds.getOrNull(0),
                    label = "Top ${outcome.position}"
                ),
                odds2Configuration = odds2Configuration,
                oddsUIComponentModelConfig = oddsUIComponentModelConfig
            ),
            OddsConfigurationModel(bookmakerId = item.bookmakerId)
        )
    }

    /**
     * Builds the tappable bookmaker logo, whose configuration carries the click URL, the origin
     * and the analytics data for that bookmaker.
     */
    private fun createLogoModel(
        bookmakerId: Int,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): Odds2LogoComponentModel {
        // Only the LIVE odds type switches to LIVE_LOGO. Every other odds type uses LOGO, and this
        // button type also feeds the origin and the analytics event below.
        val oddsButtonType = if (oddsUIComponentModelConfig.oddsType == BettingTypes.OddsType.LIVE) {
            OddsButtonType.LIVE_LOGO
        } else OddsButtonType.LOGO

        // The origin depends on both the button type and whether the event stage counts as
        // pre-match.
        val bookmakerOrigin = bookmakerOriginFactory.create(
            oddsButtonType,
            EventStageType.isPreMatch(oddsUIComponentModelConfig.eventStageType.id)
        )
        // Generated once and reused for both affId and the click URL, so the two values in the
        // configuration always agree. A new code is requested for every logo built.
        val affiliationId = affIdUniqueCodeGenerator.generate(bookmakerId)
        // isClickable is always true here. Rows are only non-clickable through having no logo at
        // all.
        return Odds2LogoComponentModel(
            logoImage = bookmakerImageFactory.create(bookmakerId),
            isClickable = true,
            type = oddsButtonType,
            configuration = OddsConfigurationModel(
                bookmakerId = bookmakerId,
                affId = affiliationId,
                clickUrl = bookmakerUriFactory.create(
                    bookmakerId,
                    odds2Configuration.sportId,
                    bookmakerOrigin,
                    affiliationId
                ),
                from = bookmakerOrigin,
                analyticsEventType = oddsCellTypeAnalyticsEventGetter.convert(
                    oddsButtonType
                ),
                analyticsTabId = oddsUIComponentModelConfig.analyticsTabId
            )
        )
    }

    /**
     * Pairs a value with its cell type and a best-odds flag. The flag comes from
     * bestOffersResolver.isSameValue, which also receives null when highestOdds had no entry at
     * that column index.
     */
    private fun createOddsCell(
        source: OddsCellSource,
        cellType: OddsCellType,
        highestOdd: String?,
        label: String? = null
    ) = Odds2ContainerItem(
        source,
        cellType,
        bestOffersResolver.isSameValue(source, highestOdd),
        label
    )

    /**
     * Delegates to oddsContainerComponentFactory with the bookmaker id, the configuration and the
     * per-table config.
     */
    private fun createContainerModel(
        containerItem: Odds2ContainerItem,
        bookmakerId: Int,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): Odds2ContainerComponentModel {
        return oddsContainerComponentFactory.createContainerModel(containerItem, bookmakerId, odds2Configuration, oddsUIComponentModelConfig)
    }

    /**
     * Output order is the optional TEXT label first, then one container per item in the given
     * order. This order defines the visual column layout of the row.
     */
    private fun createTextAndContainers(
        bookmakerId: Int,
        label: String?,
        containerItems: List<Odds2ContainerItem>,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): List<Odds2ContainerComponentModel> {
        return buildList {
            // A null label adds nothing, so the simple item types produce rows made only of odds
            // cells.
            if (label != null) {
                add(
                    oddsContainerComponentFactory.createLabelModel(label, bookmakerId, Odds2ContainerComponentModel.Status.TEXT)
                )
            }
            addAll(containerItems.map { createContainerModel(it, bookmakerId, odds2Configuration, oddsUIComponentModelConfig) })
        }
    }

    /**
     * Unlike createTextAndContainers, the label is always present and uses TEXT_LARGE, and exactly
     * one odds container follows it.
     */
    private fun createTopLabelRow(
        bookmakerId: Int,
        label: String,
        containerItem: Odds2ContainerItem,
        odds2Configuration: Odds2Configuration,
        oddsUIComponentModelConfig: Odds2UIComponentModelConfig
    ): List<Odds2ContainerComponentModel> {
        return buildList {
            add(
                oddsContainerComponentFactory.createLabelModel(label, bookmakerId, Odds2ContainerComponentModel.Status.TEXT_LARGE)
            )
            add(createContainerModel(containerItem, bookmakerId, odds2Configuration, oddsUIComponentModelConfig))
        }
    }

    /**
     * The lambda picks a resource id from the same StringResources instance that then resolves
     * that id to text.
     */
    private fun getLabel(labelId: StringResources.() -> Int): String {
        return resources.stringResources.getString(labelId(resources.stringResources))
    }

    /**
     * Positions "0" and "1" both map to the first-place label. Any position not listed here gives
     * an empty label.
     */
    private fun getTopPositionLabel(position: String) = when (position) {
        "0", "1" -> getLabel { firstLabelId }
        "3" -> getLabel { thirdLabelId }
        "5" -> getLabel { fifthLabelId }
        "6" -> getLabel { sixthLabelId }
        "10" -> getLabel { tenthLabelId }
        "20" -> getLabel { twentiethLabelId }
        else -> ""
    }

    /**
     * True only when the odds type is not LIVE and the stage id counts as pre-match. For example,
     * LIVE odds give false whatever the stage.
     */
    private fun isPreMatchOdds(oddsType: BettingTypes.OddsType, eventStageType: EventStageType): Boolean {
        val isZenroLin = oddsType == BettingTypes.OddsType.LIVE
        val isPreMatch = EventStageType.isPreMatch(eventStageType.id)

        return !isZenroLin && isPreMatch
    }

    /**
     * The result comes from oddsItemsGeoIpValidator.combine applied to the affiliate flag and the
     * stage's visibility, and it is stored as isClickableOddsEnabled.
     */
    private fun isStageVisible(eventStageType: EventStageType, odds2Configuration: Odds2Configuration): Boolean {
        return oddsItemsGeoIpValidator.combine(
            odds2Configuration.oddsAffiliateEnabled,
            EventStageType.isVisible(eventStageType.id)
        )
    }

    /**
     * The result comes from oddsItemsGeoIpValidator.combine applied to the affiliate flag and
     * whether the odds type is LIVE, and it is stored as isBestOddsHighlightEnabled.
     */
    private fun isZenroLin(
        oddsType: BettingTypes.OddsType,
        odds2Configuration: Odds2Configuration
    ): Boolean {
        return oddsItemsGeoIpValidator.combine(
            odds2Configuration.oddsAffiliateEnabled,
            oddsType == BettingTypes.OddsType.LIVE
        )
    }
}
