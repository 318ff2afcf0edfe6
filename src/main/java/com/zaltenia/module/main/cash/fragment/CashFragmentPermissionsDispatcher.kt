/*
 * Extension functions that gate openCalendarWarn on the read and write calendar permissions. The
 * check-first entry asks the system when either permission is missing, and the result handler
 * resumes the action only for this file's request code.
 */
package com.zaltenia.module.main.cash.fragment

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val PERMISSION_OPENCALENDARWARN = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

/**
 * Any other request code reaching the result handler is ignored.
 */
private const val REQUEST_OPENCALENDARWARN = 4

/** Runs openCalendarWarn at once when both calendar permissions are held, else asks for them. */
fun CashFragment.openCalendarWarnWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENCALENDARWARN)) {
        openCalendarWarn()
    } else {
        requestPermissions(PERMISSION_OPENCALENDARWARN, REQUEST_OPENCALENDARWARN)
    }
}

/** Continues to openCalendarWarn only when every calendar permission was granted. */
fun CashFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_OPENCALENDARWARN && PermissionUtils.verifyPermissions(*grantResults)) {
        openCalendarWarn()
    }
}
