package app.range

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
public fun Int.coerceAtLeast(minimumValue: Int): Int {
    if (this < minimumValue) return minimumValue else return this
}

/**
 * Ensures that this value is not less than the specified [minimumValue].
 *
 * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
 */
public fun Long.coerceAtLeast(minimumValue: Long): Long {
    if (this < minimumValue) return minimumValue else return this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
public fun Int.coerceAtMost(maximumValue: Int): Int {
    if (this > maximumValue) return maximumValue else return this
}

/**
 * Ensures that this value is not greater than the specified [maximumValue].
 *
 * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
 */
public fun Long.coerceAtMost(maximumValue: Long): Long {
    if (this > maximumValue) return maximumValue else return this
}

/**
 * Ensures that this value lies between [minimumValue] and [maximumValue].
 *
 * @return this value if it's within the bounds, or [minimumValue] if this value is less than it,
 * or [maximumValue] if this value is greater than it.
 */
public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted bound pair has no valid result, so this throws rather than picking one bound.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Creates a range from this [Int] value up to, but not including, [to].
 */
public infix fun Int.until(to: Int): IntRange {
    // Here to - 1 would overflow to Int.MAX_VALUE, so an empty range is returned instead. For
    // example, 0 until 3 is 0..2.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(this, to - 1)
}

/**
 * Returns a progression that goes over the same range with the given step.
 */
public infix fun IntProgression.step(step: Int): IntProgression {
    RangesBase.checkStepIsPositive(step > 0, step)
    // The new step keeps the receiver's direction, so (10 downTo 1) step 3 counts down by 3.
    // Non-positive steps are rejected first.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Returns a progression that goes from [first] down to [last] with a step of -1.
 */
public fun downTo(first: Int, last: Int): IntProgression {
    return IntProgression.fromClosedRange(first, last, -1)
}
