/*
 * Declares a class with no fields or behaviour.
 */
package com.pellalix.viewmodel.business.bean

class DispatchAddressBean
