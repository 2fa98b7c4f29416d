package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Takes activities whose first drawn frame should be waited for. */
public interface ActivityRegistrar {
    void registerActivity(FragmentActivity activity);
}
