// Stand-in server routes for the main jobs (see AppServer).
package server

internal fun AppServer.mainRoutes() {
}
