package stub.backend

/** The stand-in backend's requests for the search screens, computed from search.json. */
object SearchRoutes {
    fun register(server: StubServer) {
    }
}
