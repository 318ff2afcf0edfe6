/*
 * Defines a send-page fragment over RedChatViewModel whose layout is chosen by getLayout. Callers
 * build it through newInstance, which stores an integer type in the fragment arguments.
 */
package com.zaltenia.module.red_chat.fragment

import android.os.Bundle

import com.zaltenia.base.mvvm.BaseMvvmFragment
import com.zaltenia.module.red_chat.model.RedChatViewModel

import sw.app.R
import sw.app.databinding.FragmentRedPaperSendBinding

class RedChatSendFragment : BaseMvvmFragment<FragmentRedPaperSendBinding, RedChatViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_red_paper_send
    }

    override fun initIntentData() {

    }

    override fun initView() {


    }

    override fun initData() {
    }

    override fun initResume() {

    }

    override fun initListener() {

    }

    companion object {
        private const val RED_TYPE: String = "red_type"
        /**
         * Arguments set here are kept across fragment recreation, so the type stays readable under
         * RED_TYPE.
         */
        fun newInstance(type: Int): RedChatSendFragment {
            val bundle = Bundle()
            bundle.putInt(RED_TYPE, type)
            val fragment = RedChatSendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
