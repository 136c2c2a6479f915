package xyz.solteria.keyvaluestore.core

import java.io.File

/**
 * Keeps each entry as one file, named by its key, in the directory storeId.
 */
class FilePerEntryMutableValueStore(storeId: String) {

    private val directory = File(storeId).apply { mkdirs() }

    fun get(key: String): ByteArray? = File(directory, key).takeIf { it.isFile }?.readBytes()

    fun set(key: String, value: ByteArray) = File(directory, key).writeBytes(value)

    fun remove(key: String) {
        File(directory, key).delete()
    }
}
