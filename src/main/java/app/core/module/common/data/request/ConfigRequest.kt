package app.core.module.common.data.request

/**
 * A config request whose key defaults to "app".
 */
class ConfigRequest(val configKey: String = "app")
