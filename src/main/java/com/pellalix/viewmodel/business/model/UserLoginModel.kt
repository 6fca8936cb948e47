/*
 * A mutable login record; UserCenterApi reads its sessionid for session parameters.
 */
package com.pellalix.viewmodel.business.model

data class UserLoginModel(
    var inviteCode: String?,
    var memberInviteCode: String?,
    var role_name: String?,
    var sessionid: String?,
    var uuid: String?
)
