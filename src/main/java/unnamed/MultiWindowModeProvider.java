package unnamed;

public interface MultiWindowModeProvider {
    void addOnMultiWindowModeChangedListener(Listener listener);

    void removeOnMultiWindowModeChangedListener(Listener listener);
}
