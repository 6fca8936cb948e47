package app.core.module.common.data.request

/** Asks for the app's dynamic config stored under [configKey]. */
class ConfigRequest(val configKey: String = "app")
