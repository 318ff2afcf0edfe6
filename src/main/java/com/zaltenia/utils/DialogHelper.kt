/*
 * Shows DialogFragments by adding them in a transaction on the host's own manager, with the
 * dialog's simple class name as the tag.
 */
package com.zaltenia.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object DialogHelper {
    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment) {
        show(activity.supportFragmentManager, dialog)
    }

    @JvmStatic
    fun show(fragment: Fragment, dialog: DialogFragment) {
        // A fragment host uses its child manager, so the dialog follows that fragment's lifecycle.
        show(fragment.childFragmentManager, dialog)
    }

    // A callback may arrive after the host saved its state, so the show is allowed to lose it.
    private fun show(manager: FragmentManager, dialog: DialogFragment) {
        manager.beginTransaction().add(dialog, dialog.javaClass.simpleName).commitAllowingStateLoss()
    }
}
