/*
 * Declares the id and name that every category type must expose.
 */
package com.valmedex.network.models.response

import androidx.annotation.Keep

@Keep
interface Category {
    val id: Long
    val name: String
}
