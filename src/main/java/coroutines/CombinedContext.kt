/*
 * Stores a coroutine context as a left-leaning chain where each node holds one element and the
 * context to its left. Lookups walk from the newest element leftward, while fold visits the
 * leftmost element first. Equality checks sizes first and then membership, so the order of
 * elements does not matter.
 */
package coroutines

import app.util2.plusContext
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(context: CoroutineContext): CoroutineContext = plusContext(this, context)

    override fun <E : Element> get(key: Key<E>): E? = get(this, key)

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, what remains is just left; otherwise the key is removed from
        // left, and a new node is built only when left actually changed.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    // Number of elements: two for this context plus one for every nested combined context
    private fun size(): Int {
        var cur = left
        var size = 2
        while (true) {
            // For a chain c over CombinedContext(b, a), the walk stops at a and returns 3.
            cur = (cur as? CombinedContext ?: return size).left
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(this, element.key) == element

    private tailrec fun <E : Element> get(cur: CombinedContext, key: Key<E>): E? {
        // An element's get returns the element itself when the key matches.
        cur.element[key]?.let { return it }
        val next = cur.left
        if (next !is CombinedContext) return next[key]
        return get(next, key)
    }

    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext && other.size() == size() && run {
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            // The innermost left is not a combined context, so it is checked as a single element.
            cur = (cur.left as? CombinedContext ?: return other.contains(cur.left as Element))
        }
    }
}
