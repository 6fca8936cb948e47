package stub.backend

/** The stand-in backend's requests for the brand screens, computed from brand.json. */
object BrandRoutes {
    fun register(server: StubServer) {
    }
}
