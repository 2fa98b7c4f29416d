package unnamed

class PreferenceUpdateCoroutine(
    val value: Any?,
    val key: NameKey,
    val owner: PreferenceOwner,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        val preferences = editor
        // A null value removes the key instead of storing it
        if (value != null) {
            preferences.setValue(key, value)
        } else {
            // Removal edits values directly, so mutability is checked first.
            preferences.checkMutable()
            preferences.values.remove(key)
        }
        // Commit runs after both a store and a removal.
        owner.commit(preferences)
    }
}
