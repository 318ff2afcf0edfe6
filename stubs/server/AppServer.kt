// Stand-in for the app's backend server (not to be had): a small in-memory HTTP server on the JDK's
// com.sun.net.httpserver, answering the endpoints the app's jobs call, as {"code","msg","data"}.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object AppServer {
    /** A user record; each area keeps its own further state keyed by uid. */
    class User(val uid: String, var name: String, var imgUrl: String, var type: Int) {
        val token: String = UUID.randomUUID().toString()
        var gold = 0
        var balance = 0.0
        var score = 0
        var level = 1
        var invited = false
    }

    /** A request: its path under the base URL, the "token" header and the body fields. */
    class Call(val path: String, val token: String?, val body: JsonObject) {
        val user: User get() = users.values.firstOrNull { it.token == token } ?: throw Refused(401, "请先登录")

        fun int(name: String): Int = body.get(name)?.asInt ?: 0
        fun str(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString
    }

    /** Answers code [code] with [msg] and no data. */
    class Refused(val code: Int, msg: String) : RuntimeException(msg)

    private val gson = Gson()
    private val routes = HashMap<String, (Call) -> Any?>()
    private var http: HttpServer? = null

    /** uid to user. */
    val users = LinkedHashMap<String, User>()

    /** Paths asked for, in order. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /** Paths answered this many ms late (tests set it); other requests are answered meanwhile. */
    val delays = ConcurrentHashMap<String, Long>()

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    fun addUser(uid: String, name: String = "用户$uid", imgUrl: String = "", type: Int = 1): User =
        users.getOrPut(uid) { User(uid, name, imgUrl, type) }

    /** Starts on 127.0.0.1 with a free port and fresh state; returns the base URL for the app. */
    fun start(): String {
        stop()
        users.clear()
        calls.clear()
        delays.clear()
        routes.clear()
        splashRoutes()
        mainRoutes()
        taskRoutes()
        cashRoutes()
        videoRoutes()
        shareRoutes()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix(BASE_PATH)
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            delays[path]?.let { Thread.sleep(it) }
            val answer = JsonObject()
            synchronized(this) {
                calls.add(path)
                try {
                    val body = parseBody(text, exchange.requestHeaders.getFirst("Content-Type"))
                    val handler = routes[path] ?: throw Refused(404, "no such path")
                    answer.add("data", gson.toJsonTree(handler(Call(path, exchange.requestHeaders.getFirst("token"), body))))
                    answer.addProperty("code", 200)
                    answer.addProperty("msg", "success")
                } catch (e: Refused) {
                    answer.addProperty("code", e.code)
                    answer.addProperty("msg", e.message)
                }
            }
            val bytes = answer.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.start()
        http = server
        return "http://127.0.0.1:${server.address.port}$BASE_PATH"
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun parseBody(text: String, contentType: String?): JsonObject {
        if (text.isBlank()) return JsonObject()
        if (contentType?.startsWith("application/x-www-form-urlencoded") == true) {
            return JsonObject().apply {
                text.split("&").map { it.split("=", limit = 2) }.forEach {
                    addProperty(URLDecoder.decode(it[0], "UTF-8"), URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8"))
                }
            }
        }
        return gson.fromJson(text, JsonObject::class.java)
    }

    private const val BASE_PATH = "/miniapp/"
}
