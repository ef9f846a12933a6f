/*
 * Holds p2p dispatch state: a Boolean LiveData, nullable number and tag strings that start empty,
 * and a dispatching flag.
 */
package com.zebra.p2p.ui

import androidx.lifecycle.MutableLiveData
import com.zebra.biz_common.vm.BaseViewModel

class ZbP2pDispatchViewModel : BaseViewModel() {

    val dispatchLiveData = MutableLiveData<Boolean>()

    var dispatchNo: String? = ""

    var dispatchTag: String? = ""

    var dispatching = false

}
