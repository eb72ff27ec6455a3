/*
 * Builds the onboarding screen. It keeps a coroutine scope and a nullable navigation bar model
 * across compositions, and obtains the marketing and top bar view models and a navigation
 * controller. These go to l0.l0_2.a as a top bar and a content lambda, which share navController
 * and navigationModel, so content screens change the bar. After that call, the marketing state
 * decides whether the marketing consent route is pushed or popped.
 */
package eu.ralravik.onboarding

import A4.M_2
import C4.t_2
import J.A1_2
import J.n1_2
import JE.N_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.r_2
import login.LoginDestination
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import f3.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.e_2
import kotlin.jvm.functions.Function2
import marketing.Marketing
import o0.C0_2
import o0.V1_2
import o0.b0_2
import o0.m_2
import o0.w_2
import state.StateSource
import topbar.TopBarViewModel
import viewmodel.MarketingViewModel
import w0.h_2

class OnboardingScreenContent(
    private val activity: OnboardingActivity,
) : Function2<m_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        // Skipped via composer.M() only when the low two bits of changed equal 2 and composer.i()
        // is true; changed 3 or 0 always runs the body.
        if ((changed and 3) == 2 && composer.i()) {
            composer.M()
        } else {
            if (w_2.L()) {
                w_2.U(
                    -713134529,
                    changed,
                    -1,
                    "eu.ralravik.onboarding.OnboardingActivity.onCreate.<anonymous>.<anonymous> (OnboardingActivity.kt:88)"
                )
            }
            // Created by b0_2.j only while the slot holds the m_2.a.a() sentinel, so the same N_2
            // scope reaches getState on every composition.
            var rememberedScope = composer.C()
            if (rememberedScope == m_2.a.a()) {
                rememberedScope = b0_2.j(e_2.d, composer)
                composer.t(rememberedScope)
            }
            val scope = rememberedScope as N_2

            composer.V(1849434622)
            var rememberedModel = composer.C()
            if (rememberedModel == m_2.a.a()) {
                // The model starts as null, and only the handlers in OnboardingContentLambda set
                // it.
                rememberedModel = V1_2.i(null, null, 2, null)
                composer.t(rememberedModel)
            }
            val navigationModel = rememberedModel as C0_2<NavigationBarRegularComponentModel?>
            composer.P()

            val currentModel = navigationModel.value
            composer.V(-1633490746)
            val activityChanged = composer.E(activity)
            var rememberedEffect = composer.C()
            // The StartNextActivityCoroutine is rebuilt only when activityChanged is true or on
            // the first pass; it receives the same navigationModel and is passed to b0_2.f with
            // the current model.
            if (activityChanged || rememberedEffect == m_2.a.a()) {
                rememberedEffect = OnboardingActivity.StartNextActivityCoroutine(activity, navigationModel, null)
                composer.t(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<N_2, Continuation<Unit>, Any?>
            composer.P()
            b0_2.f(
                currentModel,
                effect,
                composer,
                0
            )

            val factoryProducer = DefaultViewModelFactoryGetter(activity)
            // CreationExtrasGetter gets a null producer, so it always falls back to the activity's
            // default extras.
            val model = b3.a_2.b(
                o0_2(
                    MarketingViewModel::class,
                    ViewModelStoreGetter(activity),
                    factoryProducer,
                    CreationExtrasGetter(null, activity)
                ).value.getState(StateSource.empty, scope),
                Marketing.Empty.instance,
                null,
                null,
                null,
                composer,
                0,
                14
            )

            // The controller from t_2.a is shared by the top bar, the content graph and the route
            // checks at the end.
            val navController = t_2.a(
                *arrayOf(),
                composer,
                0
            )

            composer.B(1890788296)
            // Composition fails with IllegalStateException when no ViewModelStoreOwner is found.
            val viewModelStoreOwner = f3.b_2.a.c(composer, f3.b_2.c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = Y2.a_2.a(viewModelStoreOwner, composer, 0)
            composer.B(1729797275)
            // Owners that are r_2 give their own default creation extras; any other owner gets
            // e3.a_2.b_2.c.
            val extras = if (viewModelStoreOwner is r_2) {
                viewModelStoreOwner.getDefaultViewModelCreationExtras()
            } else {
                e3.a_2.b_2.c
            }
            val viewModel = d_2.b(
                TopBarViewModel::class.java,
                viewModelStoreOwner,
                null,
                factory,
                extras,
                composer,
                36936,
                0
            )
            // One T() for each of the two B(...) calls above, so both must be kept or removed
            // together.
            composer.T()
            composer.T()
            // The TopBarViewModel goes to Content as haveToLogOut.
            val haveToLogOut = viewModel as TopBarViewModel

            val contentWindowInsets = A1_2.b(n1_2.a, composer, 6)
            val topBar = h_2.e(
                73508099,
                true,
                Content(
                    activity = activity,
                    navController = navController,
                    haveToLogOut = haveToLogOut,
                    navigationModel = navigationModel
                ),
                composer,
                54
            )
            // Key 1784793422 matches the one OnboardingContentLambda passes to w_2.U.
            val content = h_2.e(
                1784793422,
                true,
                OnboardingContentLambda(
                    navController = navController,
                    activity = activity,
                    navigationModel = navigationModel
                ),
                composer,
                54
            )
            l0.l0_2.a(
                null,
                topBar,
                null,
                null,
                null,
                0,
                0L,
                0L,
                contentWindowInsets,
                content,
                composer,
                805306416,
                253
            )

            // Runs on every composition: navigates to marketing consent while it should show and it
            // is not already the current route, and pops it once it should not and it is the current route.
            if (activity.shouldShowMarketingConsent(model.value)) {
                // If navController.u() returns null, the comparison still differs from the route,
                // so the consent route is pushed even with no current entry.
                if (navController.u()?.y() != LoginDestination.MarketingConsent.instance.route) {
                    M_2.T(navController, LoginDestination.MarketingConsent.instance.route, null, null, 6, null)
                }
            } else if (navController.u()?.y() == LoginDestination.MarketingConsent.instance.route) {
                // Pops only when consent should not show and it is the current route, so no other
                // screen is popped here.
                navController.V()
            }

            if (w_2.L()) {
                w_2.T()
            }
        }
    }

}
