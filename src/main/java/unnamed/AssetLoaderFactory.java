/*
 * Supplies AssetLoader instances over the stored AssetManager and passes itself to each one; the
 * fetch result argument is never read.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements PresenterFactory {
    public final int kind;
    public final AssetManager assetManager;

    public AssetLoaderFactory(AssetManager assetManager, int kind) {
        this.kind = kind;
        this.assetManager = assetManager;
    }

    @Override // unnamed.PresenterFactory
    public final ItemFactory createPresenter(FetchResult fetchResult) {
        // Every value of kind, 0 or otherwise, yields a new AssetLoader with a first argument of
        // 0.
        switch (this.kind) {
            case 0:
                return new AssetLoader(0, this.assetManager, this);
            default:
                return new AssetLoader(0, this.assetManager, this);
        }
    }
}
