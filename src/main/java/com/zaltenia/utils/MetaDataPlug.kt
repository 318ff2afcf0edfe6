/*
 * Resolves the application label through the package manager, so a label from a string resource
 * comes back in the current language.
 */
package com.zaltenia.utils

import android.content.Context

object MetaDataPlug {
    /** The application label from the manifest. */
    @JvmStatic
    fun getAppName(ctx: Context): CharSequence = ctx.applicationInfo.loadLabel(ctx.packageManager)
}
