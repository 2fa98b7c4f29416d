/*
 * Single-method interface that builds an ItemFactory from a Glide MultiModelLoaderFactory.
 */
package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface PresenterFactory {
    ItemFactory createPresenter(MultiModelLoaderFactory lastExecutionResult);
}
