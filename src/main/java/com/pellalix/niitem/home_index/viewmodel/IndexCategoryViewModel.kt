/*
 * Holds LiveData for the home page's tabs, selected index, shop brief and search keywords. Each
 * loader sends one request through load. On success with a non-null result, load sets the matching
 * LiveData on the main thread; otherwise it toasts the response message and leaves the LiveData as
 * it was.
 */
package com.pellalix.niItem.home_index.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.api.BaseResponse
import com.pellalix.viewmodel.business.api.UserCenterApi
import com.pellalix.viewmodel.business.api.marketing.model.CategoryTabModel
import com.pellalix.viewmodel.business.api.marketing.model.HomeSearchKeyWordEntity
import com.pellalix.viewmodel.business.api.marketing.model.ShopBriefEntity
import kotlinx.coroutines.launch

/** The home page's tabs, search keywords and the signed-in user's shop. */
class IndexCategoryViewModel : ViewModel() {
    val categoryList = MutableLiveData<List<CategoryTabModel>>()
    val selectedIndex = MutableLiveData<Int>()
    val shopBrief = MutableLiveData<ShopBriefEntity>()
    val searchKeyWords = MutableLiveData<List<HomeSearchKeyWordEntity>>()

    /**
     * Recomputed on each read from the current tabs; it is empty until they arrive.
     */
    val tabTitles: List<String>
        get() = categoryList.value.orEmpty().map { it.title }

    fun onPageStart() {
        // Requests tabs only while none are held. A second call made before the first answer
        // arrives sends another request.
        if (categoryList.value == null) load({ ApiClient.get<List<CategoryTabModel>>("/marketing/home/tabs") }) { categoryList.value = it }
    }

    fun onPageVisible(context: Context) {
        load({ ApiClient.get<List<HomeSearchKeyWordEntity>>("/marketing/home/keywords") }) { searchKeyWords.value = it }
    }

    fun loadUserData() {
        load({ UserCenterApi.getShopBrief() }) { shopBrief.value = it }
    }

    private fun <T> load(request: suspend () -> BaseResponse<T>, done: (T) -> Unit) {
        viewModelScope.launch {
            val response = request()
            val result = response.result
            if (response.isSuccess && result != null) done(result) else ToastUtil.show(response.msg)
        }
    }
}
