/*
 * Fills a Compose host view with the match-list news widget. bind casts the holder and delegates
 * to fillHolder, which sets the compose content. The content looks up both the activity as a
 * ViewModelStoreOwner and the local ViewModelStoreOwner. With both present it renders the themed
 * news consumer; with only the activity it logs an error; with no activity owner it draws nothing.
 */
package app.match.news

import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.binding.api.ViewBinder
import app.databinding.ComposeHostBinding
import app.log.LogConsumer
import app.log.LogHub
import app.log.LogLevel
import app.ui.util.findActivity as findActivityOf
import ui.theme.LsTheme as AppTheme
import app.ui.binders.ProvideDependencies
import org.koin.core.component.KoinComponent
import androidx.lifecycle.ViewModelStoreOwner

class NewsViewHolderFiller(
    private val widgetId: Int,
    private val tournamentTemplateId: String,
    private val logger: LogHub,
) : ViewBinder<Any?, Any?>,
    KoinComponent {

    override fun bind(
        context: Context,
        holder: Any?,
        data: Any?,
    ) {
        // The holder must be a ComposeHostBinding or null, and data is forwarded as is.
        fillHolder(context, holder as ComposeHostBinding?, data)
    }

    fun fillHolder(
        context: Context,
        holder: ComposeHostBinding?,
        data: Any?,
    ) {

        holder?.composeView?.apply {
            // The composition is disposed when the view leaves the window or is released from a
            // RecyclerView pool.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {

                val viewModelStoreOwner =
                    LocalContext.current.findActivityOf() as? ViewModelStoreOwner

                viewModelStoreOwner?.let { vmso ->

                    val lifecycleOwner = LocalViewModelStoreOwner.current

                    if (lifecycleOwner != null) {
                        ProvideDependencies {
                            AppTheme {
                                // The activity's owner, not the local one, is passed on, and
                                // widgetId serves as the sportId.
                                MatchListFsNewsViewStateConsumer(
                                    sportId = widgetId,
                                    tournamentTemplateId = tournamentTemplateId,
                                    activityViewModelStoreOwner = vmso
                                )
                            }
                        }
                    } else {

                        // remember keeps a single consumer across recompositions instead of
                        // building a new one each time.
                        val consumer = remember {
                            LogConsumer { logger ->
                                logger.logThrowable(
                                    IllegalStateException("No viewModelStoreOwner! Widget not displayed!")
                                )
                            }
                        }

                        // This logs at ERROR level on every composition that reaches this branch.
                        logger.withCurrent(LogLevel.ERROR, consumer)
                    }
                }
            }
        }
    }
}
