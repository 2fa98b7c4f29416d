/*
 * Turns a model into a LoadRequestKey, made of a DataKey and a fetcher built from the shared
 * fetcherFactory, for one of three model kinds chosen at construction. Kind 0 takes byte arrays.
 * Kind 1 takes any model whose toString starts with "data:image". Any other kind takes Files. In
 * each case fetcherFactory must be of the type that the branch casts it to.
 */
package unnamed;

import java.io.File;

public final class DataModelLoader implements ItemFactory {

    public final Object fetcherFactory;
    public final int kind;

    public DataModelLoader(Object fetcherFactory, int kind) {
        this.kind = kind;
        this.fetcherFactory = fetcherFactory;
    }

    @Override // unnamed.ItemFactory
    public final LoadRequestKey create(Object model, int width, int height, EncodeOptions options) {
        switch (this.kind) {
            case 0:
                // A model of the wrong type throws ClassCastException here, as it does in matches.
                byte[] bytesModel = (byte[]) model;
                return new LoadRequestKey(new DataKey(bytesModel), new ByteArrayFetcher(1, bytesModel, (TimeSource) this.fetcherFactory));
            case 1:
                return new LoadRequestKey(new DataKey(model), new ModelFetcher(1, model.toString(), (ProcessorHolder) this.fetcherFactory));
            default:
                File file = (File) model;
                return new LoadRequestKey(new DataKey(file), new ModelFetcher(2, file, (FileSourceFactory) this.fetcherFactory));
        }
    }

    @Override // unnamed.ItemFactory
    public final boolean matches(Object model) {
        switch (this.kind) {
            case 0:
                byte[] bytesModel = (byte[]) model;
                // Any byte array matches. The cast rejects other types by throwing, not by
                // returning false.
                return true;
            case 1:
                // A null model throws NullPointerException when toString is called.
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }
}
