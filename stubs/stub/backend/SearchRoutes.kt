// Part of the stand-in backend server (see StubServer.kt).
package stub.backend

import com.google.gson.JsonObject

/** The stand-in backend's requests for the search screens, computed from search.json. */
object SearchRoutes {
    private val goods by lazy { StubServer.data("search.json").getAsJsonArray("goods").map { it.asJsonObject } }

    fun register(server: StubServer) {
        // Goods whose title or keywords hold the keyword; sortType 1 by sales, 2 by listing time,
        // sortRule 1 ascending, 2 descending; sortType 0 keeps the data's order.
        server.route("/search/goods") { q ->
            val keyword = q["keyword"].orEmpty().lowercase()
            val found = goods.filter { g ->
                g["title"].asString.lowercase().contains(keyword) ||
                    g.getAsJsonArray("keywords").any { it.asString.contains(keyword) }
            }
            val field = when (q["sortType"]) { "1" -> "sales"; "2" -> "listedAt"; else -> null }
            val sorted = if (field == null) found else found.sortedBy { it[field].asString.padStart(10, '0') }
            (if (field != null && q["sortRule"] == "2") sorted.reversed() else sorted).map(::row)
        }
    }

    private fun row(g: JsonObject) = mapOf(
        "imageUrl" to "", "price" to g["price"].asString,
        "commission" to g["commission"].asString, "doublePrice" to g["doublePrice"].asString
    )
}
