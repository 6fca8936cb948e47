package com.base.resource.color

import common.util.ResUtils

/**
 * Resolves a colour resource id to a colour int through ResUtils.
 */
fun colorResolve(colorRes: Int): Int = ResUtils.getColor(colorRes)
