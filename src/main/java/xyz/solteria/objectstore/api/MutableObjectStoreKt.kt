/*
 * Reified shortcut that lets callers store a value without passing its serializer.
 */
@file:JvmName("MutableObjectStoreKt")

package xyz.solteria.objectstore.api

import kotlinx.serialization.serializer

suspend inline fun <reified T : Any> MutableObjectStore.set(key: String, value: T) {
    set(key, value, serializer<T>())
}
