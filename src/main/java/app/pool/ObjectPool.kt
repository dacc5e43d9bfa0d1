/*
 * Keeps up to a fixed number of instances in an array used as a stack. push and release write at
 * index size, and acquire takes the newest entry back and clears its slot. Once the array is full,
 * both add methods drop the item, and release then returns false. release also rejects an instance
 * that is already pooled, compared by identity, while push does not check.
 */
package app.pool

import androidx.core.util.Pools

/**
 * Lockless pool implementation using an array.
 * Has a maximum number of instances that can be stored.
 */
open class ObjectPool : Pools.Pool<Any> {

    val items: Array<Any?>
    var size: Int = 0

    /**
     * The default capacity is 256 slots.
     */
    constructor() {
        this.items = arrayOfNulls(256)
    }

    /**
     * A zero or negative capacity is refused at construction.
     */
    constructor(maxSize: Int) {

        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        this.items = arrayOfNulls(maxSize)
    }

    /**
     * Pushes an instance to the pool.
     */
    open fun push(`object`: Any?) {

        if (size < items.size) {
            items[size] = `object`
            size++
        }
    }

    
    override fun release(instance: Any): Boolean {

        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }

        return false
    }

    
    override fun acquire(): Any? {

        if (size > 0) {

            val index = size - 1

            val instance = items[index] as Any
            items[index] = null

            size--

            return instance
        }

        return null
    }
}
