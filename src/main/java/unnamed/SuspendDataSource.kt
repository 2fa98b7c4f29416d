package unnamed

/**
 * Data source whose fetch suspends. The result is untyped and may be null.
 */
public interface SuspendDataSource {

    public val stateFlow: DataSourceState?

    public suspend fun fetch(readRecordsRequest: ReadRecordsRequest): Any?

    public companion object
}
