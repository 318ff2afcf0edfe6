/*
 * Appends user chat messages to one JSON array string in SharedPreferences. Each call reads and
 * parses the whole array, adds one object and writes the whole array back.
 */
package com.zaltenia.module.red_chat.util

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.zaltenia.base.MyApplication

/**
 * The reward group's chat, kept in SharedPreferences as a JSON array of messages (oldest first).
 */
object SpRedChat {
    private const val MSG_LIST = "msg_list"

    private val sp get() = MyApplication.getAppContext().getSharedPreferences("sp_red_chat", 0)

    fun sendNormalMsgFromUser(msg: String) {
        // A missing entry starts a fresh array, so the first message creates the list.
        val list = sp.getString(MSG_LIST, null)?.let { Gson().fromJson(it, JsonArray::class.java) } ?: JsonArray()
        list.add(JsonObject().apply {
            addProperty("type", "normal")
            addProperty("from", "user")
            addProperty("msg", msg)
        })
        // apply writes to disk later, but the in-memory preferences update at once, so the next
        // read already sees this message.
        sp.edit().putString(MSG_LIST, list.toString()).apply()
    }
}
