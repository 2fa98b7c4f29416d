package com.valmedex.section.widgets.imagezoom.utils

/**
 * Represents a disposable resource. Call dispose() to recycle resources.
 */
interface IDisposable {
    /**
     * Disposes of alocated resources.
     */
    fun dispose()
}
