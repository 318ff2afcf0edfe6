package com.zaltenia.module.share.bean

/** A user's share post; [imgList] holds the picture addresses joined by commas. */
class ShareBean(
    val headUrl: String? = null,
    val name: String? = null,
    val content: String? = null,
    val day: String? = null,
    val imgList: String? = null
)

/** One page of posts (20 per full page). */
class SharePage(val list: List<ShareBean>?)
