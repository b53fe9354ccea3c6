package event

/**
 * What the screens tell each other over EventBus, e.g. "LOGIN_SUCCESS" and "LOGIN_OUT".
 */
data class UiEvent(val action: String, val data: Any? = null)
