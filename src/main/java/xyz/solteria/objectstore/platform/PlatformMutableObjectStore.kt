/*
 * Builds a MutableObjectStore by wrapping a FilePerEntryMutableValueStore for storeId in a
 * DelegatingMutableObjectStore that receives the chosen format.
 */
package xyz.solteria.objectstore.platform

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.StringFormat
import xyz.solteria.keyvaluestore.core.FilePerEntryMutableValueStore
import xyz.solteria.objectstore.api.MutableObjectStore
import xyz.solteria.objectstore.core.DelegatingMutableObjectStore

/**
 * The caller's format type picks the overload; this one is for text formats.
 */
fun PlatformMutableObjectStore(storeId: String, stringFormat: StringFormat): MutableObjectStore =
    DelegatingMutableObjectStore(FilePerEntryMutableValueStore(storeId), stringFormat)

/**
 * Same backing store as the overload above, given a binary format instead.
 */
fun PlatformMutableObjectStore(storeId: String, binaryFormat: BinaryFormat): MutableObjectStore =
    DelegatingMutableObjectStore(FilePerEntryMutableValueStore(storeId), binaryFormat)
