package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import unnamed.DataBindingTags;
import unnamed.LayoutIdLookup;

/**
 * The mapper that the databinding compiler generates for an app, which DataBindingUtil loads by this name: it makes
 * the binding of each layout from its inflated root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    static final SparseArray<Binder> BINDERS = new SparseArray<>();

    static {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Binder binder = BINDERS.get(layoutId);
        return binder == null ? null : binder.bind(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LayoutIdLookup.layoutIdsByName.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return DataBindingTags.tagsByIndex.get(localId);
    }
}
