package unnamed

/**
 * An ingredient's kind; the API names it by the constant's name.
 */
enum class IngredientKind(@JvmField val value: String) {
    INGREDIENT("ingredient"),
    ALLERGEN("allergen")
}
