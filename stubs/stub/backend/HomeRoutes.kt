// Part of the stand-in backend server (see StubServer.kt).
package stub.backend

import com.google.gson.JsonObject

/** The stand-in backend's requests for the home screens, computed from home.json. */
object HomeRoutes {
    fun register(server: StubServer) {
        val data = StubServer.data("home.json")
        val shops = data["shops"].asJsonObject
        fun shop(query: Map<String, String>) = shops[query["sessionId"]] ?: throw StubFailure("请先登录")
        fun list(name: String) = data[name].asJsonArray.map { it.asJsonObject }
        // A venue or category (matched on every key given) with its goods.
        fun promotion(name: String, query: Map<String, String>, vararg keys: String): Any {
            val entry = list(name).firstOrNull { e -> keys.all { e[it]?.asString == query[it] } }
                ?: throw StubFailure("活动不存在: ${query[keys[0]]}")
            return mapOf("name" to entry["name"].asString, "goods" to list("goods").filter { it[keys[0]].asString == query[keys[0]] })
        }

        server.route("/marketing/home/tabs") { data["tabs"] }
        server.route("/marketing/home/keywords") { data["keywords"] }
        server.route("/user/shop/brief") { shop(it) }
        server.route("/config/dynamic") {
            data["configs"].asJsonObject[it["configKey"]] ?: throw StubFailure("没有配置: ${it["configKey"]}")
        }
        server.route("/marketing/popup/banner") { shop(it); data["banners"] }
        server.route("/marketing/popup/brand") { shop(it); data["popups"] }
        server.route("/marketing/home/child") {
            data["pages"].asJsonObject[it["pageId"] ?: ""] ?: throw StubFailure("页面不存在: ${it["pageId"]}")
        }
        server.route("/marketing/promotion/venue") { promotion("venues", it, "venueId", "venueType") }
        server.route("/marketing/promotion/category") { promotion("categories", it, "categoryId") }
    }
}
