package unnamed;

public abstract class SwitchMappings {
	/**
	 * Indexed by DeleteAccountStep ordinal and holding case numbers 1 to 4. Constants that are not listed stay
	 * 0.
	 */
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[DeleteAccountStep.values().length];
		// If a DeleteAccountStep constant is absent at runtime, the error is swallowed and its slot stays 0.
		try {
			mapping[DeleteAccountStep.FINISH.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[DeleteAccountStep.STEP3.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[DeleteAccountStep.STEP2.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[DeleteAccountStep.STEP1.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
