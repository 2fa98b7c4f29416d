/*
 * Listener contract with one callback for expansion and one for collapse.
 */
package unnamed;

public interface ActionViewListener {
    void onActionViewExpanded();

    void onActionViewCollapsed();
}
