// Stand-in for the app's backend server (not part of this program): a small HTTP server on this
// machine that computes each answer from the data files beside it (home.json, brand.json,
// search.json). Each area's requests are in HomeRoutes, BrandRoutes and SearchRoutes.
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A request that fails: answered with success false and this message. */
class StubFailure(message: String) : Exception(message)

typealias Handler = (Map<String, String>) -> Any?

class StubServer(port: Int = DEFAULT_PORT) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = HashMap<String, Handler>()

    init {
        HomeRoutes.register(this)
        BrandRoutes.register(this)
        SearchRoutes.register(this)
        server.createContext("/") { exchange ->
            val query = parseQuery(exchange.requestURI.rawQuery)
            val handler = routes[exchange.requestURI.path]
            val body = try {
                if (handler == null) throw StubFailure("unknown request ${exchange.requestURI.path}")
                mapOf("success" to true, "result" to handler(query), "msg" to "")
            } catch (e: StubFailure) {
                mapOf("success" to false, "result" to null, "msg" to e.message)
            }
            val bytes = gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    val port: Int get() = server.address.port

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun route(path: String, handler: Handler) {
        routes[path] = handler
    }

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    companion object {
        const val DEFAULT_PORT = 8765
        val gson = Gson()

        /** A data file beside this class. */
        fun data(name: String): JsonObject =
            StubServer::class.java.getResourceAsStream(name)!!.reader(Charsets.UTF_8)
                .use { gson.fromJson(it, JsonObject::class.java) }

        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to
                    URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}
