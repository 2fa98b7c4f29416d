/*
 * Shows preview output in a SurfaceView inside the parent FrameLayout. update keeps the current
 * view while the requested resolution is unchanged. Otherwise it replaces the parent's children
 * with a new SurfaceView of that size and registers the holder callback. It then adds a completion
 * listener on the main-thread executor and posts a task to the view. attach and detach do nothing,
 * frame update listeners are refused, and getRenderType returns an already completed task.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SurfaceViewRenderer extends PreviewRenderer {
  public final SurfaceHolderCallback surfaceCallback;
  public SurfaceView surfaceView;

  @Override
  public final View getView() {
    return this.surfaceView;
  }

  @Override
  public final void detach() {
  }

  @Override
  public final void attach() {
  }

  @Override
  public final void update(SurfaceRequestInfo info, SurfaceReleaseListener callback) {
    SurfaceView surfaceView = this.surfaceView;
    // Objects.equals copes with a null resolution, so the first call or a new size rebuilds the
    // view.
    boolean equals = Objects.equals(resolution, info.resolution);
    if (surfaceView == null || !equals) {
      resolution = info.resolution;
      FrameLayout frameLayout = parent;
      frameLayout.getClass();
      resolution.getClass();
      SurfaceView newView = new SurfaceView(frameLayout.getContext());
      this.surfaceView = newView;
      newView.setLayoutParams(
          new FrameLayout.LayoutParams(resolution.getWidth(), resolution.getHeight()));
      // Removing all children first leaves the new SurfaceView as the parent's only child.
      frameLayout.removeAllViews();
      frameLayout.addView(this.surfaceView);
      this.surfaceView.getHolder().addCallback(this.surfaceCallback);
    }
    Executor executor =
        AndroidCompat.createMainExecutor(this.surfaceView.getContext());
    DeferredAction deferredAction = new DeferredAction(callback, 8);
    info.completion.addListener(deferredAction, executor);
    // The task is queued on the view's UI thread rather than run inline.
    this.surfaceView.post(
        new TaskRunnable2(this, info, 0, callback));
  }

  @Override
  public final void addFrameUpdateListener(Executor executor) {
    // Every call throws, whatever executor is passed.
    throw new IllegalArgumentException("SurfaceView doesn't support frame update listener");
  }

  @Override
  public final CancellableTask getRenderType() {
    return CompletedTasks.done;
  }

  public SurfaceViewRenderer(FrameLayout frameLayout, PreviewTransform transform) {
    super(frameLayout, transform);
    this.surfaceCallback = new SurfaceHolderCallback(this);
  }
}
