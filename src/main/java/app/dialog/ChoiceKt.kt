package app.dialog

/**
 * 根据条件返回不同的预定义值
 *
 * @receiver 条件，为true时返回第一个值，为false或null时返回第二个值
 * @param ifTrue 条件为true时返回的泛型值
 * @param ifFalse 条件不为true时返回的泛型值
 * @param T 泛型类型参数，表示传入和返回值的类型
 * @return 根据条件返回的对应泛型值
 */
fun <T> Boolean?.select(ifTrue: T, ifFalse: T): T {
    // Null counts as false, so it returns ifFalse.
    if (this == true) {
        return ifTrue
    }
    return ifFalse
}
