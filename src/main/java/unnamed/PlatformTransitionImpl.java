package unnamed;

import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;

/**
 * fragment's own transition implementation (the package-private FragmentTransitionCompat21, over
 * android.transition). Its single instance is FragmentTransition.PLATFORM_IMPL, a public field
 * that Kotlin code cannot reach because FragmentTransition is internal there.
 */
public final class PlatformTransitionImpl {
    private PlatformTransitionImpl() {
    }

    public static FragmentTransitionImpl get() {
        return FragmentTransition.PLATFORM_IMPL;
    }
}
