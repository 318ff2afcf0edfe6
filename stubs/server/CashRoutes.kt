// Stand-in server routes for the cash jobs (see AppServer).
package server

internal fun AppServer.cashRoutes() {
}
