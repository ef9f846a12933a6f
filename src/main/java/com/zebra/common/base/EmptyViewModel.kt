package com.zebra.common.base

/**
 * The view model of screens that keep no state of their own.
 */
class EmptyViewModel : BaseViewModel()
