package com.zaltenia.event

/**
 * action 1 pauses the video, 2 resumes it.
 */
class VideoControlEvent(val action: Int)
