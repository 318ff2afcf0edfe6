/*
 * Callback with one no-argument confirmation method, for confirm-style actions.
 */
package com.zaltenia.interface_

interface SingleListener {
    fun onConfirm()
}
