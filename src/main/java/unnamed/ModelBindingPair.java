/*
 * Immutable pair of a primary model and a secondary model, set once in the constructor.
 */
package unnamed;

public final class ModelBindingPair {

    public final PrimaryModel adapter;
    public final SecondaryModel viewModel;

    public ModelBindingPair(PrimaryModel adapter, SecondaryModel viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }
}
