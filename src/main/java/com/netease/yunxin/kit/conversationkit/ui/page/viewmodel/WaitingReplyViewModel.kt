package com.netease.yunxin.kit.conversationkit.ui.page.viewmodel

import com.zebra.common.base.BaseViewModel

/**
 * The waiting-reply page's own view model; its list lives in the activity's ConversationViewModel.
 */
class WaitingReplyViewModel : BaseViewModel()
