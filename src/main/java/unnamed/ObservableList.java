package unnamed;

import java.util.List;

public interface ObservableList extends List {
  Object getItem(int index);

  void setOnChangeListener(ByteString listener);

  List getUnderlyingElements();

  ObservableList getUnmodifiableView();
}
