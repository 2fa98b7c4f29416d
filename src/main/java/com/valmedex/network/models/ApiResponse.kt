/*
 * Covariant base for API results that shares one fallback error message.
 */
package com.valmedex.network.models

import androidx.annotation.Keep

@Keep
abstract class ApiResponse<out T> {
    companion object {
        const val ERROR = "Something went wrong"
    }
}
