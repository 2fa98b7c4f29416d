/*
 * Lists client operating systems, each carrying a fixed number from 0 to 3 that getNumber returns.
 */
package unnamed;

public enum ClientOs implements EnumWithNumber {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int number;

    ClientOs(int number) {
        this.number = number;
    }

    @Override // unnamed.EnumWithNumber
    public final int getNumber() {
        return this.number;
    }
}
