package unnamed

/**
 * A row of a recipe's items list: the ingredients or the preparation.
 */
abstract class IngredientsState
