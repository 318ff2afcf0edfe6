// Stand-in server routes for the splash jobs (see AppServer).
package server

internal fun AppServer.splashRoutes() {
}
