package com.valmedex.section.screens.dynamic_surveys

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.chip.Chip
import com.valmedex.R
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.my_day.myDay
import com.valmedex.section.screens.my_day.texts
import com.valmedex.section.screens.standalone.consent.ConsentSurveyActivity
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMove
import com.valmedex.support.helper.manager.CallManager
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ButtonBinding
import unnamed.CloudTagBinding
import unnamed.IntroHeaderBinding
import unnamed.LayoutSurveyDateBinding
import unnamed.LayoutSurveyNumberBinding
import unnamed.ShapeableBindingBase
import unnamed.SurveyFoodSearchBottomSheet
import unnamed.SurveyKey
import unnamed.SurveyOptionsBinding
import unnamed.TooltipSelectionBinding
import unnamed.ValmedexLayoutSurveyRadioPageBinding
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration

/**
 * The fitness survey, opened from My Day's fitness section, answered on its pages as the user does: intro, a radio
 * page, a checkbox page, back to each page from the next one, a food picked in the cloud tag page's search sheet, and
 * on to the profile-ready results; the stand-in server keeps the answers and the food lands in the user's dislikes.
 * Back on the first question shows the server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicSurveyFlowTest {

    @Test
    fun surveyPagesAnsweredThroughTheFlow() = AppPath().use { p ->
        val servers = p.servers
        // With no fitness plan, My Day's fitness section offers the fitness survey: the user leaves her plan and
        // comes back to My Day, then taps the section.
        val leave = URI.create(servers.servers.apiBase() + "api/v1/explore/fitness-plan-subscriptions/1").toURL().openConnection() as HttpURLConnection
        leave.requestMethod = "DELETE"
        leave.setRequestProperty("Authorization", "Bearer ${servers.accessToken}")
        assertTrue(leave.responseCode < 300)
        p.tap(R.id.bottom_navigation_more).tap(R.id.bottom_navigation_myday)
        val fitness = { p.activity.findViewById<ValmedexMove>(R.id.vDashboardFitness)!! }
        until({ "fitness plans " + fitness().metadata?.subscribedPlans }) { fitness().metadata?.subscribedPlans?.isEmpty()?.takeIf { it } }
        descendants(fitness()).first { it.id == R.id.clEmptyState && it.isShown }.performClick()
        val survey = p.follow(DynamicSurveysActivity::class.java)
        val book = survey.findViewById<ViewFlipper>(R.id.vfSurveyBookContainer)!!

        shown<IntroHeaderBinding>(book).actionButton.performClick()

        val radio = shown<ValmedexLayoutSurveyRadioPageBinding>(book)
        assertEquals("How often do you exercise?", radio.title.text.toString())
        radio.selectionGroup.selectItem(1)
        radio.btnCta.performClick()

        // Back from the checkbox page shows the radio page again, with its answer chosen.
        shown<TooltipSelectionBinding>(book).backButton.performClick()
        val radioAgain = shown<ValmedexLayoutSurveyRadioPageBinding>(book)
        assertTrue(radioAgain.selectionGroup.fetchSelectionItems()[1].checked)
        skipDebounce()
        radioAgain.btnCta.performClick()

        val checkbox = shown<TooltipSelectionBinding>(book)
        assertEquals("Where do you exercise?", checkbox.titleView.text.toString())
        checkbox.optionsGroup.fetchSelectionItems()[1].findViewById<View>(R.id.clSelectionItem)!!.performClick()
        checkbox.ctaButton.performClick()

        // Back from the cloud tag page shows the checkbox page again, with the answer the server kept.
        skipDebounce()
        shown<CloudTagBinding>(book).closeButton.performClick()
        val again = shown<TooltipSelectionBinding>(book)
        assertTrue(again.optionsGroup.fetchSelectionItems()[1].checked)
        assertEquals("gym", servers.get("api/v1/surveys/fitness")["data"]["answer"]["choices"][0].asText())
        again.ctaButton.performClick()

        // The cloud tag page's search sheet finds a food; the one picked is answered and lands in the user's dislikes.
        val cloud = shown<CloudTagBinding>(book)
        skipDebounce()
        cloud.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = survey.supportFragmentManager.fragments.filterIsInstance<SurveyFoodSearchBottomSheet>().single()
        descendants(sheet.dataBinding.root).filterIsInstance<EditText>().first().setText("pea")
        val peanuts = until({ "sheet shows " + descendants(sheet.dataBinding.root).filterIsInstance<TextView>().map { it.text } }) {
            descendants(sheet.dataBinding.root).filterIsInstance<Chip>().firstOrNull { it.text.toString() == "Peanuts" }
        }
        peanuts.isChecked = true
        until({ "page shows " + descendants(cloud.cloudTag).filterIsInstance<TextView>().map { it.text } }) {
            descendants(cloud.cloudTag).filterIsInstance<Chip>().firstOrNull { it.text.toString() == "Peanuts" }
        }

        skipDebounce()
        cloud.positiveButton.performClick()
        val results = shown<ShapeableBindingBase>(book)
        assertTrue(results.tvResultsTdee.text.contains("2000"))
        val dislikes = servers.get("api/v1/me/health-and-nutrition/dislikes")["data"].map { it["name"].asText() }
        assertTrue(dislikes.toString(), "Peanuts" in dislikes)
    }

    @Test
    fun backOnTheFirstQuestionShowsTheServersRefusal() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).dynamicSurvey(app, SurveyKey.FITNESS)
        val survey = Robolectric.buildActivity(DynamicSurveysActivity::class.java, intent).setup().get()
        val book = survey.findViewById<ViewFlipper>(R.id.vfSurveyBookContainer)!!

        shown<IntroHeaderBinding>(book).actionButton.performClick()
        shown<ValmedexLayoutSurveyRadioPageBinding>(book).btnBack.performClick()

        fun messages() = descendants(survey.window.decorView).filterIsInstance<TextView>().map { it.text.toString() } +
            listOfNotNull(ShadowToast.getTextOfLatestToast())
        until({ "screen shows " + messages() }) { messages().firstOrNull { it.contains("This is the first question.") } }
        assertEquals("How often do you exercise?", shown<ValmedexLayoutSurveyRadioPageBinding>(book).title.text.toString())
    }

    /**
     * Bruno's initial survey, due at sign-in (AppStartTest reaches its first question through the splash), opened by
     * My Day, whose day the server holds back for it, and answered to the end: the number page refuses a weight out of
     * the question's bounds and sends one within them with its unit, the toggles page and the radio icon page and the
     * date page answer theirs, and the profile-ready screen's "Looks good" ends the survey; My Day then shows the day.
     */
    @Test
    fun requiredSurveyAnsweredToTheEnd(): Unit = AppPath("bruno@example.test").use { p ->
        val servers = p.servers
        val app = p.app
        val main = p.controller
        val survey = p.follow(DynamicSurveysActivity::class.java)
        assertEquals(SurveyKey.INITIAL_SURVEY, survey.currentSurveyKey)
        val toConsent = shadowOf(app).nextStartedActivity
        val consent = Robolectric.buildActivity(ConsentSurveyActivity::class.java, toConsent).setup().get()
        consent.findViewById<View>(R.id.nextBtn)!!.performClick()
        shadowOf(survey).receiveResult(toConsent, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)
        val book = survey.findViewById<ViewFlipper>(R.id.vfSurveyBookContainer)!!

        val goal = shown<ValmedexLayoutSurveyRadioPageBinding>(book)
        goal.selectionGroup.selectItem(1)
        goal.btnCta.performClick()
        val number = shown<LayoutSurveyNumberBinding>(book)
        assertEquals("kg", number.input.suffixText)
        // 12 kg is below the question's 30 kg: the input says so, and the answer isn't sent
        number.input.text = "12"
        skipDebounce()
        number.btnCta.performClick()
        val outOfRange = String.format(app.getString(R.string.invalid_number), "weight", 30, 250, "kg")
        until({ "number page shows " + descendants(number.root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text } }) {
            descendants(number.root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == outOfRange }
        }
        assertEquals(2, servers.get("api/v1/surveys/initial-survey")["data"]["next_question"]["id"].asInt())
        // A weight typed with its unit isn't a number: the answer isn't sent either
        number.input.text = "81 kg"
        skipDebounce()
        number.btnCta.performClick()
        skipDebounce()
        assertEquals(2, servers.get("api/v1/surveys/initial-survey")["data"]["next_question"]["id"].asInt())
        number.input.text = "81"
        skipDebounce()
        number.btnCta.performClick()

        val toggles = shown<ButtonBinding>(book)
        val evening = until({ "toggles " + descendants(toggles.cloudTag).filterIsInstance<Chip>().map { it.text } }) {
            descendants(toggles.cloudTag).filterIsInstance<Chip>().firstOrNull { it.tag == "evening" }
        }
        evening.isChecked = true
        skipDebounce()
        toggles.btnCta.performClick()

        // Back from the radio icon page shows the toggles page again, with the answer the server kept.
        val icons = shown<SurveyOptionsBinding>(book)
        skipDebounce()
        icons.topBarBack.performClick()
        val togglesAgain = shown<ButtonBinding>(book)
        until({ "toggles " + descendants(togglesAgain.cloudTag).filterIsInstance<Chip>().map { it.tag to it.isChecked } }) {
            descendants(togglesAgain.cloudTag).filterIsInstance<Chip>().firstOrNull { it.tag == "evening" && it.isChecked }
        }
        skipDebounce()
        togglesAgain.btnCta.performClick()

        val iconsAgain = shown<SurveyOptionsBinding>(book)
        iconsAgain.selectionGroup.fetchSelectionItems()[1].findViewById<View>(R.id.itemContainer)!!.performClick()
        skipDebounce()
        iconsAgain.button.performClick()

        // The date page's field opens the picker through the activity; the date picked (it opens on the latest date
        // allowed) fills the field and enables Next, and the answer lands in the profile.
        val date = shown<LayoutSurveyDateBinding>(book)
        assertEquals("When were you born?", date.title.text.toString())
        assertFalse(date.btnCta.isEnabled)
        date.inputSurveyDateRange.dataBinding.editText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = survey.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        assertEquals("31/12/2010", date.inputSurveyDateRange.text)
        assertTrue(date.btnCta.isEnabled)
        skipDebounce()
        date.btnCta.performClick()

        val results = shown<ShapeableBindingBase>(book)
        assertEquals("81 kg", results.tvGainCurrentWeight.text.toString())
        val profile = servers.get("api/v1/me/profile")["data"]
        assertEquals("81 kg", profile["weight"]["metric"]["pretty"].asText())
        assertEquals("2010-12-31", profile["date_of_birth"].asText())
        skipDebounce()
        results.actionsContainer.getChildAt(0).performClick()
        until({ "survey still open" }) { survey.isFinishing.takeIf { it } }
        assertEquals(0, servers.get("api/v1/me")["data"]["next_surveys"]["required"].size())

        // The survey's end comes back to the main screen, whose My Day shows the day
        p.controller.pause().stop().destroy()
        shadowOf(main.get()).receiveResult(survey.intent, shadowOf(survey).resultCode, shadowOf(survey).resultIntent)
        p.controller = main.restart().resume()
        val myDay = p.myDay()
        until<Boolean>({ "My Day shows " + texts(myDay.dataBinding.root) }) { ("0.0L / 2.5L" in texts(myDay.dataBinding.root)).takeIf { it } }
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper until [find] gives a value. */
    private fun <T : Any> until(seen: () -> String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        error("not found; " + seen())
    }

    /** The survey pages share one debounce timer: a second tap within 750 ms of the last is dropped. */
    private fun skipDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the main looper until the survey book shows the page of binding T. */
    private inline fun <reified T : ViewDataBinding> shown(book: ViewFlipper): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val page = book.getChildAt(0)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            if (page is T) return page
            Thread.sleep(20)
        }
        error("${T::class.simpleName} not shown; showing ${book.getChildAt(0)}")
    }
}
