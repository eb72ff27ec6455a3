/*
 * Builds one Koin module that wires the settings and notifications screens. Each definition is a
 * factory, so every lookup constructs a new instance, and bind makes the same definition
 * resolvable through its contract too. Several contracts registered here feed other definitions in
 * this module: ExtensionSpec, NotificationsContract and the three list-row use cases are consumed
 * by the state handler, the tab state factory and the rows mapper, and RowsUseCase in turn reaches
 * SettingsViewModel. ConfigFactory, Downloader, String, Config and the other unbound types must
 * come from other loaded modules, or resolution fails when the factory runs.
 */
package app.di6

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.definition.Kind
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import app.base3.SettingsContract
import app.base3.SettingsViewModel
import app.base3.StubContract
import app.base3.StubViewModel
import app.base3.ConfigModel
import app.base3.DefaultSportConfigResolverBase
import app.di.resolvers.OddsFormatter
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
import app.settings3.RowsUseCase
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
    val module: Module = Module(false).also({ module: Module ->
        defineModule(module)
    })

    /**
     * Only registers definitions and runs none of their lambdas, so a missing dependency shows up
     * on the first get for that type, not when the module is created.
     */
    private fun defineModule(module: Module) {
        module.factory<StubViewModel> { StubViewModel() }.bind(StubContract::class)

        module.factory<SettingsNotificationTypesViewStateFactoryImpl> { SettingsNotificationTypesViewStateFactoryImpl(get<ConfigFactory>(ConfigFactory::class, null, null), get<NotificationsContract>(NotificationsContract::class, null, null), get<TabsComponentFactory>(TabsComponentFactory::class, null, null)) }.bind(TabStateContract::class)

        module.factory<SettingsNotificationTypesViewStateFactoryImpl> { SettingsNotificationTypesViewStateFactoryImpl(get<ConfigFactory>(ConfigFactory::class, null, null), get<NotificationsContract>(NotificationsContract::class, null, null), get<TabsComponentFactory>(TabsComponentFactory::class, null, null)) }.bind(TabStateContract::class)

        // ExtensionSpec is satisfied by the SettingsRowMapper binding below; order inside the
        // module does not matter, because lookups happen only when the factory is invoked.
        module.factory<SettingsStateHandlerImpl> { SettingsStateHandlerImpl(get<SettingsStateSource>(SettingsStateSource::class, null, null), get<ConfigFactory>(ConfigFactory::class, null, null), get<ExtensionSpec>(ExtensionSpec::class, null, null)) }.bind(SettingsStateHandler::class)

        // Resolves a plain String from the graph, so an unqualified String definition must be
        // visible wherever this mapper is requested.
        module.factory<NotificationsHeaderMapper> { NotificationsHeaderMapper(get<String>(String::class, null, null)) }.bind(NotificationsHeaderContract::class)

        module.factory<SettingsRowMapper> { SettingsRowMapper() }.bind(ExtensionSpec::class)

        module.factory<NotificationsMapper> { NotificationsMapper(get<ConfigFactory>(ConfigFactory::class, null, null)) }.bind(NotificationsContract::class)

        module.factory<LeftContentMapper> { LeftContentMapper() }.bind(ListRowLeftContentUseCase::class)

        module.factory<RightContentMapper> { RightContentMapper() }.bind(ListRowRightContentUseCase::class)

        module.factory<ListRowConfigurationUseCaseImpl> { ListRowConfigurationUseCaseImpl() }.bind(ListRowConfigurationUseCase::class)

        // Built from the three bindings just above and exposed as RowsUseCase, which
        // createSettingsViewModel fetches.
        module.factory<ListRowSettingsMapper> { ListRowSettingsMapper(get<ListRowLeftContentUseCase>(ListRowLeftContentUseCase::class, null, null), get<ListRowRightContentUseCase>(ListRowRightContentUseCase::class, null, null), get<ListRowConfigurationUseCase>(ListRowConfigurationUseCase::class, null, null)) }.bind(RowsUseCase::class)

        module.factory<ContactFormLandingViewStateFactory> { ContactFormLandingViewStateFactory() }.bind(ProductFactory::class)

        module.factory<BelbeVexMapper> { BelbeVexMapper(get<ConfigFactory>(ConfigFactory::class, null, null), get<Config>(Config::class, null, null)) }.bind(BelbeVexStateMapper::class)

        // The factories below take their first value from the caller's parameters.
        module.factory<StateFactory> { params -> createViewModel(this, params) }

        // Same parameter rule as StateFactory: the first parameter is read as the root URL String.
        module.factory<StateProvider> { params -> registerViewModel(this, params) }

        module.factory<SettingsContract> { params -> createSettingsViewModel(this, params) }
    }

    /**
     * Reads parameter 0 as the root URL and pairs it with a Downloader from the scope. If a caller
     * passes no parameter, or a first parameter that is not a String, elementAt fails when the
     * factory runs.
     */
    private fun createViewModel(factory: Scope, params: ParametersHolder): StateFactory {
        val rootUrl = params.elementAt<String>(0, String::class)
        val downloader = factory.get<Downloader>(Downloader::class, null, null)
        return ContactFormSender(downloader, rootUrl)
    }

    /**
     * Uses only the root URL parameter; the scope argument is not consulted.
     */
    private fun registerViewModel(factory: Scope, params: ParametersHolder): StateProvider {
        val rootUrl = params.elementAt<String>(0, String::class)
        return ContactFormApiProvider(rootUrl)
    }

    private fun createSettingsViewModel(factory: Scope, params: ParametersHolder): SettingsContract {
        // The first parameter must be a zero-argument function returning ConfigModel. It is
        // matched only against Function0, so type erasure leaves its return type unchecked at
        // lookup.
        val onDecline = params.elementAt<() -> ConfigModel>(0, Function0::class)
        val configResolver = factory.get<OddsFormatter>(OddsFormatter::class, null, null)
        val configFactory = factory.get<DefaultSportConfigResolverBase>(DefaultSportConfigResolverBase::class, null, null)
        val languageRepository = factory.get<LanguageRepository>(LanguageRepository::class, null, null)
        // RowsUseCase resolves to the ListRowSettingsMapper defined above, so each
        // SettingsViewModel receives a freshly built mapper with new left, right and configuration
        // use cases.
        val contract = factory.get<RowsUseCase>(RowsUseCase::class, null, null)
        return SettingsViewModel(
            configurationModel = onDecline,
            oddsFormatter = configResolver,
            defaultSportConfigResolver = configFactory,
            appLanguages = languageRepository,
            rowsUseCase = contract
        )
    }
}
