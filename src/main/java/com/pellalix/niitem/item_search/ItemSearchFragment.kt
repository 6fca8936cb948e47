/*
 * Runs an item search screen that hosts agent modules, keeps a newest-first list of recent
 * keywords shown as wrapping chips, and hands each submitted keyword to the modules through the
 * shared whiteboard. Both a typed keyword and a tapped history chip go through the search button's
 * click handler. That handler calls updateHistory, which keeps the in-memory list and the stored
 * list in step, then publishes the keyword. A whiteboard Boolean sent back shows or hides the
 * result area. The binding property needs the view from onCreateView, so every view access happens
 * from onActivityCreated onward.
 */
package com.pellalix.niItem.item_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dianping.agentsdk.framework.AgentListConfig
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pellalix.niItem.common.adapter.SSearchHistoryAdapter
import com.pellalix.niitem.databinding.FragmentItemSearchBinding
import com.pellalix.popup.show_message.NormalDialog
import com.youdong.common.shield.fragment.AbsBaseFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import app.session.UserPrefs
import app.common.search.config.ItemSearchAgentListConfig
import app.common.util.ui.DensityUtils
import app.common.util.ui.KeyboardUtils
import kotlin.jvm.JvmField
import rx.functions.Action1

@Route(path = "/search/item")
class ItemSearchFragment : AbsBaseFragment() {
    @Autowired(name = "activityId")
    @JvmField
    var activityId: String = ""

    private val historyAdapter = SSearchHistoryAdapter()
    /**
     * In-memory history, newest first; the adapter displays it and chip positions index into it.
     */
    private val searchHistory = ArrayList<String>()
    /**
     * One key is used for loading, appending and deleting the stored history.
     */
    private val historyKey = "Sp_Brand_Search_History"

    // Binds the fragment's current view on each access.
    private val binding: FragmentItemSearchBinding
        get() = FragmentItemSearchBinding.bind(requireView())

    /**
     * The agent framework builds this screen's modules from the single config returned here.
     */
    override fun createAgentListConfigs(): ArrayList<AgentListConfig>? {
        return arrayListOf(ItemSearchAgentListConfig())
    }

    /**
     * A non-empty keyword is stored and moved to the front; for example [b, a] with "a" becomes
     * [b] and then [a, b]. An empty keyword only refreshes visibility and the adapter, as after
     * loading or clearing.
     */
    private fun updateHistory(keyword: String) {
        if (keyword.isNotEmpty()) {
            UserPrefs.addRecentKeyword(historyKey, keyword)
            searchHistory.remove(keyword)
            searchHistory.add(0, keyword)
        }
        if (searchHistory.isEmpty()) {
            // INVISIBLE hides the history section but keeps its space in the layout.
            binding.searchHistory.root.visibility = View.INVISIBLE
        } else {
            binding.searchHistory.root.visibility = View.VISIBLE
        }
        historyAdapter.setList(searchHistory)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle("搜索")
        setAgentContainerView(getContainerView())
        binding.apply {
            historyAdapter.apply {
                searchHistory.historyList.apply {
                    // Chips flow left to right and wrap onto new rows, aligned to the start.
                    layoutManager = FlexboxLayoutManager(context).apply {
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.FLEX_START
                        flexWrap = FlexWrap.WRAP
                        alignItems = AlignItems.FLEX_START
                    }
                    adapter = historyAdapter
                    // Both dividers are transparent, so they only add gaps of 10dp and 6dp between
                    // chips.
                    addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                        .size(DensityUtils.dp2px(10))
                        .colorResId(android.R.color.transparent)
                        .build())
                    addItemDecoration(VerticalDividerItemDecoration.Builder(context)
                        .size(DensityUtils.dp2px(6))
                        .colorResId(android.R.color.transparent)
                        .build())
                }
                setOnItemClickListener { _, _, position ->
                    val keyword = this@ItemSearchFragment.searchHistory[position]
                    updateHistory(keyword)

                    etSearchContent.setText(keyword)
                    etSearchContent.setSelection(keyword.length)
                    btSearch.performClick()
                }
            }

            // Returning false leaves the editor's own handling of the action in place.
            etSearchContent.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    btSearch.performClick()
                }
                return@setOnEditorActionListener false
            }
            // Deletion happens only after the dialog is confirmed. It removes the stored key,
            // empties the list, and calls updateHistory("") to hide the now empty section.
            searchHistory.clearButton.setOnClickListener {
                val dialog = NormalDialog(requireContext())
                dialog.setContent("是否删除搜索历史记录")
                dialog.setOnConfirmListener {
                    UserPrefs.removeKey(historyKey)
                    this@ItemSearchFragment.searchHistory.clear()
                    updateHistory("")
                }
                dialog.showDialog()
            }
            etSearchContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Only cleared text hides results here; typing does not show them, since only the
                // whiteboard flag does.
                override fun afterTextChanged(s: Editable?) {
                    val txt = s?.toString() ?: ""
                    if (txt.isEmpty()) {
                        searchResult.visibility = View.GONE
                    }
                }
            })
            // With an empty keyword this only hides the keyboard; nothing is stored or published.
            btSearch.setOnClickListener {
                KeyboardUtils.hideKeyboard(this@ItemSearchFragment, listOf(etSearchContent))
                val keyword = etSearchContent.text.toString()
                if (keyword.isNotEmpty()) {
                    updateHistory(keyword)
                    // Modules watching this whiteboard key receive the keyword and run the search.
                    whiteBoard?.putString(
                        "Search_Keywords", keyword
                    )
                }
            }

            whiteBoard?.getObservable("Show_Search_Result")
                ?.subscribe(Action1<Any?> {
                    // Values that are not Boolean are ignored. The subscription is kept in the
                    // fragment's subscription list.
                    if (it is Boolean) {
                        if (it) {
                            searchResult.visibility = View.VISIBLE
                        } else {
                            searchResult.visibility = View.GONE
                        }
                    }
                })?.let { getSubscriptions().add(it) }

            // Runs after the adapter is attached and again for a new view. The list is refilled
            // from the stored list, read reversed, and
            // updateHistory("") then sets visibility from what was loaded.
            this@ItemSearchFragment.searchHistory.clear()
            this@ItemSearchFragment.searchHistory.addAll(UserPrefs.getReversedList(historyKey))
            updateHistory("")
        }
    }

    /**
     * The inflated binding is not kept; the binding property binds to this root again each time it
     * is accessed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentItemSearchBinding.inflate(inflater, container, false)
        return binding.root
    }
}
