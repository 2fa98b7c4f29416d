/*
 * Jackson type token for reading an error body into ApiError.
 */
package com.valmedex.network.models

import com.valmedex.network.models.response.ApiError
import com.fasterxml.jackson.core.type.TypeReference

object ApiErrorType: TypeReference<ApiError>()
