package com.pellalix.viewmodel.business.model

/** The platform user saved at sign-in. */
data class AgentLoginModel(
    var inviteCode: String? = null,
    var memberInviteCode: String? = null,
    var roleName: String? = null,
    var sessionId: String? = null,
    var uuid: String? = null
)
