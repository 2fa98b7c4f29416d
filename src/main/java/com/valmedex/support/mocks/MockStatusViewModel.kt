/*
 * Turns bundled raw JSON resources into error and status models with Jackson, so callers get
 * canned server responses without a network call. Each public method takes an InputStream that
 * defaults to one of three raw resources, decodes it as UTF-8 text, parses it, logs the result and
 * returns it. Blank content or a Jackson parse failure yields null instead of an exception.
 */
package com.valmedex.support.mocks

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.ErrorModel
import com.valmedex.network.models.response.general.StatusModel
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets
import unnamed.AppLogger
import unnamed.RawResources

class MockStatusViewModel(
    private val application: Application
) : ViewModel() {

    private fun getBadRequest(): InputStream {
        return application.resources.openRawResource(RawResources.mock_400_bad_request)
    }

    private fun getServiceUnavailable(): InputStream {
        return application.resources.openRawResource(RawResources.mock_503_service_unavailable)
    }

    private fun getStatus(): InputStream {
        return application.resources.openRawResource(RawResources.mock_v1_status)
    }

    @Throws(IOException::class)
    fun mockBadRequestRequest(mock: InputStream = getBadRequest()): ErrorModel? {
        // The stream is closed by use even if reading throws; the buffer is sized by available()
        // and filled by a single read call.
        val buffer = mock.use { val b = ByteArray(it.available()); it.read(b); b }
        val inputAsString = String(buffer, Charsets.UTF_8)

        var data: ErrorModel? = null
        val mapper = jacksonObjectMapper()
        try {
            // Blank text skips parsing, so data stays null and the string "null" is logged.
            if(inputAsString.isNotBlank()) {
                data = mapper.readValue(inputAsString, object : TypeReference<ErrorModel>() {})
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Logged at error level even when parsing produced null.
        AppLogger.logger.logError(data.toString())
        return data
    }

    @Throws(IOException::class)
    fun mockServiceUnavailableRequest(mock: InputStream = getServiceUnavailable()): ErrorModel? {
        val buffer = mock.use { val b = ByteArray(it.available()); it.read(b); b }
        val inputAsString = String(buffer, Charsets.UTF_8)

        var data: ErrorModel? = null
        val mapper = jacksonObjectMapper()
        try {
            if(inputAsString.isNotBlank()) {
                data = mapper.readValue(inputAsString, object : TypeReference<ErrorModel>() {})
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        AppLogger.logger.logError(data.toString())
        return data
    }

    @Throws(IOException::class)
    fun mockStatusRequest(mock: InputStream = getStatus()): StatusModel? {
        val buffer = mock.use { val b = ByteArray(it.available()); it.read(b); b }
        val inputAsString = String(buffer, Charsets.UTF_8)

        var data: StatusModel? = null
        val mapper = jacksonObjectMapper()
        try {
            if(inputAsString.isNotBlank()) {
                data = mapper.readValue(inputAsString, object : TypeReference<StatusModel>() {})
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Unlike the two error mocks, the status result is logged at debug level.
        AppLogger.logger.logDebug(data.toString())
        return data
    }
}
