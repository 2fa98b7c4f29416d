package unnamed;

import android.content.Context;

import java.util.List;

/**
 * create builds the object from a Context; dependencies lists its required initializers.
 */
public interface StartupInitializer {
    Object create(Context context);

    List dependencies();
}
