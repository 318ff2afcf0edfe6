/*
 * Hosts a chat screen with two actions: the send button passes the trimmed text from the input
 * field to SpRedChat.sendNormalMsgFromUser and then clears the field, and the customer-reply
 * button opens RedChatSendActivity. Intent data, data loading and resume hooks are left empty, and
 * the event bus is switched off.
 */
package com.zaltenia.module.red_chat.activity

import android.text.TextUtils
import android.view.View
import com.zaltenia.base.StatusBarHelper
import com.zaltenia.base.mvvm.BaseMvvmFragment
import com.zaltenia.module.red_chat.model.RedChatViewModel
import com.zaltenia.module.red_chat.util.SpRedChat
import com.zaltenia.widget.OnFastClickListener
import com.silas.toast.ToastUtil
import sw.app.R
import sw.app.databinding.FragmentRedChatBinding

class RedChatFragment : BaseMvvmFragment<FragmentRedChatBinding, RedChatViewModel>() {

    override fun useEventBus(): Boolean = false

    override fun initIntentData() {}

    override fun getLayout(): Int {
        return R.layout.fragment_red_chat
    }

    override fun initView() {
        //触发渐变式状态栏
        StatusBarHelper.initGradientViewGroup(requireActivity(), binding.flToolbar)
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivRedPaperSendMsg.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Trimming first means input made only of spaces counts as empty, so it gets the
                // toast instead of being sent.
                val msg = binding.etRedPaperSend.text.toString().trim()
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.show("请输入消息")
                    return
                }
                SpRedChat.sendNormalMsgFromUser(msg)
                // The field is cleared only on the send path; the empty-input branch returns
                // before this and leaves the field as typed.
                binding.etRedPaperSend.setText("")
            }
        })

        binding.ivCustomerReplySend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(RedChatSendActivity::class.java)
            }
        })

    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }


}
