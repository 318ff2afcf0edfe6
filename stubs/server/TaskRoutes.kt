// Stand-in server routes for the task jobs (see AppServer).
package server

internal fun AppServer.taskRoutes() {
}
