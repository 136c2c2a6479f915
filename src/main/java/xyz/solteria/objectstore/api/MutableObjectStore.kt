/*
 * Declares a key-value store contract that can also write serialized objects and delete keys.
 */
package xyz.solteria.objectstore.api

import kotlinx.serialization.SerializationStrategy

interface MutableObjectStore : ObjectStore {

    suspend fun <T : Any> set(key: String, value: T, serializationStrategy: SerializationStrategy<T>)

    suspend fun remove(key: String)
}
