/*
 * A data-free EventBus event; posting it is the whole message.
 */
package com.zaltenia.event

class ResetTaskEvent
