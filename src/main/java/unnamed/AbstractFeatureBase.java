/*
 * Abstract base joining AbstractFeature and FeatureContract; adds constant NONE, zero.
 */
package unnamed;

public abstract class AbstractFeatureBase extends AbstractFeature implements FeatureContract {
	public static final int NONE = 0;
}
