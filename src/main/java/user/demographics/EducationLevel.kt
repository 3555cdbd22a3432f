/*
 * Education brackets whose toString returns a fixed lowercase string, such as "highschoolorless".
 */
package user.demographics

enum class EducationLevel constructor(private val value: String) {
    HIGH_SCHOOL_OR_LESS("highschoolorless"),
    COLLEGE_OR_GRADUATE("collegeorgraduate"),
    POST_GRADUATE_OR_ABOVE("postgraduateorabove");

    override fun toString(): String {
        return value
    }
}
