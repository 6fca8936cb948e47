package com.pellalix.niItem.brand.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.model.BrandWallModel
import com.pellalix.viewmodel.business.model.DelegateMultiBrandWallModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The preview list of a category, page by page. Each brand wall gives a main venue row (type 0)
 * followed by a branch venue row (type 1) for each of its aggregates.
 */
open class BrandWallPreViewModel : ViewModel() {
    val dataList = MutableLiveData<List<DelegateMultiBrandWallModel>>()
    val finishRefreshSignal = MutableLiveData<Boolean>()
    /** True while a load not started by pulling runs, so the list shows it refreshing. */
    val refreshingState = MutableLiveData<Boolean>()

    protected open val path = "/brand/wall/pre"
    private var page = 1
    private var job: Job? = null

    fun loadPage(categoryId: Int, isRefresh: Boolean) {
        if (!isRefresh) refreshingState.value = true
        load(categoryId, 1)
    }

    fun loadMore(categoryId: Int) = load(categoryId, page + 1)

    /** A newer load replaces one still running. */
    private fun load(categoryId: Int, page: Int) {
        job?.cancel()
        job = viewModelScope.launch {
            val params = mapOf("categoryId" to categoryId, "page" to page, "pageSize" to PAGE_SIZE)
            val res = ApiClient.get<List<BrandWallModel>>(path, params)
            if (res.isSuccess) {
                val rows = res.result.orEmpty().flatMap { wall ->
                    listOf(DelegateMultiBrandWallModel(0, wall)) +
                        wall.aggregateList.orEmpty().map { DelegateMultiBrandWallModel(1, wall, it) }
                }
                this@BrandWallPreViewModel.page = page
                dataList.value = if (page == 1) rows else dataList.value.orEmpty() + rows
            } else {
                ToastUtil.show(res.msg)
            }
            if (refreshingState.value == true) refreshingState.value = false
            finishRefreshSignal.value = true
        }
    }

    companion object {
        const val PAGE_SIZE = 5
    }
}

/** The hot brand walls of a category: the same rows, from the hot list. */
class BrandWallHotViewModel : BrandWallPreViewModel() {
    override val path = "/brand/wall/hot"
}
