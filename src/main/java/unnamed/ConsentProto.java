package unnamed;

public final class ConsentProto extends iq7 {

    private static volatile as7 parser;

    private static final ConsentProto defaultInstance = new ConsentProto();

    private int bitField;

    private String firstValue = "";

    private String secondValue = "";

    static {
        iq7.i(ConsentProto.class, defaultInstance);
    }

    @Override
    public final Object d(int method) {
        switch (bj7.a[method - 1]) {
            case 1:
                return new ConsentProto();
            case 2:
                return new ai7(defaultInstance);
            case 3: {
                Object[] objects = {"", "", ""};
                return new ks7(defaultInstance, "", objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                as7 tmpParser = parser;
                if (tmpParser == null) {
                    synchronized (ConsentProto.class) {
                        tmpParser = parser;
                        if (tmpParser == null) {
                            tmpParser = new kg7(6);
                            parser = tmpParser;
                        }
                    }
                }
                return tmpParser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
