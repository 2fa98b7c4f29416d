package unnamed;

public interface PresenterFactory {
    /**
     * Builds an ItemFactory from the result of the last fetch.
     */
    ItemFactory createPresenter(FetchResult lastExecutionResult);
}
