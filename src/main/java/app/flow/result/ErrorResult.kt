/*
 * Carries a failed outcome as a numeric code plus its cause.
 */
package app.flow.result

data class ErrorResult<T>(
    val code: Int,
    val exception: Throwable
) : Result2<T>() {
    override fun toString(): String = "Error(code=$code, exception=$exception)"
}
