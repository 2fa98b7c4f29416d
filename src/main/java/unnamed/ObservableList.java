package unnamed;

import java.util.List;

/**
 * A List that can hand out single items, its underlying elements, an unmodifiable view and a
 * change listener.
 */
public interface ObservableList extends List {
  Object getItem(int index);

  void setOnChangeListener(com.google.protobuf.ByteString listener);

  List getUnderlyingElements();

  ObservableList getUnmodifiableView();
}
