/*
 * Static helpers that call the matching JobParameters methods directly to return the content
 * authorities and URIs that triggered a job.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobParametersCompat {

  public static String[] getTriggeredContentAuthorities(JobParameters jobParameters) {
    return jobParameters.getTriggeredContentAuthorities();
  }

  public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
    return jobParameters.getTriggeredContentUris();
  }
}
