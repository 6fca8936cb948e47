package app.common.search.config

import com.dianping.agentsdk.framework.AgentListConfig
import com.pellalix.niItem.home_index.agent.HomeBrandActivitySortAgent

/** The search page: the sort bar above the results. */
class ItemSearchAgentListConfig : AgentListConfig {
    override fun getAgentList() = listOf(HomeBrandActivitySortAgent::class.java, ItemSearchResultAgent::class.java)
}
