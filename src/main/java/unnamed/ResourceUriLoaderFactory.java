/*
 * Combines two roles around the stored Resources. transform returns null for a null node and
 * otherwise constructs a new g30 from the Resources and the node. createPresenter builds a
 * ResourceIdUriLoader whose inner loader depends on resourceType.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements ResourceTransformer, PresenterFactory {
    public final int resourceType;
    public final Resources resources;

    public ResourceUriLoaderFactory(Resources resources, int resourceType) {
        this.resourceType = resourceType;
        this.resources = resources;
    }

    @Override
    public ReferenceNode transform(ReferenceNode node, EncodeOptions options) {
        return node == null ? null : new g30(this.resources, node);
    }

    @Override
    public ItemFactory createPresenter(FetchResult fetchResult) {
        // Type 1 asks fetchResult for a Uri-to-AssetFileDescriptor loader and type 2 for a
        // Uri-to-InputStream loader. Any other value, 0 or negative included, uses the shared
        // PassThroughLoader instance.
        switch (this.resourceType) {
            case 1:
                ItemFactory predecessor = fetchResult.getLoader(Uri.class, AssetFileDescriptor.class);
                return new ResourceIdUriLoader(this.resources, predecessor);
            case 2:
                ItemFactory fetcher = fetchResult.getLoader(Uri.class, InputStream.class);
                return new ResourceIdUriLoader(this.resources, fetcher);
            default:
                PassThroughLoader predecessor1 = PassThroughLoader.INSTANCE;
                return new ResourceIdUriLoader(this.resources, predecessor1);
        }
    }
}
