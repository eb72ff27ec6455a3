/*
 * Turns a product list and the current search state into the screen's view state: a search bar
 * model plus a list of result models. Queries shorter than two characters get a minimum-length
 * hint. For longer queries, an empty product list gets an empty-results hint. Otherwise each
 * product becomes a selectable list row with a large main image and a small secondary image, and
 * separator models are added through insertDividers. The loading variant shows the bar with its
 * loading flag set and a single loading item. Hint strings and their keys come from a Config
 * obtained through Koin.
 */
package search3

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import eu.ralravik.multiplatform.libs.search.model.SearchComponentModel
import eu.ralravik.multiplatform.libs.search.model.SearchInfoComponentModel
import eu.ralravik.multiplatform.libs.search.model.SearchLoadingComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import app.ui.listrow2.ContactFormNavigation
import app.ads.analytics.insertDividers
import app.navigation6.SettingsAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.product.Product
import app.search3.Classification
import settings.Config
import divider.DividerStyle

/**
 * Config is resolved lazily by Koin on first use, so a Koin definition for Config must exist
 * before data or loading is first called.
 */
internal class SearchViewStateFactory : SearchViewStateMapper, KoinComponent {

    private val repository: Config by inject()

    override fun data(
        model: List<Product>,
        state: SearchStateContract.State
    ): SearchViewStateProvider.SearchViewState {
        // This bar model, with loading off, is shared by all three outcomes below.
        val searchComponentModel = SearchComponentModel(
            hint = repository.stringResources.getString(repository.stringResources.searchHintKey()),
            query = state.currentSearchQuery,
            loading = false,
        )
        // The length check runs before the empty check, so for the query "a" the minimum-length
        // hint shows even if products were passed in. The same threshold of two is used in
        // SearchViewStateProvider.observeState, which skips the repository for shorter queries.
        return if (state.currentSearchQuery.length < 2) {
            SearchViewStateProvider.SearchViewState(
                searchComponentModel = searchComponentModel,
                results = listOf(
                    SearchInfoComponentModel(
                        text = repository.stringResources.getString(repository.stringResources.minQueryHint),
                    )
                )
            )
        } else {
            // Reached only for queries of two or more characters. For example, "ab" with no
            // products shows the empty-results hint.
            if (model.isEmpty()) {
                SearchViewStateProvider.SearchViewState(
                    searchComponentModel = searchComponentModel,
                    results = listOf(
                        SearchInfoComponentModel(
                            text = repository.stringResources.getString(repository.stringResources.emptyResultsHint),
                        )
                    )
                )
            } else {
                SearchViewStateProvider.SearchViewState(
                    searchComponentModel = searchComponentModel,
                    results = model.buildResultRows()
                )
            }
        }
    }

    /**
     * Unlike data, this takes no products and replaces all results with one loading entry, while
     * keeping the typed query visible in the bar.
     */
    override fun loading(state: SearchStateContract.State): SearchViewStateProvider.SearchViewState =
        SearchViewStateProvider.SearchViewState(
            searchComponentModel = SearchComponentModel(
                hint = repository.stringResources.getString(repository.stringResources.searchHintKey()),
                query = state.currentSearchQuery,
                loading = true,
            ),
            results = listOf(SearchLoadingComponentModel)
        )

    /**
     * Builds the secondary image from countryImages, keyed by the product id and with no
     * placeholder. Each variant's size is decoded from its variantId.
     */
    private fun buildMultiResolutionImage(product: Product): MultiResolutionImage =
        MultiResolutionImage.Builder(product.id).apply {
            product.countryImages.forEach {
                addImageVariant(it.path, Image.ImageSize.fromCode(it.variantId))
            }
        }.build()

    /**
     * Builds the main image from product.images, with a placeholder chosen from the type and, for
     * players, the gender. The same image object is also handed to the row's selection action.
     */
    private fun buildImage(product: Product): MultiResolutionImage =
        MultiResolutionImage.Builder(product.id, placeholder = resolveImageType(product))
            .apply {
                product.images.forEach {
                    addImageVariant(it.path, Image.ImageSize.fromCode(it.variantId))
                }
            }.build()

    /**
     * This when is an expression with no else branch, so it must cover every Classification, and
     * any new value has to be handled here before it compiles.
     */
    private fun resolveImageType(product: Product) = when (product.type) {
        // Both player types fall back to a gender-based placeholder. For example, a WOMEN player
        // gets Image.Placeholder.WOMEN.
        Classification.Player, Classification.PlayerInTeam -> mapImageType(product)
        Classification.Team -> Image.Placeholder.TEAM
        Classification.TournamentTemplate, Classification.Unknown -> Image.Placeholder.UNKNOWN
    }

    /**
     * Maps products one-to-one into select rows, keeping their order. The list then goes through
     * insertDividers with a primary no-padding separator and 0.
     */
    private fun List<Product>.buildResultRows(): List<UIComponentModel> =
        map { product ->
            val image = buildImage(product)
            // The left content puts the main image as the leading asset, the name as the first
            // label, the sport name as the header, and the country image as a small bounding-box
            // asset.
            val listRowModel = ListRowLeftContentComponentModel(
                leadingContent = ListRowLeadingContentComponentModel.AssetsContainer(
                    AssetsContainerComponentModel(
                        imageSource = ImageSource.Network(image),
                        size = if (product.type == Classification.PlayerInTeam ||
                            product.type == Classification.Player
                        ) {
                            AssetsContainerComponentModel.Size.L_PLAYER
                        } else {
                            AssetsContainerComponentModel.Size.L
                        },
                    )
                ),
                labels = ListRowLabelsComponentModel(
                    firstLabel = product.name,
                    header = product.sportName,
                    assets = AssetsBoundingBoxComponentModel(
                        imageSource = ImageSource.Network(buildMultiResolutionImage(product)),
                        size = AssetsBoundingBoxComponentModel.Size.S
                    ),
                    tone = ListRowLabelsComponentModel.Tone.EMPHASIS,
                    prominence = ListRowLabelsComponentModel.Prominence.DOMINANT
                )
            )
            // Selecting the row carries the product's id, name, sport and main image.
            // isPlayerInTeam is true only for PlayerInTeam, not for Player.
            val action = ContactFormNavigation.SelectAction(
                action = SettingsAction.SearchResultModel(
                    participantId = product.id,
                    participantName = product.name,
                    isPlayerInTeam = product.type == Classification.PlayerInTeam,
                    sportId = product.sportId,
                    sportName = product.sportName,
                    image = image
                )
            )

            // Every row starts unselected and enabled, with no right content.
            ListRowSelectComponentModel(
                leftContent = listRowModel,
                rightContent = null,
                isSelected = false,
                isEnabled = true,
                configuration = action
            )
        }.insertDividers(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING), 0)

    companion object {
        // Used only for the two player types, and it reads nothing from the instance.
        private fun mapImageType(product: Product) = when (product.gender) {
            Product.Gender.UNKNOWN -> Image.Placeholder.UNKNOWN
            Product.Gender.MEN -> Image.Placeholder.MEN
            Product.Gender.WOMEN -> Image.Placeholder.WOMEN
        }
    }
}
