/*
 * Registers Koin definitions that wire push-token storage, the tokens repository and a family of
 * network clients, each client wrapping a request use case from PushTokenSyncFactory.create. Every
 * builder function pulls its dependencies from the Koin scope when its single is first resolved,
 * and picks a request serializer, a response deserializer, a base URL from UrlTemplateProvider and
 * a token provider. Most clients take PnsTokensService as that provider. PushTokenSyncFactory is a
 * factory definition, so each create call runs on a freshly built factory, while the clients
 * themselves are singletons shared app-wide.
 */
package app.di15

import eu.ralravik.multiplatform.libs.push.data.internal.GeneralPreferenceSettings
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import eu.ralravik.multiplatform.libs.push.network.TokensBodySet
import eu.ralravik.multiplatform.libs.push.network.TokensBodyUpdate
import eu.ralravik.multiplatform.libs.push.network.TokensResponse
import app.fetch2.GeneralPreferenceSettingsApi
import app.fetch2.Loader
import app.fetch2.PnsRequestHolder
import app.fetch2.PreferenceApi
import app.fetch2.PreferencesApi
import app.fetch2.SettingsEndpointFactory
import app.fetch2.TokenUploader
import app.fetch2.TokensApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.pns.PnsTokensService
import app.pns.PushTokenSyncFactory
import app.push.PreferencesPushTokenStore
import app.push.PushSettings
import push.tokens.PushTokensBuilder
import push.tokens.SettingsDataSource
import push.tokens.TokensRepository
import app.urls.UrlTemplateProvider

/**
 * Starting Koin with this module runs declareModules against it.
 */
val appModule: Module = module {
    declareModules()
}


/**
 * Koin resolves dependencies only when a definition is requested, so the order of registrations
 * here does not limit which definitions can depend on which.
 */
fun Module.declareModules() {
    // A single PreferencesPushTokenStore instance serves every request for PushSettings, so the
    // token clients below that take PushSettings share its state.
    singleOf(::PreferencesPushTokenStore) bind PushSettings::class

    // Consumers asking for SettingsDataSource receive the shared TokensRepository singleton.
    singleOf(::TokensRepository) bind SettingsDataSource::class

    singleOf(::PushTokensBuilder) bind PushTokensBuilder::class

    // Because this is a factory, each scope.get call returns a new PushTokenSyncFactory; for
    // example, createGameSettings obtains two separate instances.
    factoryOf(::PushTokenSyncFactory)

    // The lambda parameter `it` is the ParametersHolder given at resolution time, forwarded so the
    // builder signature matches the others.
    single { createTokensRemote(this, it) }

    singleOf(::PnsTokensService)

    // Each of these singles resolves PnsTokensService, which singleOf above keeps as one shared
    // instance.
    single { createTokensFetcher(this, it) }

    single { createTokensUpdater(this, it) }

    single { createGeneralPreferences(this, it) }

    single { createPreferences(this, it) }

    single { createSettings(this, it) }

    // Settings payloads: key -> value and key -> (key -> value)
    val valueMapSerializer = MapSerializer(String.serializer(), Int.serializer())
    // Describes a payload such as {"x": {"y": 3}}, where each outer key maps to a flat key-to-Int
    // map shaped like valueMapSerializer.
    val mapDeserializer = MapSerializer(String.serializer(), valueMapSerializer)

    // Both this and the next definition produce a Loader, so only the qualifier tells them apart;
    // consumers must resolve them with get<Loader>(named("game_settings")) or
    // named("player_settings").
    single(named("game_settings")) {
        createGameSettings(
            outer = mapDeserializer,
            inner = valueMapSerializer,
            scope = this,
            params = it,
        )
    }

    single(named("player_settings")) {
        createPlayerSettings(
            outer = mapDeserializer,
            inner = valueMapSerializer,
            scope = this,
            params = it,
        )
    }
}

/**
 * Builds two use cases against the same settings URL: the first sends and reads the nested map,
 * the second the flat map. It hands both to SettingsEndpointFactory and returns the game endpoint
 * from it.
 */
