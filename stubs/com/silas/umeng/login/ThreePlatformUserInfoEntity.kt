// Stand-in for the maker's sign-in library (not served): a third-party account.
package com.silas.umeng.login

class ThreePlatformUserInfoEntity(val uid: String, val name: String, val imgUrl: String, val type: Int)
