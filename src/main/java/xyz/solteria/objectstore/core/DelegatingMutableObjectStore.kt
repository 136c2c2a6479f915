/*
 * Turns serializable objects into bytes with the given format and hands those bytes to the
 * file-per-entry value store under the same key, so each key maps to one file. Reads go the other
 * way, and a key with no stored entry gives null instead of an error.
 */
package xyz.solteria.objectstore.core

import kotlinx.serialization.*
import xyz.solteria.keyvaluestore.core.FilePerEntryMutableValueStore
import xyz.solteria.objectstore.api.MutableObjectStore

/**
 * Encodes objects with format and keeps the encoded bytes in valueStore under the same key.
 */
class DelegatingMutableObjectStore(
    private val valueStore: FilePerEntryMutableValueStore,
    private val format: SerialFormat
) : MutableObjectStore {

    override suspend fun <T : Any> getOrNull(key: String, deserializationStrategy: DeserializationStrategy<T>): T? {
        val bytes = valueStore.get(key) ?: return null
        // Text formats are kept as UTF-8 bytes, which matches the encoding done in set.
        return if (format is StringFormat) format.decodeFromString(deserializationStrategy, bytes.decodeToString())
        else (format as BinaryFormat).decodeFromByteArray(deserializationStrategy, bytes)
    }

    /**
     * This is true whenever the value store finds bytes for the key.
     */
    override suspend fun contains(key: String): Boolean = valueStore.get(key) != null

    override suspend fun <T : Any> set(key: String, value: T, serializationStrategy: SerializationStrategy<T>) {
        val bytes = if (format is StringFormat) format.encodeToString(serializationStrategy, value).encodeToByteArray()
        else (format as BinaryFormat).encodeToByteArray(serializationStrategy, value)
        valueStore.set(key, bytes)
    }

    override suspend fun remove(key: String) = valueStore.remove(key)
}
