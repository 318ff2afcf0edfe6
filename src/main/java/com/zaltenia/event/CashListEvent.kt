/*
 * Posted by SpGoldList after it stores new gold withdraw tiers.
 */
package com.zaltenia.event

class CashListEvent
