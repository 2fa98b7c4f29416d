/*
 * Jackson type reference telling the reader to produce a String value.
 */
package com.valmedex.network

import com.fasterxml.jackson.core.type.TypeReference

object ExecuteLogoutType: TypeReference<String>()
