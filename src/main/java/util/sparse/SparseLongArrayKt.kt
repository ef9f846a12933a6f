/*
 * Adds Kotlin-style helpers to the platform SparseLongArray: size and emptiness properties, key
 * and value lookups, iteration, merging and conditional removal. Each helper wraps the array's
 * index-based members (indexOfKey, keyAt, valueAt, put, removeAt). A keyed operation first
 * resolves the key to its index, then reads or removes at that index. Every helper is marked as
 * needing API 18.
 */
package util.sparse

import android.annotation.SuppressLint
import android.util.SparseLongArray
import androidx.annotation.RequiresApi

@get:RequiresApi(18)
@get:SuppressLint("ClassVerificationFailure")
val SparseLongArray.isNotEmpty: Boolean
    get() = size() != 0

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
fun SparseLongArray.containsKey(key: Int): Boolean {
    // Checks the index rather than the stored value, so a key mapped to 0 still counts as present.
    return indexOfKey(key) >= 0
}

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
fun SparseLongArray.contains(key: Int): Boolean {
    return indexOfKey(key) >= 0
}

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
fun SparseLongArray.containsValue(value: Long): Boolean {
    // indexOfValue scans the values one by one, so this takes time in proportion to size.
    return indexOfValue(value) >= 0
}

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
inline fun SparseLongArray.forEach(action: (key: Int, value: Long) -> Unit) {
    // Visits entries in index order, which is the array's ascending key order.
    for (index in 0 until size()) {
        action(keyAt(index), valueAt(index))
    }
}

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
inline fun SparseLongArray.getOrElse(key: Int, defaultValue: () -> Long): Long {
    val index = indexOfKey(key)
    // defaultValue runs only when the key is missing: on {3:9}, getOrElse(4){-1} returns -1 and
    // getOrElse(3){-1} returns 9.
    return if (index >= 0) valueAt(index) else defaultValue()
}

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
fun SparseLongArray.get(key: Int, defaultValue: Long): Long {
    // The member get(Int, Long) of SparseLongArray takes precedence over this extension, so this
    // call goes to the platform lookup.
    return get(key, defaultValue)
}

@get:RequiresApi(18)
@get:SuppressLint("ClassVerificationFailure")
val SparseLongArray.size: Int
    get() = size()

@get:RequiresApi(18)
@get:SuppressLint("ClassVerificationFailure")
val SparseLongArray.isEmpty: Boolean
    get() = size() == 0

@get:RequiresApi(18)
@get:SuppressLint("ClassVerificationFailure")
val SparseLongArray.keyIterator: IntIterator
    get() = object : IntIterator() {
        var index = 0
        override fun hasNext(): Boolean {
            return index < this@keyIterator.size
        }

        override fun nextInt(): Int {
            // Reads the key at the current index and then advances it; hasNext reads size again on
            // every call.
            return keyAt(index++)
        }
    }

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
operator fun SparseLongArray.plus(other: SparseLongArray): SparseLongArray {
    // The capacity is the sum of both sizes, which covers the case where the two arrays share no
    // keys.
    val sparseArray = SparseLongArray(size() + other.size())
    sparseArray.putAll(this)
    // other is copied second, so its value wins on a shared key: {1:10} + {1:20, 2:5} gives {1:20,
    // 2:5}.
    sparseArray.putAll(other)
    return sparseArray
}

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
fun SparseLongArray.putAll(other: SparseLongArray) {
    for (i in 0 until other.size()) {
        put(other.keyAt(i), other.valueAt(i))
    }
}

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
operator fun SparseLongArray.set(key: Int, value: Long) {
    put(key, value)
}

@RequiresApi(18)
@SuppressLint("ClassVerificationFailure")
fun SparseLongArray.remove(key: Int, value: Long): Boolean {
    val index = indexOfKey(key)
    // Removes only when both key and value match: on {5:7}, remove(5, 8) keeps the entry and
    // returns false.
    if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        return true
    }
    return false
}

@get:RequiresApi(18)
@get:SuppressLint("ClassVerificationFailure")
val SparseLongArray.valueIterator: LongIterator
    get() = object : LongIterator() {
        var index = 0
        override fun hasNext(): Boolean {
            return index < this@valueIterator.size
        }

        override fun nextLong(): Long {
            // Same stepping as keyIterator, but it yields the value stored at each index.
            return valueAt(index++)
        }
    }