fun createGameSettings(
    outer: KSerializer<Map<String, Map<String, Int>>>,
    inner: KSerializer<Map<String, Int>>,
    scope: Scope,
    params: ParametersHolder,
): Loader =
    SettingsEndpointFactory(
        pnsRequestUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = outer,
                responseDeserializer = outer,
                baseUrl = scope.get<UrlTemplateProvider>().getSettingsUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
        pnsRequestSportUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = inner,
                responseDeserializer = inner,
                baseUrl = scope.get<UrlTemplateProvider>().getSettingsUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
    ).gameSettingsEndpoint()

/**
 * Same construction as createGameSettings, including serializers, URL and token provider; only the
 * final call differs, returning the player endpoint instead.
 */
fun createPlayerSettings(
    outer: KSerializer<Map<String, Map<String, Int>>>,
    inner: KSerializer<Map<String, Int>>,
    scope: Scope,
    params: ParametersHolder,
): Loader =
    SettingsEndpointFactory(
        pnsRequestUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = outer,
                responseDeserializer = outer,
                baseUrl = scope.get<UrlTemplateProvider>().getSettingsUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
        pnsRequestSportUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = inner,
                responseDeserializer = inner,
                baseUrl = scope.get<UrlTemplateProvider>().getSettingsUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
    ).playerSettingsEndpoint()

/**
 * Only the token uploader passes a null tokenProvider, so its calls never go through
 * PnsTokensService, unlike every other endpoint built here. The body sent is a list of
 * TokensBodySet and the reply is read as one TokensResponse.
 */
fun createTokensRemote(scope: Scope, params: ParametersHolder): TokenUploader =
    TokenUploader(
        pnsRequestUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = ListSerializer(TokensBodySet.serializer()),
                responseDeserializer = TokensResponse.serializer(),
                baseUrl = scope.get<UrlTemplateProvider>().getTokensUrl(),
                tokenProvider = null,
            ),
        pushSettings = scope.get<PushSettings>(),
    )

/**
 * NothingSerializer types the request as Nothing, so no request value can exist to encode. Only
 * the TokensResponse reply is decoded.
 */
fun createTokensFetcher(scope: Scope, params: ParametersHolder): PnsRequestHolder =
    PnsRequestHolder(
        pnsRequestUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = NothingSerializer(),
                responseDeserializer = TokensResponse.serializer(),
                baseUrl = scope.get<UrlTemplateProvider>().getTokensUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
    )

/**
 * Unlike the fetcher, this client sends a TokensBodyUpdate body and also receives PushSettings,
 * the same shared store that the uploader gets.
 */
fun createTokensUpdater(scope: Scope, params: ParametersHolder): TokensApi =
    TokensApi(
        pnsRequestUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = TokensBodyUpdate.serializer(),
                responseDeserializer = TokensResponse.serializer(),
                baseUrl = scope.get<UrlTemplateProvider>().getTokensUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
        pushSettings = scope.get<PushSettings>(),
    )

/**
 * Uses the tokens URL, not the settings URL, and the same GeneralPreferenceSettings type for both
 * request and response.
 */
fun createGeneralPreferences(
    scope: Scope,
    params: ParametersHolder,
): GeneralPreferenceSettingsApi =
    GeneralPreferenceSettingsApi(
        pnsRequestUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = GeneralPreferenceSettings.serializer(),
                responseDeserializer = GeneralPreferenceSettings.serializer(),
                baseUrl = scope.get<UrlTemplateProvider>().getTokensUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
    )

/**
 * Requests are encoded from an Array<Preference>, which ArraySerializer needs the Preference class
 * to build, while responses decode to a List<Preference>.
 */
fun createPreferences(scope: Scope, params: ParametersHolder): PreferencesApi =
    PreferencesApi(
        pnsRequestUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer =
                    ArraySerializer(
                        Preference::class,
                        Preference.serializer(),
                    ),
                responseDeserializer =
                    ListSerializer(
                        Preference.serializer(),
                    ),
                baseUrl = scope.get<UrlTemplateProvider>().getTokensUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
    )

/**
 * Mirrors createGeneralPreferences with the Settings type for both directions, also against the
 * tokens URL.
 */
fun createSettings(scope: Scope, params: ParametersHolder): PreferenceApi =
    PreferenceApi(
        pnsRequestUseCase =
            scope.get<PushTokenSyncFactory>().create(
                requestSerializer = Settings.serializer(),
                responseDeserializer = Settings.serializer(),
                baseUrl = scope.get<UrlTemplateProvider>().getTokensUrl(),
                tokenProvider = scope.get<PnsTokensService>(),
            ),
    )
