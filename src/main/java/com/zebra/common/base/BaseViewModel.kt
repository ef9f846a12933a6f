/*
 * Shared base type that every view model handled by the screen bases extends.
 */
package com.zebra.common.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
