/*
 * Composes the onboarding body: a box, shaped by a modifier built from the incoming O0_2 value,
 * that hosts OnboardingNavGraph.navHost. Callbacks bound to the activity's onboardingActions are
 * stored through the composer and rebuilt only when that object changes. Two handlers that rewrite
 * navigationModel are stored once. OnboardingScreenContent also passes navigationModel to the top
 * bar Content, so screens in the graph set the bar with a whole model or just a title.
 */
package eu.ralravik.onboarding

import A4.t0_2
import B0.e_2
import J.O0_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.d_2
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import mD.n_2
import app.onboarding.OnboardingNavGraph
import o0.C0_2
import o0.h_2
import o0.m_2
import o0.n2_2
import o0.w_2
import app.text.links.TaggedTextBuilder

class OnboardingContentLambda(
	private val navController :t0_2,
	private val activity        :OnboardingActivity,
	private val navigationModel :C0_2<NavigationBarRegularComponentModel?>
) :n_2<O0_2, m_2, Int, Unit> {
	
	@Suppress( "UNCHECKED_CAST" )
	override fun w( it :O0_2, composer :m_2, changed :Int ) {
		var dirty = changed
		// When the caller left bits 0x6 clear, composer.U(it) fills them with 4 if true or 2 if
		// false; e.g. changed 0x10 becomes 0x14 or 0x12.
		if( (dirty and 0x6) == 0 ) {
			dirty = dirty or (if( composer.U( it ) ) 4 else 2)
		}
		// The body is skipped through composer.M() only when dirty masked by 0x13 equals 0x12 and
		// composer.i() is true: 0x12 qualifies, while 0x14 masks to 0x10 and runs the body.
		if( ((dirty and 0x13) == 0x12) && composer.i() ) {
			composer.M()
		} else {
			// Matched by the w_2.T() call at the end under the same w_2.L() guard; key 1784793422
			// is the one OnboardingScreenContent gives h_2.e for this lambda.
			if( w_2.L() )
				w_2.U( 1784793422, dirty, -1, "eu.ralravik.onboarding.OnboardingActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (OnboardingActivity.kt:125)"
				)
			// Box filling the padded content area, hosting the onboarding navigation graph
			val modifier = g_2.f( f_2.l( d_2.a_8, it ), 0.0f, 1, null )
			val measurePolicy = J.n_2.i( e_2.a.o(), false )
			val compositeKeyHash = h_2.b( composer, 0 ).hashCode()
			val localMap = composer.r()
			val materializedModifier = androidx.compose.ui.c_2.e( composer, modifier )
			val nodeCompanion = b1.g_2.q
			val nodeFactory = nodeCompanion.a()
			if( composer.j() == null )
				h_2.d()
			composer.J()
			if( composer.f() )
				composer.L( nodeFactory )
			else
				composer.s()
			val nodeComposer = n2_2.b( composer )
			n2_2.e( nodeComposer, measurePolicy, nodeCompanion.c() )
			n2_2.e( nodeComposer, localMap, nodeCompanion.e() )
			val setCompositeKeyHash = nodeCompanion.b()
			// The key hash is written only when nodeComposer.f() is true or the stored value
			// differs, so an unchanged hash is not rewritten.
			if( nodeComposer.f() || nodeComposer.C() != compositeKeyHash ) {
				nodeComposer.t( compositeKeyHash )
				nodeComposer.m( compositeKeyHash, setCompositeKeyHash )
			}
			n2_2.e( nodeComposer, materializedModifier, nodeCompanion.d() )
			
			val actions1 = activity.onboardingActions
			// Each of the five action blocks uses key 5004770 between V and P, and keeps its
			// stored reference unless the actions object changed or the slot still holds the
			// m_2.a.a() sentinel.
			composer.V( 5004770 )
			val actionsChanged1 = composer.E( actions1 )
			var rememberedValue1 = composer.C()
			if( actionsChanged1 || rememberedValue1 == m_2.a.a() ) {
				rememberedValue1 = actions1::onSkipClicked
				composer.t( rememberedValue1 )
			}
			// The first two callbacks are cast to one-argument functions, and the other three to
			// no-argument ones.
			val onSkipClicked = rememberedValue1 as (Any?) -> Unit
			composer.P()
			
			val actions2 = activity.onboardingActions
			composer.V( 5004770 )
			val actionsChanged2 = composer.E( actions2 )
			var rememberedValue2 = composer.C()
			if( actionsChanged2 || rememberedValue2 == m_2.a.a() ) {
				rememberedValue2 = actions2::onContinueClicked
				composer.t( rememberedValue2 )
			}
			val onContinueClicked = rememberedValue2 as (Any?) -> Unit
			composer.P()
			
			val actions3 = activity.onboardingActions
			composer.V( 5004770 )
			val actionsChanged3 = composer.E( actions3 )
			var rememberedValue3 = composer.C()
			if( actionsChanged3 || rememberedValue3 == m_2.a.a() ) {
				rememberedValue3 = actions3::onSkipToEventList
				composer.t( rememberedValue3 )
			}
			val onSkipToEventList = rememberedValue3 as () -> Unit
			composer.P()
			
			val actions4 = activity.onboardingActions
			composer.V( 5004770 )
			val actionsChanged4 = composer.E( actions4 )
			var rememberedValue4 = composer.C()
			if( actionsChanged4 || rememberedValue4 == m_2.a.a() ) {
				rememberedValue4 = actions4::onLoginSkip
				composer.t( rememberedValue4 )
			}
			val onLoginSkip = rememberedValue4 as () -> Unit
			composer.P()
			
			val actions5 = activity.onboardingActions
			composer.V( 5004770 )
			val actionsChanged5 = composer.E( actions5 )
			var rememberedValue5 = composer.C()
			if( actionsChanged5 || rememberedValue5 == m_2.a.a() ) {
				rememberedValue5 = actions5::trackSearchOpened
				composer.t( rememberedValue5 )
			}
			val trackSearchOpened = rememberedValue5 as () -> Unit
			composer.P()
			
			// With no change check, this handler is created on the first pass and reused on every
			// later composition.
			composer.V( 1849434622 )
			var rememberedModelChanged = composer.C()
			if( rememberedModelChanged == m_2.a.a() ) {
				rememberedModelChanged = { newModel :NavigationBarRegularComponentModel -> onModelChanged( navigationModel, newModel ) }
				composer.t( rememberedModelChanged )
			}
			val modelChanged = rememberedModelChanged as (NavigationBarRegularComponentModel) -> Unit
			composer.P()
			
			composer.V( 1849434622 )
			var rememberedTitleChanged = composer.C()
			if( rememberedTitleChanged == m_2.a.a() ) {
				rememberedTitleChanged = { title :String? -> onTitleChanged( navigationModel, title ) }
				composer.t( rememberedTitleChanged )
			}
			val titleChanged = rememberedTitleChanged as (String?) -> Unit
			composer.P()
			
			// Called after the node set-up and before composer.v(). It receives the seven handlers
			// plus the activity's analytics, play, startNextActivity and pushScreenTime.
			OnboardingNavGraph.navHost(
				navController,
				onSkipClicked,
				onContinueClicked,
				onSkipToEventList,
				onLoginSkip,
				trackSearchOpened,
				modelChanged,
				titleChanged,
				activity.analytics,
				activity.play,
				activity.startNextActivity,
				activity.pushScreenTime,
				composer, 14155776, TaggedTextBuilder.instance
			)
			composer.v()
			if( w_2.L() )
				w_2.T()
		}
	}
	
	companion object {
		
		private fun onModelChanged( navigationModel :C0_2<NavigationBarRegularComponentModel?>, newModel :NavigationBarRegularComponentModel ) {
			// Replaces whatever bar model is current, including one built from a title.
			navigationModel.value = newModel
		}
		
		private fun onTitleChanged( navigationModel :C0_2<NavigationBarRegularComponentModel?>, title :String? ) {
			// A null title leaves the bar model as it was. A non-null one becomes a TitleCentered
			// model using titleCenteredConfig from AppConfigHolder's current config.
			if( title != null ) navigationModel.value = NavigationBarRegularComponentModel.TitleCentered( title, AppConfigHolder.instance.config().titleCenteredConfig() )
		}
		
	}
}
