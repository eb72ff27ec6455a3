package app.di6

import app.base3.SettingsContract
import app.base3.SettingsViewModel
import app.base3.StubContract
import app.base3.StubViewModel
import app.di.resolvers.ConfigResolver
import app.http.Downloader
import app.language.LanguageRepository
import app.model4.TabsComponentFactory
import app.notifications3.NotificationsHeaderContract
import app.notifications3.NotificationsHeaderMapper
import app.notifications5.NotificationsContract
import app.notifications5.NotificationsMapper
import app.notifications5.SettingsNotificationTypesViewStateFactoryImpl
import app.notifications5.TabStateContract
import settings.Config
import app.settings3.LeftContentMapper
import app.settings3.ListRowConfigurationUseCase
import app.settings3.ListRowConfigurationUseCaseImpl
import app.settings3.ListRowLeftContentUseCase
import app.settings3.ListRowRightContentUseCase
import app.settings3.ListRowSettingsContract
import app.settings3.ListRowSettingsMapper
import app.settings3.RightContentMapper
import app.settings4.ExtensionSpec
import app.settings4.SettingsRowMapper
import app.settings4.SettingsStateHandler
import app.settings4.SettingsStateHandlerImpl
import app.settingsstate.SettingsStateSource
import app.state.factory.ContactFormApiProvider
import app.state.factory.ContactFormSender
import app.state.factory.StateFactory
import app.state.factory.StateProvider
import config.ConfigFactory
import factory.ContactFormLandingViewStateFactory
import factory.ProductFactory
import kotlin.jvm.functions.Function0
import belbevex.BelbeVexMapper
import belbevex.BelbeVexStateMapper

/**
 * Dependency definitions: each factory is registered under its own type and,
 * where given, also bound to its contract.
 */
object AppModule {

    @JvmStatic
    val module: iG.a_2 = pG.b_2.b(false, { module: iG.a_2 ->
        defineModule(module)
    }, 1, null)

