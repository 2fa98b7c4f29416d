/*
 * Exposes survey network calls as the repository's apiCallHandler values and loads surveys offline
 * from bundled JSON raw resources. The two mock methods take an InputStream, which defaults to the
 * full survey or to one randomly chosen question page. Each reads the stream whole, closes it, and
 * parses it with Jackson into a DataModel wrapper. They return null when the text is blank or
 * parsing fails. userId and gtmUserId are computed on every read, the latter as the MD5 of the
 * account's user id.
 */
package com.valmedex.section.screens.dynamic_surveys

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.surveys.DynamicSurveyModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import unnamed.AppLogger
import unnamed.DynamicSurveysRepository
import unnamed.RawResources
import unnamed.SurveyKey
import java.io.IOException
import java.io.InputStream
import kotlin.random.Random

class DynamicSurveysViewModel(
    private val dynamicSurveysRepository: DynamicSurveysRepository,
    private val accountUtils: AccountUtils,
    private val application: Application,
) : ViewModel() {

    /**
     * SURVEYS REQUESTS
     */
    val userId: String
        get() = accountUtils.userId
    var firstQuestionAfterIntro: DynamicSurveyQuestionModel? = null

    val gtmUserId: String
        get() = userId.toMd5()


    /**
     * The three request methods add nothing to the repository calls and return each call's
     * apiCallHandler as is.
     */
    fun submitDynamicSurveyAnswer(
        surveyKey: SurveyKey,
        surveyQuestion: Int,
        answer: DynamicSurveyAnswerModel,
    ) = dynamicSurveysRepository.submitDynamicSurveyAnswer(
        surveyKey = surveyKey,
        surveyQuestion = surveyQuestion,
        answer = answer,
    ).apiCallHandler

    fun fetchDynamicSurvey(surveyKey: SurveyKey) =
        dynamicSurveysRepository.fetchDynamicSurvey(surveyKey).apiCallHandler

    fun getPreviousQuestion(surveyKey: SurveyKey) =
        dynamicSurveysRepository.getPreviousQuestion(surveyKey).apiCallHandler

    /**
     * One of the seven raw resources is picked and only that one is opened. Random.nextInt(7) yields an index
     * from 0 to 6, each equally likely.
     */
    private fun fetchRandomQuestion(): InputStream {
        val list = listOf(
            this::getLengthQuestion,
            this::getMassQuestion,
            this::getBooleanQuestion,
            this::getRadioQuestion,
            this::getCheckBoxQuestion,
            this::getDateQuestion,
            this::getToggleQuestion,
        )

        // With seven entries, nextInt gives 0 to 6, and an index of 3 invokes getRadioQuestion.
        // Only the chosen function runs, so only one raw resource is opened.
        return list.get(Random.nextInt(list.size))()
    }

    /**
     * Only parsing sits inside the try. Reading the stream can still throw IOException out to the
     * caller.
     */
    @Throws(IOException::class)
    fun mockSurveyLoadingRequest(
        mock: InputStream = getSurveyLoad(),
    ): DataModel<DynamicSurveyModel>? {
        val inputStream = mock
        // use closes the stream even if reading fails. The buffer is sized from available() and
        // passed to one read call, and an empty stream leads to a null result below.
        val buffer = inputStream.use {
            val size = it.available()
            ByteArray(size).also { bytes -> it.read(bytes) }
        }
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        val json = String(buffer)
        var t: DataModel<DynamicSurveyModel>? = null
        val jacksonFactory = jacksonObjectMapper()
        try {
            when {
                json.isNotBlank() -> {
                    // The anonymous TypeReference keeps the generic argument, so Jackson builds a
                    // DynamicSurveyModel inside DataModel instead of a plain map.
                    t = jacksonFactory.readValue<DataModel<DynamicSurveyModel>>(
                        json, object : TypeReference<DataModel<DynamicSurveyModel>>() {
                        },
                    )
                }
            }
        } catch (e: IOException) {
            // Jackson parse errors are IOException subclasses, so a malformed file lands here and
            // t stays null.
            e.printStackTrace()
        }
        // A failed or skipped parse logs the text "null".
        AppLogger.instance.log(t.toString())
        return t
    }

    /**
     * Follows the same read, parse and log steps as mockSurveyLoadingRequest. By default it uses a
     * random question page from fetchRandomQuestion.
     */
    @Throws(IOException::class)
    fun mockSurveyQuestionRequest(
        mock: InputStream = fetchRandomQuestion(),
    ): DataModel<DynamicSurveyQuestionModel>? {
        val inputStream = mock
        val buffer = inputStream.use {
            val size = it.available()
            ByteArray(size).also { bytes -> it.read(bytes) }
        }
        val json = String(buffer)
        var t: DataModel<DynamicSurveyQuestionModel>? = null
        val jacksonFactory = jacksonObjectMapper()
        try {
            when {
                json.isNotBlank() -> {
                    t = jacksonFactory.readValue<DataModel<DynamicSurveyQuestionModel>>(
                        json, object :
                            TypeReference<DataModel<DynamicSurveyQuestionModel>>() {
                        },
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        AppLogger.instance.log(t.toString())
        return t
    }

    /**
     * Each getter opens a new stream on a bundled raw resource, and the caller must close it; the
     * mock methods do this through use.
     */
    private fun getSurveyLoad(): InputStream =
        application.resources.openRawResource(RawResources.mock_v1_survey)

    private fun getLengthQuestion(): InputStream =
        application.resources.openRawResource(RawResources.mock_v1_survey_page_length)

    private fun getMassQuestion(): InputStream =
        application.resources.openRawResource(RawResources.mock_v1_survey_page_mass)

    private fun getBooleanQuestion(): InputStream =
        application.resources.openRawResource(RawResources.mock_v1_survey_page_boolean)

    private fun getRadioQuestion(): InputStream =
        application.resources.openRawResource(RawResources.mock_v1_survey_page_radio)

    private fun getCheckBoxQuestion(): InputStream =
        application.resources.openRawResource(RawResources.mock_v1_survey_page_checkbox)

    private fun getToggleQuestion(): InputStream =
        application.resources.openRawResource(RawResources.mock_v1_survey_page_checkbox)

    private fun getDateQuestion(): InputStream =
        application.resources.openRawResource(RawResources.mock_v1_survey_page_date)
}
