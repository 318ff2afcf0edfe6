/*
 * An empty EventBus event whose type alone carries the signal.
 */
package com.zaltenia.event

class OnlyTodayRedPacketEvent
