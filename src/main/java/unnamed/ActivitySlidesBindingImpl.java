/*
 * Runs the slides binding's rebind cycle on one dirty bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it under the same lock.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ActivitySlidesBindingImpl extends ActivitySlidesBinding {

    public ActivitySlidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.viewpager2.widget.ViewPager2 vpSlides, com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator slidesIndicator, android.widget.Button btnSlidesNext, android.widget.Button btnSlidesCta, android.view.View container) {
        super(bindingComponent, root, vpSlides, slidesIndicator, btnSlidesNext, btnSlidesCta, container);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Any variable id is accepted and ignored, because the slides layout binds none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the bit is reset; this binding sets no view property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
