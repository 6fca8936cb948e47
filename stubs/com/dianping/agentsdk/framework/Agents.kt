// Stand-in for the outside agent framework (com.dianping.agentsdk): agents, their cells and the
// fragment that hosts them.
package com.dianping.agentsdk.framework

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

/** The agents of a page, built with (fragment, bridge, pageContainer). */
interface AgentListConfig {
    fun getAgentList(): List<Class<out LightAgent>>
}

/** What an agent reaches of its page: the white board and the redrawing of its cell. */
interface DriverInterface {
    val whiteBoard: WhiteBoard

    fun updateAgentCell(agent: LightAgent)
}

/** The page that holds the agents' views. */
interface PageContainerInterface<T>

/** The view an agent shows. */
interface SectionCellInterface {
    fun onCreateView(parent: ViewGroup, viewType: Int): View

    fun updateView(view: View, section: Int, row: Int, parent: ViewGroup)
}

enum class UpdateAgentType { UPDATE_SECTION }

abstract class LightAgent(
    val fragment: Fragment?,
    private val bridge: DriverInterface?,
    val pageContainer: PageContainerInterface<*>?
) {
    val context: Context get() = fragment!!.requireContext()

    val whiteBoard: WhiteBoard? get() = bridge?.whiteBoard

    open fun onCreate(bundle: Bundle?) {}

    abstract fun getSectionCellInterface(): SectionCellInterface

    fun updateAgentCell(type: UpdateAgentType, section: Int, row: Int, count: Int) {
        bridge?.updateAgentCell(this)
    }
}

/**
 * Builds the agents of createAgentListConfigs() once per fragment and shows their cells, one below
 * another, in each new view.
 */
abstract class AgentManagerFragment : Fragment(), DriverInterface, PageContainerInterface<ViewGroup> {
    override val whiteBoard = WhiteBoard()
    private val cells = LinkedHashMap<LightAgent, SectionCellInterface>()
    private val views = HashMap<LightAgent, View>()
    private var container: LinearLayout? = null

    abstract fun createAgentListConfigs(): ArrayList<AgentListConfig>?

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (cells.isNotEmpty()) return
        createAgentListConfigs()?.flatMap { it.getAgentList() }?.forEach {
            val agent = it.getConstructor(Fragment::class.java, DriverInterface::class.java,
                PageContainerInterface::class.java).newInstance(this, this, this)
            cells[agent] = agent.getSectionCellInterface()
            agent.onCreate(savedInstanceState)
        }
    }

    fun setAgentContainerView(view: ViewGroup) {
        val list = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
        view.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container = list
        cells.forEach { (agent, cell) ->
            views[agent] = cell.onCreateView(list, 0).also { list.addView(it) }
            updateAgentCell(agent)
        }
    }

    override fun updateAgentCell(agent: LightAgent) {
        val list = container ?: return
        views[agent]?.let { cells[agent]?.updateView(it, 0, 0, list) }
    }

    override fun onDestroy() {
        super.onDestroy()
        whiteBoard.clear()
    }
}
