package kotlin.collections

/** Returns a [List] that wraps the original array. */
public fun <T> Array<out T>.asList(): List<T> {
    return ArraysUtilJVM.asList(this)
}

/** Returns `true` if [element] is found in the array.   */
public operator fun <T> Array<out T>.contains(element: T): Boolean {
    // indexOf returns -1 when the element is absent.
    return indexOf(element) >= 0
}

/**
 * Copies an array from the specified [source] array, starting from the specified [startIndex] and ending
 * right before the specified [endIndex], to the specified [destination] array, starting from the [targetOffset].
 *
 * @param targetOffset the starting offset in the [destination] array to copy into.
 * @param startIndex the beginning (inclusive) of the subarray to copy.
 * @param endIndex the ending (exclusive) of the subarray to copy.
 *
 * @throws IndexOutOfBoundsException or [IllegalArgumentException] when [startIndex] or [endIndex] is out of range of
 * the [source] array indices, or when [startIndex] is greater than [endIndex].
 * @throws IndexOutOfBoundsException when the subarray doesn't fit into the destination array starting at the specified [targetOffset],
 * or when that index is out of the destination array indices range.
 *
 * @return the [destination] array.
 */
public fun <T> Array<out T>.copyInto(
    destination: Array<T>,
    targetOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
): Array<T> {
    // Copies endIndex - startIndex elements; e.g. startIndex 2, endIndex 5 copies 3 elements into
    // destination[targetOffset] through destination[targetOffset + 2].
    System.arraycopy(this, startIndex, destination, targetOffset, endIndex - startIndex)
    return destination
}

/**
 * Returns new array which is a copy of range of original array.
 *
 * @param fromIndex the start of the range (inclusive) to copy.
 * @param toIndex the end of the range (exclusive) to copy.
 *
 * @throws IndexOutOfBoundsException or [IllegalArgumentException] when [fromIndex] or [toIndex] are out of range
 * of this array indices or when `fromIndex > toIndex`.
 */
public fun <T> Array<out T>.copyOfRange(fromIndex: Int, toIndex: Int): Array<T> {
    // Checked here because java.util.Arrays.copyOfRange pads with nulls when toIndex exceeds size
    // instead of throwing.
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    // The result keeps the source array's runtime component type, so the cast to Array<T> is
    // unchecked.
    @Suppress("UNCHECKED_CAST")
    return java.util.Arrays.copyOfRange(this, fromIndex, toIndex) as Array<T>
}

/**
 * Fills this array or its subrange with the specified [element] value.
 *
 * @param fromIndex the start of the range (inclusive) to fill, 0 by default.
 * @param toIndex the end of the range (exclusive) to fill, the size of this array by default.
 *
 * @throws IndexOutOfBoundsException or [IllegalArgumentException] when [fromIndex] is less than zero or
 * [toIndex] is greater than the size of this array, or when `fromIndex > toIndex`.
 */
public fun IntArray.fill(element: Int, fromIndex: Int = 0, toIndex: Int = size) {
    // toIndex is exclusive; e.g. fill(7, 1, 3) on [0, 0, 0, 0] gives [0, 7, 7, 0].
    java.util.Arrays.fill(this, fromIndex, toIndex, element)
}

/** Returns a list containing only non-null elements. */
public fun <T : Any> Array<out T?>.filterNotNull(): List<T> {
    return filterNotNullTo(ArrayList<T>())
}

/** Returns the first element of the array. */
public fun <T> Array<out T>.first(): T {
    if (isEmpty())
        throw NoSuchElementException("Array is empty.")
    return this[0]
}

/** Returns the first element of the array, or `null` if the array is empty. */
public fun <T> Array<out T>.firstOrNull(): T? {
    // A null result can mean an empty array or a null first element.
    return if (isEmpty()) null else this[0]
}

/**
 * Returns a string built from the [prefix], the first [limit] elements separated by [separator],
 * the [truncated] string (if truncated) and the [postfix].
 * A negative value of [limit] means no limit.
 * Elements are converted to strings by calling [transform] function,
 * or [Object.toString] if it's not provided.
 */
public fun <T> Array<out T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}

/**
 * Returns the single character from the char array,
 * or throws an exception if the array is empty or has more than one element.
 */
public fun CharArray.single(): Char {
    // Empty or multi-element arrays throw from List.single.
    return this.asList().single()
}

/**
 * Returns the single element, or `null` if the array is empty or has more than one element.
 */
public fun <T> Array<out T>.singleOrNull(): T? {
    // A null result can mean empty, more than one element, or one null element.
    return if (size == 1) this[0] else null
}

/** Returns a [List] containing all elements of the original array. */
public fun <T> Array<out T>.toList(): List<T> {
    return when (size) {
        0 -> emptyList()
        // Sizes 0 and 1 get lists that are not tied to the array; larger arrays get the asList
        // wrapper, so later writes to the array show through it.
        1 -> listOf(this[0])
        else -> this.asList()
    }
}
