package typewriter

/**
 * Told by TypeWriterView as it types: each call gets the whole source text being typed.
 */
interface TypeWriterListener {
    fun onStart(text: String)

    fun onProgress(text: String)

    fun onComplete(text: String)

    fun onFinish(text: String)

    /** The view's size changed while typing or after it finished. */
    fun onLayoutChanged()
}
