// Stand-in for the maker's basic library (not served): ad beans.
package com.sw.basiclib.entity

class SwRewardBean(var cpm: Double = 0.0, var showId: String = "", var adn: String = "")

class OpenAdBean