    /**
     * Every registration uses the Factory kind, so each request builds a new instance and nothing
     * in this module is shared as a single instance.
     */
    private fun defineModule(module: iG.a_2) {
        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            StubViewModel::class,
            null,
            { scope, params -> StubViewModel() },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            // Each binding makes the definition also resolvable under the named contract, so
            // callers ask for StubContract and get a StubViewModel.
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), StubContract::class)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            SettingsNotificationTypesViewStateFactoryImpl::class,
            null,
            { scope, params -> SettingsNotificationTypesViewStateFactoryImpl(scope.c(ConfigFactory::class, null, null) as ConfigFactory, scope.c(NotificationsContract::class, null, null) as NotificationsContract, scope.c(TabsComponentFactory::class, null, null) as TabsComponentFactory) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), TabStateContract::class)
        }

        // This repeats the registration just above it for the same class and contract, so the
        // second definition is the one bound under TabStateContract when both are loaded.
        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            SettingsNotificationTypesViewStateFactoryImpl::class,
            null,
            { scope, params -> SettingsNotificationTypesViewStateFactoryImpl(scope.c(ConfigFactory::class, null, null) as ConfigFactory, scope.c(NotificationsContract::class, null, null) as NotificationsContract, scope.c(TabsComponentFactory::class, null, null) as TabsComponentFactory) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), TabStateContract::class)
        }

        // Resolving this needs SettingsStateSource from outside this module, plus ConfigFactory
        // and the ExtensionSpec bound by the SettingsRowMapper registration below.
        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            SettingsStateHandlerImpl::class,
            null,
            { scope, params -> SettingsStateHandlerImpl(scope.c(SettingsStateSource::class, null, null) as SettingsStateSource, scope.c(ConfigFactory::class, null, null) as ConfigFactory, scope.c(ExtensionSpec::class, null, null) as ExtensionSpec) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), SettingsStateHandler::class)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            NotificationsHeaderMapper::class,
            null,
            { scope, params -> NotificationsHeaderMapper(scope.c(String::class, null, null) as String) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), NotificationsHeaderContract::class)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            SettingsRowMapper::class,
            null,
            { _, _ -> SettingsRowMapper() },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), ExtensionSpec::class)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            NotificationsMapper::class,
            null,
            { scope, params -> NotificationsMapper(scope.c(ConfigFactory::class, null, null) as ConfigFactory) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), NotificationsContract::class)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            LeftContentMapper::class,
            null,
            { _, _ -> LeftContentMapper() },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), ListRowLeftContentUseCase::class)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            RightContentMapper::class,
            null,
            { _, _ -> RightContentMapper() },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), ListRowRightContentUseCase::class)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            ListRowConfigurationUseCaseImpl::class,
            null,
            { _, _ -> ListRowConfigurationUseCaseImpl() },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), ListRowConfigurationUseCase::class)
        }

        // The three use cases come from the bindings just above, so those three registrations must
        // stay in the module this depends on.
        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            ListRowSettingsMapper::class,
            null,
            { scope, params -> ListRowSettingsMapper(scope.c(ListRowLeftContentUseCase::class, null, null) as ListRowLeftContentUseCase, scope.c(ListRowRightContentUseCase::class, null, null) as ListRowRightContentUseCase, scope.c(ListRowConfigurationUseCase::class, null, null) as ListRowConfigurationUseCase) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), ListRowSettingsContract::class)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            ContactFormLandingViewStateFactory::class,
            null,
            { _, _ -> ContactFormLandingViewStateFactory() },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), ProductFactory::class)
        }

        // Both ConfigFactory and Config are looked up by type and must each have a definition
        // available when the mapper is resolved.
        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            BelbeVexStateMapper::class,
            null,
            { scope, params -> BelbeVexStateMapper(scope.c(ConfigFactory::class, null, null) as ConfigFactory, scope.c(Config::class, null, null) as Config) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            pG.a_2.a(jG.a_2.a(dG.e_2(module, factory), null), BelbeVexMapper::class)
        }

        // The factories below take their first value from the caller's parameters.
        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            StateFactory::class,
            null,
            { factory, params -> createViewModel(factory, params) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            dG.e_2(module, factory)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            StateProvider::class,
            null,
            { factory, params -> registerViewModel(factory, params) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            dG.e_2(module, factory)
        }

        gG.a_2(dG.b_2(
            mG.c_2.e.a(),
            SettingsContract::class,
            null,
            { factory, params -> createSettingsViewModel(factory, params) },
            dG.d_2.Factory,
            emptyList()
        )).let { factory ->
            module.f(factory)
            dG.e_2(module, factory)
        }
    }

    private fun createViewModel(factory: nG.a_2, params: kG.a_2): StateFactory {
        // Parameter 0 must be a String; a missing or differently typed value fails here at
        // resolution time, not at compile time.
        val rootUrl = params.a(0, String::class) as String
        val downloader = factory.c(Downloader::class, null, null) as Downloader
        return ContactFormSender(downloader, rootUrl)
    }

    private fun registerViewModel(factory: nG.a_2, params: kG.a_2): StateProvider {
        val rootUrl = params.a(0, String::class) as String
        return ContactFormApiProvider(rootUrl)
    }

    private fun createSettingsViewModel(factory: nG.a_2, params: kG.a_2): SettingsContract {
        // Parameter 0 must be a Function0, the callback handed to SettingsViewModel as onDecline.
        val onDecline = params.a(0, Function0::class) as Function0<*>
        // The four lookups go through the same resolver as the caller, so each must have a
        // definition visible there, including the ListRowSettingsContract binding registered
        // above.
        val configResolver = factory.c(app.di.resolvers.ConfigResolver::class, null, null) as ConfigResolver
        val configFactory = factory.c(ConfigFactory::class, null, null) as ConfigFactory
        val languageRepository = factory.c(LanguageRepository::class, null, null) as LanguageRepository
        val contract = factory.c(ListRowSettingsContract::class, null, null) as ListRowSettingsContract
        return SettingsViewModel(
            onDecline = onDecline,
            configResolver = configResolver,
            configFactory = configFactory,
            languageRepository = languageRepository,
            contract = contract
        )
    }
}
