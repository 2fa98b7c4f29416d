package unnamed;

/**
 * Pairs a model class with a view holder class and a factory, all kept as given.
 */
public final class TypeBinding {

    public final Class modelClass;

    public final Class viewHolderClass;

    public final ResourceTransformer factory;

    public TypeBinding(Class modelClass, Class viewHolderClass, ResourceTransformer factory) {
        this.modelClass = modelClass;
        this.viewHolderClass = viewHolderClass;
        this.factory = factory;
    }
}
