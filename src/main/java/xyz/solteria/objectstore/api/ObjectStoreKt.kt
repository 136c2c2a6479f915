/*
 * Reified and throwing variants of getOrNull, where each reified form resolves the serializer and
 * delegates to a strategy-based call.
 */
@file:JvmName("ObjectStoreKt")

package xyz.solteria.objectstore.api

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.serializer

suspend inline fun <reified T : Any> ObjectStore.getOrNull(key: String): T? {
    return getOrNull(key, serializer<T>())
}

suspend fun <T : Any> ObjectStore.get(
    key: String,
    deserializationStrategy: DeserializationStrategy<T>
): T {
    // Absent keys raise NoSuchElementException without a message instead of returning null.
    return this.getOrNull(key, deserializationStrategy) ?: throw NoSuchElementException()
}

suspend inline fun <reified T : Any> ObjectStore.get(key: String): T {
    return this.get(key, serializer<T>())
}
