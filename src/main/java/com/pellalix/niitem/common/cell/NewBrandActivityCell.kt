package com.pellalix.niItem.common.cell

import app.session.UserPrefs

/** The goods cell of a brand activity. */
class NewBrandActivityCell {
    interface Listener {
        /** Whether the signed-in user has role B, who sees the commission. */
        fun isRoleNameB(): Boolean = UserPrefs.getUserLoginModel()?.role_name == "B"

        /** The side of a goods image, in pixels. */
        fun itemImageSize(): Int
    }
}
