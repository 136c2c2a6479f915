/*
 * Read-only contract that decodes the value under a key, where membership means decoding as Any
 * gives non-null.
 */
package xyz.solteria.objectstore.api

import kotlinx.serialization.DeserializationStrategy

interface ObjectStore {

    suspend fun <T : Any> getOrNull(key: String, deserializationStrategy: DeserializationStrategy<T>): T?

    suspend fun contains(key: String): Boolean {
        return getOrNull<Any>(key) != null
    }
}
