/*
 * Represents a coroutine context as a left-leaning chain, where each node holds one element plus
 * the rest of the context to its left, ending in a plain element. Lookup, removal and equality
 * walk the chain from the newest element outward. Fold visits the innermost element first, and
 * plus and toString rely on that order.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, removing it leaves just the left part.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing below changed keeps the same instance, which the
            // identity checks here depend on; an emptied left collapses the node to its element
            // alone.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Both chains must have the same length before their elements are compared.
        var cur: CombinedContext = other
        // Counting starts at 2 because a node whose left is not a chain already holds two
        // elements.
        var n = 2
        while (cur.left is CombinedContext) {
            cur = cur.left as CombinedContext
            n++
        }

        var cur2 = this
        var m = 2
        while (cur2.left is CombinedContext) {
            cur2 = cur2.left as CombinedContext
            m++
        }
        if (m != n) return false

        // Every element of this chain, including the innermost one, must be present in the other.
        var cur3 = this
        while (true) {
            val e = cur3.element
            if (other[e.key] != e) return false
            val next = cur3.left
            if (next !is CombinedContext) break
            cur3 = next
        }
        val leaf = cur3.left as CoroutineContext.Element
        return other[leaf.key] == leaf
    }

    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    /**
     * Each element of the added context is folded onto this one by CombinedContextFolds.plus.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return when {
            context === EmptyCoroutineContext -> this
            else -> context.fold(this, CombinedContextFolds.plus)
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun toString(): String =
        "[" + fold("", CombinedContextFolds.describe) + "]"
}
