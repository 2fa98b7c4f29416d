/*
 * Handler that takes a content payload and returns a ContentInfoCompat in its place.
 */
package unnamed;

public interface OnReceiveContentViewBehavior {
   androidx.core.view.ContentInfoCompat onReceiveContent(androidx.core.view.ContentInfoCompat payload);
}
