package unnamed;

public interface TabBindingListener {
    /**
     * Receives a tab together with its position whenever it is updated.
     */
    void onTabUpdated(com.google.android.material.tabs.TabLayout.Tab tab, int position);
}
