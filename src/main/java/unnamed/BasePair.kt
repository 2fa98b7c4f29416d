package unnamed

/**
 * A survey page's answer: first is the value, second an extra (the unit of a number). The
 * survey book turns each kind into a DynamicSurveyAnswerModel.
 */
abstract class BasePair(@JvmField val first: Any?, @JvmField val second: Any?) {
    val value: Any? get() = first

    override fun toString(): String = "($first, $second)"
}

class SingleChoiceResponse(first: Any?, second: Any?) : BasePair(first, second)

class NumericResponse(first: Any?, second: Any?) : BasePair(first, second) {
    val unit: Any? get() = second
}

class TextResponse(first: Any?, second: Any?) : BasePair(first, second)

class MultiChoiceResponse(first: Any?, second: Any?) : BasePair(first, second)
