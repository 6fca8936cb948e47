package com.pellalix.niItem.common.cell

/** The goods cell of a brand activity. */
class NewBrandActivityCell {
    interface Listener {
        /** Whether the signed-in user has role B, who sees the commission. */
        fun isRoleNameB(): Boolean

        /** The side of a goods image, in pixels. */
        fun itemImageSize(): Int
    }
}
