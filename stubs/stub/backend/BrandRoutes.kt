// Part of the stand-in backend server (see StubServer.kt).
package stub.backend

import com.google.gson.JsonObject

/** The stand-in backend's requests for the brand screens, computed from brand.json. */
object BrandRoutes {
    fun register(server: StubServer) {
        val data = StubServer.data("brand.json")
        val walls = data.getAsJsonArray("brandWalls").map { it.asJsonObject }
            .sortedBy { it["startTime"].asLong }
        // categoryId 0 (or none) stands for every category; hot walls are on sale, the rest previews.
        fun walls(query: Map<String, String>, hot: Boolean): List<JsonObject> {
            val categoryId = query["categoryId"]?.toIntOrNull() ?: 0
            return walls.filter {
                (categoryId == 0 || it["categoryId"].asInt == categoryId) &&
                    (it["hot"]?.asBoolean ?: false) == hot
            }
        }
        server.route("/brand/categories") { data["categories"] }
        server.route("/brand/wall/hot") { query -> walls(query, true) }
        server.route("/brand/wall/pre") { query ->
            val page = query["page"]?.toIntOrNull() ?: 1
            val size = query["pageSize"]?.toIntOrNull() ?: 10
            walls(query, false).drop((page - 1) * size).take(size)
        }
        server.route("/material/activity/detail") { query ->
            val activityId = query["activityId"].orEmpty()
            val merchantId = data.getAsJsonObject("activities")[activityId]
                ?: throw StubFailure("活动不存在或已结束")
            mapOf("activityId" to activityId, "merchantId" to merchantId.asString)
        }
    }
}
