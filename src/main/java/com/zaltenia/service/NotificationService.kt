/*
 * An empty started service. It does no work and returns START_STICKY, so the system recreates it
 * after killing it.
 */
package com.zaltenia.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Started at startup and kept running; it offers no binding. */
class NotificationService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY
}
