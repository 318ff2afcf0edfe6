/*
 * Manages daily reminders in the device calendar through the CalendarContract provider and finds
 * events only by their exact title. addEvent finds or creates a calendar, inserts a repeating
 * one-hour event, then attaches an alert reminder to the new event's id. hasEvent and deleteEvent
 * match that title across every calendar. Callers need the calendar read and write permissions,
 * because the provider refuses these calls without them.
 */
package com.zaltenia.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/** The app's reminders in the system calendar, found by title. */
object CalendarEventUtil {
    /**
     * Used as the account, name, display name and owner of the local calendar created below.
     */
    private const val ACCOUNT = "zaltenia"

    /** How many events carry [title]. */
    fun hasEvent(ctx: Context, title: String): Int =
        ctx.contentResolver.query(Events.CONTENT_URI, arrayOf(Events._ID), "${Events.TITLE}=?", arrayOf(title), null)
            ?.use { it.count } ?: 0

    /**
     * Removes every event with exactly this title in any calendar, along with every occurrence of
     * a daily series.
     */
    fun deleteEvent(ctx: Context, title: String) {
        ctx.contentResolver.delete(Events.CONTENT_URI, "${Events.TITLE}=?", arrayOf(title))
    }

    /** A daily event at [startMillis] with an alert [remind] minutes before it. */
    fun addEvent(ctx: Context, title: String, desc: String, startMillis: Long, remind: Int) {
        // If no calendar is found or created, nothing is added.
        val calendarId = calendarId(ctx) ?: return
        val event = ctx.contentResolver.insert(Events.CONTENT_URI, ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, desc)
            // Repeating events take a duration instead of an end time. PT1H makes each occurrence
            // one hour long.
            put(Events.DTSTART, startMillis)
            put(Events.DURATION, "PT1H")
            // Repeats every day with no end.
            put(Events.RRULE, "FREQ=DAILY")
            put(Events.HAS_ALARM, 1)
            // The provider requires a timezone. The device default is used here.
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }) ?: return
        // The reminder links to the event by the id in the returned uri's last path segment.
        ctx.contentResolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(event))
            // For example, remind 15 makes the alert fire 15 minutes before each daily occurrence.
            put(Reminders.MINUTES, remind)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        })
    }

    /** The first calendar on the device, else a local one made for the app. */
    private fun calendarId(ctx: Context): Long? {
        // The first row is taken whatever its account or access level.
        ctx.contentResolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        // Creating a calendar needs the sync-adapter flag plus a matching account name and type in
        // the uri. The local account type needs no real account.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        // A failed insert returns null, and addEvent then stops.
        return ctx.contentResolver.insert(uri, ContentValues().apply {
            put(Calendars.NAME, ACCOUNT)
            put(Calendars.ACCOUNT_NAME, ACCOUNT)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT)
            put(Calendars.OWNER_ACCOUNT, ACCOUNT)
            // Owner access lets events be written to this calendar.
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        })?.let { ContentUris.parseId(it) }
    }
}
