/*
 * Loading resumes from the stored position on each call to q. v sets a cancel flag, which the read
 * loop checks before every step.
 */
package unnamed;

import java.io.IOException;

/** Reads a chunk through the output's extractor until the data ends or the load is canceled. */
public final class ProgressiveChunkLoader extends ChunkLoaderBase {

  public zo1 seekTarget;
  public long loadPosition;
  public volatile boolean loadCanceled;
  public final ExtractorOutputAdapter output;

  public ProgressiveChunkLoader(
      wd1 dataSource,
      zd1 dataSpec,
      lm2 trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      ExtractorOutputAdapter output) {
    super(dataSource, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData,
        -9223372036854775807L, -9223372036854775807L);
    this.output = output;
  }

  @Override
  public void q() throws IOException {
    // Only a run with nothing read yet seeks the output. Both time arguments are Long.MIN_VALUE +
    // 1, the same value given to the super constructor.
    if (loadPosition == 0L) {
      this.output.seek(
          this.seekTarget,
          -9223372036854775807L,
          -9223372036854775807L);
    }
    try {
      zd1 loadDataSpec = v.a(loadPosition);
      ru5 dataSource = Z;
      oj1 input = new oj1(dataSource, loadDataSpec.e, dataSource.d(loadDataSpec));
      try {
        // The loop repeats while each step returns 0 and the load is not canceled. A result of 1
        // is passed to pq7.j as false, and any other non-zero result ends the read.
        while (!loadCanceled) {
          ExtractorOutputAdapter output = this.output;
          nj2 positionHolder = ExtractorOutputAdapter.f0;
          int result = output.c.d(input, positionHolder);
          pq7.j(result != 1);
          if (result != 0) {
            break;
          }
        }
      } finally {
        // Runs even when reading throws, so loadPosition keeps the progress. The next run passes
        // it to v.a, and once progress is non-zero, it skips the initial seek.
        loadPosition = input.x - v.e;
      }
    } finally {
      // Z is handed to ql3.g whether or not the read succeeded.
      ql3.g(Z);
    }
  }

  @Override
  public void v() {
    // The field is volatile, so a loop running on another thread sees the flag at its next check.
    loadCanceled = true;
  }
}
