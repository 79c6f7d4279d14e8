package app.optional

import java.util.Optional
import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin

/**
 * @return the element contained in this [Optional], or `null` if no element is present.
 * @since 1.7
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
inline fun <T> Optional<T>.getOrNull(): T? = orElse(null)


/**
 * @return the element contained in this [Optional] or returns the value provided by [defaultValue].
 * @since 1.7
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
inline fun <R, T: R> Optional<T>.getOrDefault(defaultValue: R): R =
    if (isPresent) get() else defaultValue


/**
 * @return the element contained in this [Optional] or returns the value returned by the [defaultValue] function.
 * @since 1.7
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
inline fun <R, T: R> Optional<T>.getOrElse(defaultValue: () -> R): R =
    if (isPresent) get() else defaultValue.invoke()


/**
 * @return a list containing the element contained in this [Optional] or returns an empty list if the [Optional.isEmpty].
 * @since 1.7
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
fun <T> Optional<out T>.toList(): List<T> {
    // An Optional never holds null, so the list has exactly one non-null element or none.
    return if (isPresent) listOf(get()) else emptyList()
}

/**
 * @return a set containing the element contained in this [Optional] or returns an empty set if [isPresent] == `false`.
 * @since 1.7
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
fun <T> Optional<out T>.toSet(): Set<T> {
    // Same rule as toList: one element or none, never more.
    return if (isPresent) setOf(get()) else emptySet()
}


/**
 * Returns a sequence containing the element contained by this [Optional] if this [Optional.isPresent] otherwise returns an empty sequence.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
fun <T> Optional<out T>.asSequence(): Sequence<T> {
    // get() runs here, when the sequence is built, not when it is iterated.
    return if (isPresent) sequenceOf(get()) else emptySequence()
}

/**
 * Appends the element contained in this [Optional] if present to the given [destination] if [isPresent] is `true`,
 * otherwise does nothing.
 *
 * @return the destination collection containing original elements and the encapsulated element
 * if [isPresent] is `true`, otherwise the original collection.
 * @since 1.7
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
inline fun <T, C: MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // The destination is changed in place and returned as the same instance. If add returns false,
    // for example when a set already holds the value, it is unchanged.
    if (isPresent) {
        destination.add(get())
    }
    return destination
}
