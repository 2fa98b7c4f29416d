/*
 * An immutable record tying a model class and a view-holder class to a Glide ResourceTranscoder;
 * it only stores the three values it is given.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TypeBinding {

    public final Class modelClass;

    public final Class viewHolderClass;

    public final ResourceTranscoder factory;

    public TypeBinding(Class modelClass, Class viewHolderClass, ResourceTranscoder factory) {
        this.modelClass = modelClass;
        this.viewHolderClass = viewHolderClass;
        this.factory = factory;
    }
}
