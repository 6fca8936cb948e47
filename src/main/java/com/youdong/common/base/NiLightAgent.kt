package com.youdong.common.base

import androidx.fragment.app.Fragment
import com.dianping.agentsdk.framework.DriverInterface
import com.dianping.agentsdk.framework.LightAgent
import com.dianping.agentsdk.framework.PageContainerInterface

/** The app's agents: a part of a page with its own cell, talking to the others by white board. */
abstract class NiLightAgent(
    fragment: Fragment?,
    bridge: DriverInterface?,
    pageContainer: PageContainerInterface<*>?
) : LightAgent(fragment, bridge, pageContainer)
