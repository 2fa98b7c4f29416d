/*
 * Declares callbacks for a material TabLayout tab being selected, reselected, or unselected.
 */
package unnamed;

public interface TabSelectionListener {

    void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab);

    void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab);

    void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab);
}
