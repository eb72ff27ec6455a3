/*
 * Hosts the contact form as a Compose screen, where the top bar and the navigation graph share one
 * navigation controller. The starting step comes from an intent extra stored under
 * KEY_CONTACT_FORM_ROUTE and defaults to the landing page. The graph reports through a callback
 * whether the top bar's side icon should be shown. It can also jump back to the landing page or
 * open the event list.
 */
package eu.ralravik.RalraVik_cz

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import app.config.AppConfigHolder
import app.config.AppConfig
import app.feature.ContactFormBaseActivity
import core.R
import eu.ralravik.RalraVik_cz.contactForm.ContactFormDestination
import eu.ralravik.RalraVik_cz.contactForm.ContactFormNavGraph
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import javax.inject.Inject
import app.navigation5.NavigationBarRegularComponent
import app.text.links.TaggedTextBuilder
import ui.theme.LsTheme

class ContactFormActivity : ContactFormBaseActivity() {
    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var resourceTextAnnotator: TaggedTextBuilder


    /**
     * System bars are configured before super.onCreate, and the whole UI is then composed inside
     * the app theme rather than inflated from a layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Content draws behind a transparent, dark-styled status bar, and the Scaffold's content
        // padding passed to the Box keeps the form below the top bar.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))

        super.onCreate(savedInstanceState)
        setContent {
            LsTheme {
                // One controller is remembered across recompositions and shared by the back
                // handler and the graph, so both act on the same back stack.
                val composeJmpRouteHolder = rememberNavController()

                // Starts true, and the graph flips it through setBackNavigationIcon, which
                // recomposes TopBar with or without its side icon.
                var visible: Boolean by remember { mutableStateOf(true) }

                Scaffold(
                    topBar = {
                        TopBar(
                            title = stringResource(id = R.string.contact_form_title),
                            showActionIcon = visible,
                            onBack =
                            remember(composeJmpRouteHolder, this@ContactFormActivity) {
                                {
                                    // Leaves the screen once there is nothing left to pop
                                    if (composeJmpRouteHolder.popBackStack().not()) {
                                        // popBackStack returns false when no entry could be
                                        // popped, such as at the start destination, so Back there
                                        // closes the activity instead of doing nothing.
                                        finish()
                                    }
                                }
                            },
                        )
                    },
                ) { contentPadding ->
                    Box(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(contentPadding),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // A missing extra yields null, and the graph then starts at Landing.
                        val tag = intent.getParcelableExtra<ContactFormDestination>(KEY_CONTACT_FORM_ROUTE)

                        // navigateToMainPage starts EventListActivity with
                        // FLAG_ACTIVITY_CLEAR_TOP, so if an instance already exists in the task,
                        // the activities above it, this one included, are closed.
                        ContactFormNavGraph(
                            navController = composeJmpRouteHolder,
                            startDestination = tag ?: ContactFormDestination.Landing,
                            config = config,
                            resourceTextAnnotator = resourceTextAnnotator,
                            navigateToMainPage = {
                                startActivity(
                                    Intent(
                                        this@ContactFormActivity,
                                        EventListActivity::class.java,
                                    ).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) },
                                )
                            },
                            navigateToLandingPage = {
                                composeJmpRouteHolder.navigate(ContactFormDestination.Landing) {
                                    // With inclusive set, an existing Landing entry and everything
                                    // above it are popped before Landing is pushed again, so
                                    // repeated returns leave a single Landing entry.
                                    popUpTo(ContactFormDestination.Landing) { inclusive = true }
                                }
                            },
                            setBackNavigationIcon = { visibility ->
                                visible = visibility
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps the shared navigation bar with a centered title, and clicks on the right title are
     * ignored through a remembered no-op lambda.
     */
    @Composable
    private fun TopBar(
        title: String,
        showActionIcon: Boolean,
        onBack: () -> Unit,
    ) {
        // takeIf yields null when showActionIcon is false, so the bar is then built without its
        // side icon.
        val sideIcon = AppConfigHolder.getInstance().navigationBarIcon().takeIf { showActionIcon }

        NavigationBarRegularComponent(
            model =
            NavigationBarRegularComponentModel.TitleCentered(
                title,
                sideIcon,
            ),
            onBackClicked = onBack,
            onRightTitleClicked = remember { {} },
        )
    }

    companion object {
        /**
         * Callers put a parcelable ContactFormDestination under this key to open the form at a
         * specific step.
         */
        const val KEY_CONTACT_FORM_ROUTE = "contactFormComposeRoute"
    }
}
