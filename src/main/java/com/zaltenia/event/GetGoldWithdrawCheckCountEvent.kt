/*
 * A payload-free EventBus signal; subscribers react to its type alone.
 */
package com.zaltenia.event

class GetGoldWithdrawCheckCountEvent
