/*
 * Posted by MainViewModel.addCash once the server accepts the reward.
 */
package com.zaltenia.event

class MainViewEvent
