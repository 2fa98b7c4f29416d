package unnamed

/**
 * The Dagger module of the network stack (Retrofit, OkHttp, the API service); the component
 * passes it to the providers that build them.
 */
class NetworkModule
