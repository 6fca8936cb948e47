/*
 * Holds the brand wall's category list and the chosen category as LiveData. loadCategories fetches
 * the list, and selectCategory sets the choice that the list tabs observe.
 */
package com.pellalix.niItem.brand.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellalix.popup.show_message.ToastUtil
import com.pellalix.viewmodel.business.api.ApiClient
import com.pellalix.viewmodel.business.model.CategoryModel
import kotlinx.coroutines.launch

/** The brand wall's categories and the one chosen, shared by the page and its list tabs. */
class BrandWallViewModel : ViewModel() {
    val categories = MutableLiveData<List<CategoryModel>>()
    val selectedCategory = MutableLiveData<CategoryModel>()

    fun loadCategories() {
        viewModelScope.launch {
            val res = ApiClient.get<List<CategoryModel>>("/brand/categories")
            // A null result posts an empty list. A failure keeps the old list and shows the
            // response message.
            if (res.isSuccess) categories.value = res.result.orEmpty() else ToastUtil.show(res.msg)
        }
    }

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun selectCategory(category: CategoryModel) {
        selectedCategory.value = category
    }
}
