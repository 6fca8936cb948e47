/*
 * Tests what UserPrefs keeps and how it builds share URLs. Most tests store values, call restart
 * so a new activity starts over the same storage, then read them back. TestSupport.signIn stores a
 * platform user whose fields the assertions expect: invite codes INV1 and MINV1, session-1, uuid-1
 * and the given role. Each test expects to start with nothing stored: not logged in, no agent role
 * and an empty keyword list.
 */
package com.pellalix.niItem.session

import app.session.UserPrefs
import com.pellalix.niItem.TestSupport
import com.pellalix.viewmodel.business.bean.DispatchAddressBean
import com.pellalix.viewmodel.business.model.AgentLoginModel
import com.pellalix.viewmodel.business.model.HiddenFloatParams
import com.pellalix.viewmodel.business.model.UserInfoItem
import com.pellalix.viewmodel.business.model.UserTokenModel
import common.storage.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPrefsTest {

    /** What the app stores is read back after its activity is gone and a new one starts. */
    private fun restart() {
        // Starts an activity and destroys it at once.
        TestSupport.launch("/no/page").destroy()
    }

    @Test
    fun loginModelIsBuiltFromThePlatformUserAndSurvivesRestart() {
        assertFalse(UserPrefs.isLoggedIn())
        TestSupport.signIn("2")
        restart()
        val model = UserPrefs.getUserLoginModel()!!
        // The login model's fields come from the platform user that signIn("2") stored.
        assertEquals(listOf("INV1", "MINV1", "2", "session-1", "uuid-1"),
            listOf(model.inviteCode, model.memberInviteCode, model.role_name, model.sessionid, model.uuid))
        assertTrue(UserPrefs.isLoggedIn())
    }

    @Test
    fun onlyRoleNamesOneToThreeAreAgents() {
        assertFalse(UserPrefs.hasAgentRole())
        // Only role names "1", "2" and "3" count as agents. The role is the failure message, so a
        // failing case names itself.
        for ((role, agent) in listOf("1" to true, "2" to true, "3" to true, "0" to false, "4" to false, "B" to false)) {
            TestSupport.signIn(role)
            assertEquals(role, agent, UserPrefs.hasAgentRole())
        }
        // A platform user with no role name is not an agent.
        UserPrefs.setPlatformUserInfo(AgentLoginModel(roleName = null))
        assertFalse(UserPrefs.hasAgentRole())
    }

    @Test
    fun clearSessionEndsTheSessionAndKeepsDeviceChannelAndShareSettings() {
        TestSupport.signIn()
        UserPrefs.setJwtToken(UserTokenModel())
        UserPrefs.setAccountInfo(UserInfoItem())
        UserPrefs.setLastPlatformKey("p1")
        UserPrefs.setAvailablePlatformKey(3)
        UserPrefs.setActivityShareStyle(2)
        UserPrefs.setSingleItemHideQrCode(true)
        val deviceId = UserPrefs.getDeviceId()
        restart()
        assertNotNull(UserPrefs.getJwtToken())
        assertNotNull(UserPrefs.getAccountInfo())
        assertEquals("p1", UserPrefs.getLastPlatformKey())
        // Only the session ends: the token, account info, last platform key and logged-in state.
        // The available platform key, device id, channel and share settings must survive.
        UserPrefs.clearSession()
        assertFalse(UserPrefs.isLoggedIn())
        assertNull(UserPrefs.getJwtToken())
        assertNull(UserPrefs.getAccountInfo())
        assertNull(UserPrefs.getLastPlatformKey())
        assertEquals(3, UserPrefs.getAvailablePlatformKey())
        assertEquals(deviceId, UserPrefs.getDeviceId())
        assertEquals("official", UserPrefs.getAppChannel())
        assertEquals(2, UserPrefs.getActivityShareStyle())
        assertTrue(UserPrefs.isSingleItemHideQrCode())
    }

    @Test
    fun deviceIdIsMadeOnceAndChannelComesFromTheManifestFirstOneKept() {
        // The device id is made on the first read and kept across a restart.
        val id = UserPrefs.getDeviceId()
        assertTrue(id.isNotEmpty())
        restart()
        assertEquals(id, UserPrefs.getDeviceId())
        assertEquals("official", UserPrefs.getAppChannel())
        // Once a channel is stored ("official", from the manifest), setAppChannelIfAbsent leaves
        // it alone.
        UserPrefs.setAppChannelIfAbsent("other")
        assertEquals("official", UserPrefs.getAppChannel())
    }

    @Test
    fun shareUrlsCarryTheUserAndTheirTarget() {
        // When nobody is signed in, a URL comes back unchanged, even one that already has a query.
        assertEquals("https://s.test/a?x=1", UserPrefs.appendUserParams("https://s.test/a?x=1"))
        TestSupport.signIn("2")
        val user = "sessionId=session-1&deviceId=${UserPrefs.getDeviceId()}&appType=1&clientType=2&roleName=2" +
            "&memberInviteCode=MINV1&inviteCode=INV1"
        // User params are added in this fixed order, after a "?" when the URL has no query.
        assertEquals("https://s.test/a?$user", UserPrefs.appendUserParams("https://s.test/a"))
        val activity = "https://s.test/a?$user&activityId=A1&ids=A1&title=T&total=9&type=2&fromPoster=1"
        assertEquals(activity, UserPrefs.buildActivityShareUrl("https://s.test/a", "A1", "T", "9"))
        // Activity and poster URLs are the same. An item URL puts the item id in ids and uses type
        // 3 and fromPoster 2.
        assertEquals(activity, UserPrefs.buildPosterShareUrl("https://s.test/a", "A1", "T", "9"))
        assertEquals("https://s.test/a?$user&activityId=A1&ids=I1&title=T&total=9&type=3&fromPoster=2",
            UserPrefs.buildItemShareUrl("https://s.test/a", "A1", "I1", "T", "9"))
        // The title is percent-encoded: "%" becomes %25, space becomes %20 (not "+"), "&" becomes
        // %26, "#" becomes %23, and 款 becomes its UTF-8 bytes %E6%AC%BE.
        assertEquals("https://s.test/a?$user&activityId=A1&ids=A1&title=50%25%20off%20%26%20%231%E6%AC%BE&total=9&type=2&fromPoster=1",
            UserPrefs.buildActivityShareUrl("https://s.test/a", "A1", "50% off & #1款", "9"))
    }

    @Test
    fun shareSettingsDefaultAndKeepWhatIsSet() {
        // The defaults are all false except isTransportSelected, which is true.
        assertEquals(listOf(false, false, false, false, true), listOf(UserPrefs.isActivityHideQrCode(),
            UserPrefs.isActivityHideUserInfo(), UserPrefs.isSingleItemHideUserInfo(),
            UserPrefs.isUserProtocolAccepted(), UserPrefs.isTransportSelected()))
        UserPrefs.setActivityHideQrCode(true)
        UserPrefs.setActivityHideUserInfo(true)
        UserPrefs.setSingleItemHideUserInfo(true)
        UserPrefs.setUserProtocolStatus()
        UserPrefs.setTransportSelected(false)
        UserPrefs.setActivityShareType(1)
        UserPrefs.setSingleItemTheme(4)
        UserPrefs.setShareType(5)
        restart()
        assertEquals(listOf(true, true, true, true, false), listOf(UserPrefs.isActivityHideQrCode(),
            UserPrefs.isActivityHideUserInfo(), UserPrefs.isSingleItemHideUserInfo(),
            UserPrefs.isUserProtocolAccepted(), UserPrefs.isTransportSelected()))
        assertEquals(listOf(1, 4, 5), listOf(UserPrefs.getActivityShareType(), UserPrefs.getSingleItemTheme(), UserPrefs.getShareType()))
    }

    @Test
    fun dispatchAddressAndHiddenFloatParamsAreKeptPerUser() {
        // Values set before sign-in are not seen once a user signs in.
        UserPrefs.setDispatchAddress(DispatchAddressBean())
        UserPrefs.setHiddenFloatParams(HiddenFloatParams())
        TestSupport.signIn()
        assertNull(UserPrefs.getDispatchAddress())
        UserPrefs.setDispatchAddress(DispatchAddressBean())
        UserPrefs.setHiddenFloatParams(HiddenFloatParams())
        assertNotNull(UserPrefs.getDispatchAddress())
        // The hidden float params are stored under a key suffixed with the user's uuid.
        assertTrue(SpHelper.getValue("KEY_HIDE_FLOAT_NAMES:uuid-1") is HiddenFloatParams)
        // A different uuid sees no dispatch address, and neither does the cleared session.
        UserPrefs.setPlatformUserInfo(AgentLoginModel(uuid = "uuid-2"))
        assertNull(UserPrefs.getDispatchAddress())
        UserPrefs.clearSession()
        assertNull(UserPrefs.getDispatchAddress())
    }

    @Test
    fun recentKeywordsAreNewestFirstWithoutDuplicates() {
        assertEquals(emptyList<String>(), UserPrefs.getReversedList("k"))
        // Adding "a" again moves it to the front without a duplicate, so a, b, c, a reads back as
        // a, c, b.
        listOf("a", "b", "c", "a").forEach { UserPrefs.addRecentKeyword("k", it) }
        restart()
        assertEquals(listOf("a", "c", "b"), UserPrefs.getReversedList("k"))
        // Removing the key leaves an empty list, not null.
        UserPrefs.removeKey("k")
        assertEquals(emptyList<String>(), UserPrefs.getReversedList("k"))
    }
}
