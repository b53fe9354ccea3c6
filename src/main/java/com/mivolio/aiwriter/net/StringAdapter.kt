package com.mivolio.aiwriter.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON null as "" and a number or boolean as its text, so String fields are never null.
 */
class StringAdapter : TypeAdapter<String>() {
    /**
     * A null value is written as JSON null, not as "".
     */
    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): String {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return ""
        }
        // nextString reads numbers as their literal text, so 12.50 stays "12.50". Only booleans
        // need their own call.
        return if (reader.peek() == JsonToken.BOOLEAN) reader.nextBoolean().toString() else reader.nextString()
    }
}
