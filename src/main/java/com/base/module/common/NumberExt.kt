package com.base.module.common

/**
 * True for a null Int or for zero.
 */
fun Int?.isNullOrZero(): Boolean = this == null || this == 0
