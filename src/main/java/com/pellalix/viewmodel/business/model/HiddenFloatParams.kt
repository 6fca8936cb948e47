/*
 * Declares a class with no fields or behaviour.
 */
package com.pellalix.viewmodel.business.model

class HiddenFloatParams
