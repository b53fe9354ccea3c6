package event

/**
 * An event posted on EventBus: what happened ("LOGIN_SUCCESS", "LOGIN_OUT", ...) and its data.
 */
class UiEvent(val action: String, val data: Any? = null)
