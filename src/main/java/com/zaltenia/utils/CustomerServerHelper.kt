/*
 * Opens the ticket-list screen from any context, passing the name and uid that the screen shows in
 * its header.
 */
package com.zaltenia.utils

import android.content.Context
import android.content.Intent
import com.zaltenia.module.service.ServiceRecordListActivity

/** Opens the user's customer-service tickets. */
class CustomerServerHelper(private val ctx: Context) {
    fun startServer(name: String, uid: String) {
        ctx.startActivity(Intent(ctx, ServiceRecordListActivity::class.java).putExtra("name", name).putExtra("uid", uid))
    }
}
