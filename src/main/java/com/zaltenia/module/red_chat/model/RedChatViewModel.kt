/*
 * Provides the red-chat view model and adds no members to BaseViewModel.
 */
package com.zaltenia.module.red_chat.model

import com.zaltenia.base.mvvm.BaseViewModel

class RedChatViewModel : BaseViewModel() {

}
