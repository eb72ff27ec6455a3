/*
 * Hosts the news screen in a ComposeView, builds a NewsPresenter once that view exists, and feeds
 * it destinations read from the fragment arguments or from bundles emitted by the injected
 * holder's flow. onAttach needs the host to be a NavigationBarActionHost, whose controller
 * onViewCreated reads. onCreateView must store the ComposeView before onViewCreated hands it to
 * the presenter. Agreement callbacks are posted onto that view and do nothing once onDestroyView
 * clears the view and presenter. The screenshot tracker is registered only between onResume and
 * onPause.
 */
package eu.ralravik.news

import app.pritedex.PriteDexManager
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.news3.HiltNewsFragmentBase
import app.news3.NewsPresenter
import app.navigation6.ArticleLinkHandler
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.screenshot2.ScreenshotCaptureParameters
import app.screenshot2.ScreenshotTracker
import app.tracking2.Tracker
import actionbar.NavigationBarActionHost
import articleactions.ArticleActions
import articleactions.ArticleActionsAdapter
import navigation.routes.SavedBundleHolder
import news.articledetail.ArticleTextBuilder
import news.articledetail.ShareLauncher
import settings.Config
import ui.agreements.AgreementsDialogCallback
import androidx.fragment.app.activityViewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsFragment : HiltNewsFragmentBase(), AgreementsDialogCallback, KoinComponent {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    internal lateinit var newsArgumentsManager: SavedBundleHolder
    @Inject
    lateinit var analytics: AnalyticsLogger
    @Inject
    lateinit var surveyManager: Tracker
    var deepLinkHandler: AppConfig? = null

    @Inject
    lateinit var linkNavigator: ArticleLinkHandler
    @Inject
    lateinit var annotatedStringFactory: ArticleTextBuilder
    @Inject
    lateinit var priteDexManager: PriteDexManager
    @Inject
    lateinit var articleDetailSharer: ShareLauncher

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and backs
     * every repository made in createPresenterState.
     */
    private val viewModel by activityViewModels<DefaultStateRegistry>()

    private val coreDependencies: Config by inject<Config>()


    /**
     * Lazy so the injected analytics and surveyManager are set before first use, which is
     * onResume.
     */
    private val lifecycleHelper by lazy { createLifecycleHelper() }

    private var dependencyProvider: NavigationBarActionHost? = null
    private var composeView: ComposeView? = null
    private var presenter: NewsPresenter? = null

    override fun onAgreementChanged(destination: NavigationPage, includeStartLocation: Boolean) {
        // Posting to the view's message queue runs navigation on the UI thread after work already
        // queued; a null view drops the call.
        composeView?.post {
            forwardDestination(destination, includeStartLocation)
        }
    }

    /**
     * Reports false while there is no presenter, before onViewCreated or after onDestroyView.
     */
    override fun isAccepted(): Boolean {
        return presenter?.canNavigateBack() ?: false
    }

    // Utility methods

    internal fun parseDestination(arguments: Bundle?): NavigationPage? {
        // Do we have deep link to the article detail?
        arguments?.getString("newsArticleId")?.also { newsArticleId ->
            if (newsArticleId.isNotBlank()) {
                // Removing the key consumes the deep link, so later flow emissions do not reopen
                // the article. Example: {newsArticleId="42"} gives NewsArticleDetail("42") once,
                // then no longer matches.
                arguments.remove("newsArticleId")
                return NavigationPage.NewsArticleDetail(articleId = newsArticleId)
            }
        }

        val newsEntityId = arguments?.getString("newsEntityId")
        val newsEntityTypeId = arguments?.getString("newsEntityTypeId")
        if (!newsEntityId.isNullOrBlank() && !newsEntityTypeId.isNullOrBlank()) {
            // Both ids must be non-blank and the type id numeric: typeId "7" yields
            // MainScreenNews(tabId, 7), while "abc" leaves the keys in place and falls through to
            // null.
            if (newsEntityTypeId.toIntOrNull() != null) {
                arguments?.remove("newsEntityId")
                arguments?.remove("newsEntityTypeId")
                return NavigationPage.MainScreenNews(newsTabId = newsEntityId, newsTabTypeId = newsEntityTypeId.toInt())
            }
        }

        return null
    }

    private fun forwardDestination(destination: NavigationPage, includeStartLocation: Boolean) {
        presenter?.navigateTo(destination, includeStartLocation)
    }

    /**
     * Every capture parameter list is empty except the section, which is fixed to "UNKNOWN".
     */
    private fun createLifecycleHelper() = ScreenshotTracker(
        analytics = analytics,
        surveyManager = surveyManager,
        parameters = ScreenshotCaptureParameters(
            ints = listOf(),
            strings = listOf(AnalyticsEvent.AnalyticsParam.SECTION to "UNKNOWN"),
            booleans = listOf(),
            longs =
                listOf(),
        ),
    )

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun createPresenterState(): NetworkRepository {
        return NetworkRepository(
            globalNetworkManager = viewModel,
        )
    }

    // Lifecycle methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement NavigationBarActionHost.
        dependencyProvider = context as NavigationBarActionHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, including recreation after a back-stack return.
        surveyManager.hide()
        return ComposeView(requireContext()).also {
            composeView = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView = null
        presenter = null
    }

    override fun onDetach() {
        super.onDetach()
        dependencyProvider = null
    }

    override fun onPause() {
        super.onPause()
        lifecycleHelper.unregisterCallback(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        lifecycleHelper.registerCallback(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // checkNotNull throws IllegalStateException if the fragment is not attached to a
        // NavigationBarActionHost.
        val articleActions = ArticleActions(
            context = requireContext(),
            toolbarController = checkNotNull(dependencyProvider).controller,
            navigator = navigator,
            analytics = analytics,
            onClose = ::onBackPressed,
            shareLauncher = articleDetailSharer,
        )
        // Relies on onCreateView having stored composeView; the !! throws otherwise.
        val newsPresenter = NewsPresenter(
            viewLifecycleOwner,
            networkStateManagerFactory = { createPresenterState() },
            composeView = composeView!!,
            navigator = navigator,
            analytics = analytics,
            surveyManager = surveyManager,
            linkNavigator = linkNavigator,
            annotatedStringFactory = annotatedStringFactory,
            priteDexManager = priteDexManager,
            adNotice = coreDependencies.stringResources.getString(coreDependencies.stringResources.titleKey()),
            newsActionBarActions = ArticleActionsAdapter(
                controller = articleActions,
            ),
        )

        // Observe incoming destinations
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycleScope, so it stops at onDestroyView; it
            // captures newsPresenter directly rather than the
            // cleared field.
            newsArgumentsManager.flow.collect { destinationArguments ->
                val arguments = arguments
                // The fragment's own arguments win; since parsing removes the matched keys, later
                // emissions fall through to the emitted bundle, and if neither matches,
                // showDestination receives null.
                val destination: NavigationPage? =
                    parseDestination(arguments) ?:
                    parseDestination(destinationArguments)

                newsPresenter.showDestination(destination)
            }
        }

        // Stored for the agreement callbacks and isAccepted; cleared again in onDestroyView.
        presenter = newsPresenter
    }
}
