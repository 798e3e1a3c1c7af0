/*
 * Robolectric tests of InputValidate: its name filter on an EditText, and its checks for blank
 * input, email, digits only and citizen ID, plus AppTheme's colorPrimary resolving to the
 * colorPrimary resource.
 */
package com.alrino.sirirajconnect.util

import android.app.Application
import android.util.TypedValue
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.alrino.sirirajconnect.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so the app's application class is not created here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputValidateTest {

    @Test
    fun nameFilterKeepsLettersAndDropsDigitsAndPastesUnderTheAppTheme() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val color = TypedValue()
        assertTrue(activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, color, true))
        assertEquals(activity.getColor(R.color.colorPrimary), color.data)

        val edit = EditText(activity)
        InputValidate().setTextFiltersEvent(edit)
        edit.append("ก")
        edit.append("a")
        edit.append("1")
        edit.append("@")
        edit.append("ab")
        // The Thai and Latin letters stay, while the digit, the symbol and the two-letter append
        // are all dropped.
        assertEquals("กa", edit.text.toString())
    }

    @Test
    fun textRules() {
        val v = InputValidate()
        // Whitespace-only counts as empty, and an email needs a dotted domain.
        assertTrue(v.isEmptyInput("   "))
        assertFalse(v.isEmptyInput(" a "))
        assertTrue(v.isEmailValid("somchai.k@hospital.example"))
        assertFalse(v.isEmailValid("somchai@hospital"))
        assertTrue(v.isNumberOnly("0812345678"))
        assertFalse(v.isNumberOnly("081-234"))
        // Thirteen digits pass and twelve fail.
        assertTrue(v.isCitizenId("1234567890123"))
        assertFalse(v.isCitizenId("123456789012"))
    }
}
