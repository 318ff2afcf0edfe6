/*
 * An EventBus event without fields; its class is the signal.
 */
package com.zaltenia.event

class UserAccountEvent
