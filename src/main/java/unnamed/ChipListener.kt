package unnamed

/** Holds the food preferences search sheet for its chip handling. */
class ChipListener(val fragment: FoodPreferencesFragment)
