package app.http

/**
 * The backend a request goes to; the network client maps each one to its base URL and HTTP method.
 */
enum class ServiceType {
    PLATFORM,
    PROJECT,
    SHARED,
    OPEN_NETWORK,
    DATA_SERVICE,
    DATA_SERVICE_BETA,
    DATA_SERVICE_ODDS,
    SEARCH_SERVICE_PRODUCTION,
    SEARCH_SERVICE_BETA,
    DATA_SERVICE_GET_DEV,
    DATA_SERVICE_POST_DEV,
    SEARCH_SERVICE_DEVELOPMENT
}
