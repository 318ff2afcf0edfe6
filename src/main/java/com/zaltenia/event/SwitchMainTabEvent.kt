/*
 * MainActivity answers it by jumping, without animation, to the tab at index 4.
 */
package com.zaltenia.event

class SwitchMainTabEvent
