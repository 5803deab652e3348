/*
 * Lets deserializers read optional keys of a JsonObject without a separate has check.
 */
package es.melrevex.group.datalayer.utils

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Returns null only when the key is absent. A key present with a JSON null value yields JsonNull,
 * not null.
 */
fun JsonObject.getOrNull(key: String): JsonElement? {
    return if (has(key)) get(key) else null
}
