/*
 * Persists device, session, channel and share-screen settings through SpHelper under fixed string
 * keys, mostly as getter and setter pairs. Login state is derived: getUserLoginModel rebuilds a
 * UserLoginModel from the stored AgentLoginModel, and isLoggedIn, the URL builders, the dispatch
 * address and the hidden float params all depend on it. Per-user entries append the login uuid to
 * their key, so they read back only for the same account and are skipped when no one is logged in.
 * clearSession drops the login, token, account and last platform keys, while the device id,
 * channel and share preferences survive it.
 */
package app.session

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

import com.pellalix.viewmodel.business.bean.DispatchAddressBean
import com.pellalix.viewmodel.business.log.LogUtil
import com.pellalix.viewmodel.business.model.AgentLoginModel
import com.pellalix.viewmodel.business.model.HiddenFloatParams
import com.pellalix.viewmodel.business.model.UserInfoItem
import com.pellalix.viewmodel.business.model.UserLoginModel
import com.pellalix.viewmodel.business.model.UserTokenModel

import app.AppInfoProvider
import common.storage.SpHelper

import java.util.UUID

/**
 * A singleton holding no fields of its own, so every read goes back to SpHelper and all callers
 * see the same stored values.
 */
object UserPrefs {
    /**
     * Creates the device id lazily: an empty stored value means none exists yet, so a random UUID
     * is generated and saved, and later calls return that same value until the key is overwritten
     * or removed.
     */
    fun getDeviceId(): String {
        var id = SpHelper.getParam(
            "Sp_Device_ID", ""
        ) as String
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            setDeviceId(id)
        }
        return id
    }

    fun setDeviceId(id: String) {
        SpHelper.setParam(
            "Sp_Device_ID", id
        )
    }

    fun setUserLoginModel(userLoginModel: UserLoginModel) {
        SpHelper.setParam("Sp_UserInfo", userLoginModel)
    }

    /**
     * Builds the result from the record stored by setPlatformUserInfo, copying its invite codes,
     * role name, session id and uuid, and returns null when that record is absent.
     */
    fun getUserLoginModel(): UserLoginModel? {
        val agentLoginModel = SpHelper.getValue(
            "Sp_platform_UserInfo"
        ) as AgentLoginModel?
        if (agentLoginModel == null) {
            return null
        }
        val userLoginModel = UserLoginModel(
            agentLoginModel.inviteCode,
            agentLoginModel.memberInviteCode,
            agentLoginModel.roleName,
            agentLoginModel.sessionId,
            agentLoginModel.uuid
        )
        return userLoginModel
    }

    fun setPlatformUserInfo(userLoginModel: AgentLoginModel) {
        SpHelper.setParam(
            "Sp_platform_UserInfo",
            userLoginModel
        )
    }

    /**
     * Defaults to true, so a bare call records acceptance; isUserProtocolAccepted treats a
     * never-written value as not accepted.
     */
    fun setUserProtocolStatus(status: Boolean = true) {
        SpHelper.setParam(
            "UserProtocolStatus", status
        )
    }

    fun isUserProtocolAccepted(): Boolean {
        val status = SpHelper.getValue(
            "UserProtocolStatus"
        ) as Boolean?
        return status ?: false
    }

    /**
     * The default of true means transport counts as selected until false is stored through
     * setTransportSelected.
     */
    fun isTransportSelected(): Boolean {
        return SpHelper.getParam(
            "KEY_TRANSPORT_SELECTED", true
        ) as Boolean
    }

    fun setTransportSelected(selected:Boolean){
        SpHelper.setParam(
            "KEY_TRANSPORT_SELECTED", selected
        )
    }


    fun getPlatformUserInfo(): AgentLoginModel? {
        return SpHelper.getValue(
            "Sp_platform_UserInfo"
        ) as AgentLoginModel?
    }

    /**
     * The token is stored apart from the login record, so isLoggedIn does not depend on it;
     * clearSession removes both.
     */
    fun getJwtToken(): UserTokenModel? {
        return SpHelper.getValue(
            "Sp_JWT_Token"
        ) as UserTokenModel?
    }

    fun setJwtToken(userTokenModel: UserTokenModel) {
        SpHelper.setParam("Sp_JWT_Token", userTokenModel)
    }

    fun getAppChannel(): String {
        return SpHelper.getParam(
            "APP_CHANNEL", ""
        ) as String
    }

    /**
     * Writes only when the stored channel is empty, so the first channel saved wins and later
     * calls change nothing.
     */
    fun setAppChannelIfAbsent(channel: String) {
        getAppChannel().let {
            if (it.isEmpty()) {
                SpHelper.setParam("APP_CHANNEL", channel)
            }
        }
    }

    /**
     * Logged in means only that the platform user record exists.
     */
    fun isLoggedIn(): Boolean = getUserLoginModel() != null

    /**
     * Only the role strings "1", "2" and "3" count; a missing record, a null role or any other
     * value yields false.
     */
    fun hasAgentRole(): Boolean = when (getPlatformUserInfo()?.roleName) {
        "1", "2", "3" -> true
        else -> false
    }

    // URLs that already carry a query string are returned unchanged
    fun appendUserParams(url: String): String {
        if (url.contains("?")) return url
        // Each value comes from a fresh storage read; with no login the nullable fields are
        // interpolated as the text "null", e.g. sessionId=null.
        val sb = StringBuilder(url).append("?")
        sb.append("sessionId=${getUserLoginModel()?.sessionid}").append("&")
        sb.append("deviceId=${getDeviceId()}").append("&")
        sb.append("appType=${AppInfoProvider.getInstance().getAppType()}").append("&")
        sb.append("clientType=2").append("&")
        sb.append("roleName=${getUserLoginModel()?.role_name}").append("&")
        sb.append("memberInviteCode=${getUserLoginModel()?.memberInviteCode}").append("&")
        sb.append("inviteCode=${getUserLoginModel()?.inviteCode}")
        return sb.toString()
    }

    fun buildActivityShareUrl(originUrl: String, activityId: String, title: String, total: String): String {
        val newUrl = appendUserParams(originUrl)
        val finalUrl =
            StringBuilder(appendUserParams(newUrl)).append("&").append("activityId=$activityId").append("&").append("ids=$activityId")
                .append("&")
                .append("title=${Uri.encode(title)}").append("&").append("total=$total").append("&").append("type=2")
                .append("&").append(
                    "fromPoster=1"
                ).toString()
        return finalUrl
    }

    fun buildItemShareUrl(originUrl: String, activityId: String, itemId: String, title: String, total: String): String {
        // Same layout as the activity URL, except that ids carries the item id instead of the
        // activity id, with type=3 and fromPoster=2.
        val newUrl = appendUserParams(originUrl)
        val finalUrl =
            StringBuilder(appendUserParams(newUrl)).append("&").append("activityId=$activityId").append("&")
                .append("ids=$itemId")
                .append("&")
                .append("title=${Uri.encode(title)}").append("&").append("total=$total").append("&").append("type=3")
                .append("&").append("fromPoster=2").toString()
        return finalUrl
    }

    fun buildPosterShareUrl(originUrl: String, activityId: String, title: String, total: String): String {
        // Produces the same parameters in the same order as buildActivityShareUrl (type=2,
        // fromPoster=1), so for equal inputs both return identical strings.
        val newUrl = appendUserParams(originUrl)
        val finalUrl =
            StringBuilder(appendUserParams(newUrl)).append("&").append("activityId=$activityId").append("&").append("ids=$activityId")
                .append("&")
                .append("title=${Uri.encode(title)}").append("&").append("total=$total").append("&").append("type=2").append("&")
                .append("fromPoster=1").toString()
        return finalUrl
    }

    /**
     * Activity and single-item share options live under separate keys, each reading as false or 0
     * until set.
     */
    fun isActivityHideQrCode(): Boolean {
        return SpHelper.getParam(
            "KEY_SHAR_ACTIVITY_HIDE_QCODE", false
        ) as Boolean
    }

    fun setActivityHideQrCode(isHide: Boolean) {
        SpHelper.setParam("KEY_SHAR_ACTIVITY_HIDE_QCODE", isHide)
    }


    fun isActivityHideUserInfo(): Boolean {
        return SpHelper.getParam(
            "KEY_SHARE_ACTIVITY_HIDE_USER_INFO", false
        ) as Boolean
    }

    fun setActivityHideUserInfo(isHide: Boolean) {
        SpHelper.setParam("KEY_SHARE_ACTIVITY_HIDE_USER_INFO", isHide)
    }

    fun getActivityShareStyle(): Int {
        return SpHelper.getParam(
            "KEY_SHARE_ACTIVITY_STYLE", 0
        ) as Int
    }

    fun setActivityShareStyle(style: Int) {
        SpHelper.setParam("KEY_SHARE_ACTIVITY_STYLE", style)
    }

    fun getActivityShareType(): Int {
        return SpHelper.getParam(
            "KEY_SHARE_ACTIVITY_TYPE", 0
        ) as Int
    }

    fun setActivityShareType(style: Int) {
        SpHelper.setParam("KEY_SHARE_ACTIVITY_TYPE", style)
    }


    fun isSingleItemHideQrCode(): Boolean {
        return SpHelper.getParam(
            "KEY_SHAR_SINGLE_ITEM_HIDE_QCODE", false
        ) as Boolean
    }

    fun setSingleItemHideQrCode(isHide: Boolean) {
        SpHelper.setParam("KEY_SHAR_SINGLE_ITEM_HIDE_QCODE", isHide)
    }


    fun isSingleItemHideUserInfo(): Boolean {
        return SpHelper.getParam(
            "KEY_SHARE_SINGLE_ITEM_HIDE_USER_INFO", false
        ) as Boolean
    }

    fun setSingleItemHideUserInfo(isHide: Boolean) {
        SpHelper.setParam(
            "KEY_SHARE_SINGLE_ITEM_HIDE_USER_INFO",
            isHide
        )
    }

    fun getSingleItemTheme(): Int {
        return SpHelper.getParam(
            "KEY_SHARE_SINGLE_ITEM_THEME", 0
        ) as Int
    }

    fun setSingleItemTheme(theme: Int) {
        SpHelper.setParam("KEY_SHARE_SINGLE_ITEM_THEME", theme)
    }


    fun getShareType(): Int {
        return SpHelper.getParam(
            "KEY_SHARE_TYPE", 0
        ) as Int
    }

    fun setShareType(type: Int) {
        SpHelper.setParam("KEY_SHARE_TYPE", type)
    }

    /**
     * The key is the prefix joined directly to the login uuid, e.g. uuid "u1" gives
     * "KEY_DISPATCH_ADDRESSu1"; without a login nothing is stored.
     */
    fun setDispatchAddress(bean: DispatchAddressBean) {
        val model = getUserLoginModel()
        if (model != null) {
            SpHelper.setParam(
                "KEY_DISPATCH_ADDRESS" + model.uuid,
                bean
            )
        }
    }

    fun getDispatchAddress(): DispatchAddressBean? {
        // Returns null both when nobody is logged in and when this account has no saved address.
        val model = getUserLoginModel() ?: return null
        return SpHelper.getValue(
            "KEY_DISPATCH_ADDRESS" + model.uuid
        ) as DispatchAddressBean?
    }

    fun getLastPlatformKey(): String? {
        return SpHelper.getValue("KEY_LAST_PLATFORM_KEY") as String?
    }

    fun setLastPlatformKey(key: String) {
        SpHelper.setParam("KEY_LAST_PLATFORM_KEY", key)
    }


    fun getAvailablePlatformKey(): Int {
        // An unset key reads as index 0.
        return SpHelper.getValue("KEY_AVALIABLE_PLATFORM_KEY") as Int? ?: 0
    }

    fun setAvailablePlatformKey(index: Int) {
        SpHelper.setParam("KEY_AVALIABLE_PLATFORM_KEY", index)
    }

    fun getAccountInfo(): UserInfoItem? {
        return SpHelper.getValue("Sp_AccountInfo") as UserInfoItem?
    }

    fun removeKey(key: String) {
        SpHelper.removeParam(key)
    }

    fun setAccountInfo(userLoginModel: UserInfoItem) {
        SpHelper.setParam("Sp_AccountInfo", userLoginModel)
    }

    /**
     * Dispatch addresses, hidden float params and Sp_UserInfo stay stored because their keys are
     * not removed here; isLoggedIn turns false once Sp_platform_UserInfo is gone.
     */
    fun clearSession() {
        SpHelper.removeParam("Sp_platform_UserInfo")
        SpHelper.removeParam("Sp_JWT_Token")
        SpHelper.removeParam("Sp_AccountInfo")
        SpHelper.removeParam("KEY_LAST_PLATFORM_KEY")
    }

    /**
     * A channel already stored takes precedence over the manifest; otherwise the manifest
     * meta-data entry APP_CHANNEL is used, falling back to "defaultChannel" when the meta-data or
     * that entry is missing, and the result is then saved.
     */
    fun initAppChannel(context: Context) {
        var channel = getAppChannel()
        if (channel.isEmpty()) {
            channel = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString("APP_CHANNEL") ?: "defaultChannel"
            setAppChannelIfAbsent(channel)
        }
        LogUtil.log("当前渠道:$channel")
    }

    // Stored oldest first; the keyword moves to the end as the most recent entry
    fun addRecentKeyword(key: String, keywords: String) {
        // getReversedList returns newest first, so reversing again restores the stored order.
        // Example: stored "a,b,c" plus "a" removes the old "a" and saves "b,c,a", which
        // getReversedList then returns as [a, c, b].
        val list = getReversedList(key).reversed().toMutableList()
        if (list.contains(keywords)) {
            list.remove(keywords)
        }
        list.add(keywords)
        SpHelper.setParam(key, list.joinToString(","))
    }

    /**
     * A missing or empty value gives an empty list rather than [""], which splitting an empty
     * string on commas would yield.
     */
    fun getReversedList(key: String): List<String> {
        val recentItems = (SpHelper.getValue(key) as String?) ?: ""
        return if (recentItems.isEmpty()) emptyList()
        else recentItems.split(",").reversed()
    }

    /**
     * Like the dispatch address, saved under a key suffixed with the login uuid, here after a
     * colon, and skipped when no one is logged in.
     */
    fun setHiddenFloatParams(params: HiddenFloatParams) {
        val model = getUserLoginModel()
        if (model != null) {
            SpHelper.setParam("KEY_HIDE_FLOAT_NAMES:" + model.uuid, params)
        }
    }
}
