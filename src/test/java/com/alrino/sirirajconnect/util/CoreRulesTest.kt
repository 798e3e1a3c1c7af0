/*
 * Robolectric tests of core app rules: StoreData keeps the HN encrypted and returns it plain,
 * login hashing and its encryption round trip, Buddhist-year date conversion both ways, and
 * SystemRepository calls reaching AppRun's backend.
 */
package com.alrino.sirirajconnect.util

import com.alrino.sirirajconnect.AppRun
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.SystemRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun profileValuesArriveEncryptedAndReadBackPlainWhilePlainValuesReadBackAsWritten() {
        // The HN is stored encrypted, yet getHnNo returns the plain digits, so the getter decrypts
        // with this key.
        StoreData.setHnNo(app, Crypt.encrypt("12345678", "YOUR_CRYPT_KEY"))
        assertEquals("12345678", StoreData.getHnNo(app))
        StoreData.setMobile(app, "0812345678")
        assertEquals("0812345678", StoreData.getMobile(app))
        StoreData.setHnNo(app, "")
        assertEquals("", StoreData.getHnNo(app))
    }

    @Test
    fun loginPasswordIsTheEncryptedLowerCaseSha256() {
        val sha = Utility().encryptSha256("Passw0rd!")
        assertEquals("e66860546f18cdbbcd86b35e18b525bffc67f772c650cedfe3ff7a0026fa1dee", sha)
        assertEquals(sha, Crypt.decrypt(Crypt.encrypt(sha, "CRYPT_KEY_PLACEHOLDER"), "CRYPT_KEY_PLACEHOLDER"))
        // Decrypting with another key gives null, not garbled text.
        assertEquals(null, Crypt.decrypt(Crypt.encrypt(sha, "CRYPT_KEY_PLACEHOLDER"), "YOUR_CRYPT_KEY"))
    }

    @Test
    fun serverDatesAreShownWithTheBuddhistYearAndSentBackGregorian() {
        // Gregorian 2024 plus 543 gives 2567, 2533 minus 543 gives 1990, and text that does not
        // parse gives an empty string.
        assertEquals("05/03/2567", Utility.convertDateCommon("05/03/2024", "dd/MM/yyyy"))
        assertEquals("05/03/1990", Utility.convertDateCommonRemove543("05/03/2533", "dd/MM/yyyy"))
        assertEquals("", Utility.convertDateCommon("not a date", "dd/MM/yyyy"))
    }

    @Test
    fun theBaseUrlSettingPointsTheAppAtTheStandIn() = runBlocking {
        AppRun.backend
        val result = SystemRepository(app).getSystemAvailable().first()
        assertTrue(result is NetworkResult.Success)
        // The backend records each request as method plus path, which shows the call went to it.
        assertTrue(AppRun.backend.requests().contains("GET system/serverAvailable"))
    }
}
