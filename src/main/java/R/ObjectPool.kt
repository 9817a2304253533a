/*
 * Keeps reusable instances in a fixed-capacity array used as a stack: the release methods push at
 * index size and acquire pops from index size - 1, so the instance returned last is handed out
 * first.
 */
package R

import items.PoolItem

class ObjectPool {

    @JvmField
    val pool: Array<Any?>

    @JvmField
    var size = 0

    constructor() {
        pool = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val itemIndex = size - 1
            val item = pool[itemIndex]
            // Clearing the slot drops the pool's reference to the handed-out instance.
            pool[itemIndex] = null
            size = size - 1
            return item
        } else {
            // An empty pool yields null, leaving creation to the caller.
            return null
        }
    }

    fun release(instance: PoolItem) {
        // When full, the instance is silently not kept.
        if (size < pool.size) {
            pool[size] = instance
            size = size + 1
        }
    }

    // Refuses an instance that is already pooled; returns false when the pool is full.
    fun releaseSafely(instance: Any): Boolean {
        // Identity (===) scan over filled slots, costing O(size) per call.
        repeat(size) {
            if (pool[it] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        return if (size < pool.size) {
            pool[size] = instance
            size = size + 1
            true
        } else {
            false
        }
    }
}
