package com.valmedex.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests for the API host to the base given by the system property valmedex.api.url,
 * and those for the accounts hosts to valmedex.accounts.url (e.g. servers on this machine). Without
 * a property the requests go out unchanged.
 */
object HostRedirectInterceptor : Interceptor {

    private val accountsHosts = setOf("accounts.example", "accounts.app.example", "accounts.service.example", "accounts.sampleapp.example")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val base = when (url.host) {
            "api.service.example" -> System.getProperty("valmedex.api.url")
            in accountsHosts -> System.getProperty("valmedex.accounts.url")
            else -> null
        }?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val target = url.newBuilder().scheme(base.scheme).host(base.host).port(base.port)
            .encodedPath(base.encodedPath.trimEnd('/') + url.encodedPath).build()
        return chain.proceed(request.newBuilder().url(target).build())
    }
}
