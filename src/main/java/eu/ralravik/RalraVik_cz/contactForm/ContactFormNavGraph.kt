/*
 * Hosts the contact form flow of landing, form input and victory screens in one NavHost that opens
 * at the caller's start destination. The landing screen navigates to whatever destination the
 * clicked subject converts to, and form input navigates to victory when its screen calls
 * onNavigateToVictory. Victory hands control back to the caller through the main-page and
 * landing-page callbacks.
 */
package eu.ralravik.RalraVik_cz.contactForm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.config.AppConfig
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import app.contactform.ContactFormModalActions
import app.contactform.ContactFormInputScreen
import app.contactform.ContactFormViewModel
import app.contactform2.ContactFormLandingViewStateConsumer
import app.notificationdialog.NotificationsSettingsFallbackViewModel
import app.text.links.TaggedTextBuilder
import app.contactform.victory.ContactFormVictoryScreen
import kotlin.reflect.typeOf

@Composable
internal fun ContactFormNavGraph(
    navController: NavHostController,
    startDestination: ContactFormDestination,
    config: AppConfig,
    resourceTextAnnotator: TaggedTextBuilder,
    navigateToMainPage: () -> Unit,
    navigateToLandingPage: () -> Unit,
    setBackNavigationIcon: (Boolean) -> Unit,
) {
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier.fillMaxWidth(),
    ) {
        composable<ContactFormDestination.Landing> {
            // Runs during composition, so it repeats on each recomposition of this entry; the form
            // input entry never calls it and keeps whatever value was last set.
            setBackNavigationIcon(true)
            ContactFormLandingViewStateConsumer(
                config = config,
                resourceTextAnnotator = resourceTextAnnotator,
                onSubjectClick = { destination -> navController.navigate(destination.toDestination()) },
            )
        }
        // The typeMap registers ContactFormInputSubjectNavType so that toRoute can rebuild the
        // subject field of the route, which the default argument types cannot carry.
        composable<ContactFormDestination.FormInput>(
            typeMap = mapOf(
                typeOf<ContactFormInputSubject>() to ContactFormInputSubjectNavType()
            )
        ) { backStackEntry ->
            val input = backStackEntry.toRoute<ContactFormDestination.FormInput>()
            // This one instance goes both into the picker dialog actions of the form view model
            // and into the input screen, so both work on the same state.
            val modalActionsViewModel = hiltViewModel<NotificationsSettingsFallbackViewModel>()
            // The assisted factory receives the subject decoded from the route as the preselected
            // subject.
            val viewModel = hiltViewModel<ContactFormViewModel, ContactFormViewModel.Factory> { factory ->
                factory.create(
                    preSelectedSubject = input.subject,
                    pickerDialogActions = ContactFormModalActions(modalActionsViewModel)
                )
            }
            ContactFormInputScreen(viewModel, modalActionsViewModel, onNavigateToVictory = {
                navController.navigate(ContactFormDestination.Victory)
            })
        }
        composable<ContactFormDestination.Victory> {
            // Passes false here, where the landing entry passes true.
            setBackNavigationIcon(false)
            ContactFormVictoryScreen(
                navigateToMainScreen = navigateToMainPage,
                navigateToLandingPage = navigateToLandingPage
            )
        }
    }
}
