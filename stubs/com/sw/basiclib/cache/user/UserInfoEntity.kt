// Stand-in for the maker's basic library (not served): the signed-in user record.
package com.sw.basiclib.cache.user

class UserInfoEntity {
    var uid: String? = null
    var name: String? = null
    var imgUrl: String? = null
    var type = 0
    var invited = false
    var token: String? = null
    var gold = 0
    var balance = 0f
    var score = 0
    var level = 1
}
