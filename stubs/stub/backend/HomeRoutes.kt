package stub.backend

/** The stand-in backend's requests for the home screens, computed from home.json. */
object HomeRoutes {
    fun register(server: StubServer) {
    }
}
