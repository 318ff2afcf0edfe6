/*
 * Returns the first clipboard item's text, trimmed, or null when the clipboard is empty or that
 * item has no text.
 */
package com.zaltenia.utils

import android.content.ClipboardManager
import android.content.Context
import com.zaltenia.base.MyApplication

/** The invite code a sharer's link leaves on the clipboard. */
object InviteSchemeHelper {
    fun getInviteCode(): String? {
        val clipboard = MyApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.trim()
    }
}
