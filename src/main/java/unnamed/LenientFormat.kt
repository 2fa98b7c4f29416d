package unnamed

/**
 * Fills "%s" placeholders leniently: see AndroidCompatUtils.formatTemplate. A null template
 * formats as "null".
 */
object LenientFormat {
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String =
        AndroidCompatUtils.formatTemplate(template.toString(), *args)
}
