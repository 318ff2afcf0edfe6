// Stand-in server routes for the share jobs (see AppServer).
package server

internal fun AppServer.shareRoutes() {
}
