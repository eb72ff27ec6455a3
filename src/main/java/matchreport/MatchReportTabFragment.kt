/*
 * Hosts the match report as Compose content inside a fragment. newInstance stores the event and
 * sport ids in the arguments. onCreateView returns a ComposeView whose content builds the link
 * handler and the social embed actions and reads a news config flag. It then passes these, with
 * the injected navigator, analytics, audio manager and text builder, to
 * MatchReportViewStateConsumer. The state registry is scoped to the host activity, so any fragment
 * in that activity sees the same instance.
 */
package matchreport

import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.pritedex.PriteDexManager as AudioCommentsManager
import app.coroutines.CoroutineDispatchers
import app.config.AppConfig
import app.navigation6.ArticleLinkHandler
import app.navigation6.Navigator
import javax.inject.Inject
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.social.SocialEmbedActions
import news.articledetail.ArticleTextBuilder

class MatchReportTabFragment : HiltFragmentBase() {

  /**
   * activityViewModels ties this instance to the activity, so it outlives this fragment's view.
   */
  private val viewModel by activityViewModels<DefaultStateRegistry>()

  @Inject
  lateinit var commentController: CoroutineDispatchers

  @Inject
  lateinit var analytics: AnalyticsLogger

  @Inject
  lateinit var linkNavigator: ArticleLinkHandler

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var config: AppConfig

  @Inject
  lateinit var annotatedStringFactory: ArticleTextBuilder

  @Inject
  lateinit var priteDexManager: AudioCommentsManager

  companion object Factory {
    fun newInstance(
      eventId: String,
      sportId: Int
    ): MatchReportTabFragment {
      return MatchReportTabFragment().apply {
        // Arguments are restored with the fragment after recreation, so these values stay readable
        // in onCreateView.
        arguments = Bundle().apply {
          putString("eventId", eventId)
          putInt("sportId", sportId)
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // The composition is disposed when the fragment's view lifecycle is destroyed, not when the
    // view is detached.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    setContent {
      // If the arguments are null or the key is missing, the sport id becomes 0. eventId is stored
      // but not read here.
      val sportId = arguments?.getInt("sportId") ?: 0
      // These objects are built inside the content lambda, so they are created each time that
      // lambda runs rather than being kept across runs.
      val matchReportLinkHandler = MatchReportLinkHandler(sportId, linkNavigator, navigator)
      val socialEmbedActions = SocialEmbedActions(navigator = navigator)
      // The value is read once per run of the content lambda and passed as the visibility-tracker
      // flag.
      val isUseVisibilityTrackerBeta = config.let {
        it.news.newsEnabled.get()
      }

      MatchReportViewStateConsumer(
        navigator,
        analytics,
        priteDexManager,
        isUseVisibilityTrackerBeta,
        matchReportLinkHandler,
        socialEmbedActions,
        annotatedStringFactory,
        { NetworkRepository(viewModel) }
      )
    }
  }
}
