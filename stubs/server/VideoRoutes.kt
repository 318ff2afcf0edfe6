// Stand-in server routes for the video jobs (see AppServer).
package server

internal fun AppServer.videoRoutes() {
}

/** addCash for the video tab's types 1 (red packet), 3 (double reward) and 4 (box); null for other types. */
internal fun AppServer.videoAddCash(call: AppServer.Call, type: Int): Map<String, Any?>? = null
