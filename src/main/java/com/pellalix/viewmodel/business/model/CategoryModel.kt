/*
 * Pairs a nullable integer category id with a nullable name.
 */
package com.pellalix.viewmodel.business.model

data class CategoryModel(val categoryId: Int?, val name: String?)
