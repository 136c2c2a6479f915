/*
 * Runs the same store round trip once with a JSON format and once with a CBOR format.
 */
package xyz.solteria.objectstore.platform

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.cbor.Cbor
import kotlinx.serialization.json.Json
import xyz.solteria.objectstore.api.*
import java.nio.file.Files
import kotlin.test.*

class PlatformMutableObjectStoreTest {

    @Test
    fun storesAndRemovesAcrossStores() = runBlocking {
        for (open in listOf({ id: String -> PlatformMutableObjectStore(id, Json) }, { id -> PlatformMutableObjectStore(id, Cbor) })) {
            // The path names a child of a new temp directory that does not exist yet, so each pass
            // starts empty.
            val storeId = Files.createTempDirectory("store").resolve("s").toString()
            open(storeId).set("k", mapOf("a" to 1))
            // A second instance on the same id shows that the value written by the first one can
            // still be read.
            val store = open(storeId)
            assertEquals(mapOf("a" to 1), store.get<Map<String, Int>>("k"))
            assertTrue(store.contains("k"))
            store.remove("k")
            assertFalse(store.contains("k"))
            assertNull(store.getOrNull<Map<String, Int>>("k"))
            // After removal, get throws NoSuchElementException, while getOrNull returns null.
            assertFailsWith<NoSuchElementException> { store.get<Map<String, Int>>("k") }
        }
    }
}
