package unnamed;

public abstract class SwitchMappings {
	/**
	 * Indexed by Step ordinal and holding case numbers 1 to 4. Constants that are not listed stay
	 * 0.
	 */
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[Step.values().length];
		// If a Step constant is absent at runtime, the error is swallowed and its slot stays 0.
		try {
			mapping[Step.FINISH.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[Step.STEP3.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[Step.STEP2.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[Step.STEP1.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
