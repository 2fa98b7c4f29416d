/*
 * Holds a single static string resource ID constant.
 */
package unnamed;

public abstract class GmsResourceIds {

    public static int common_google_play_services_unknown_issue = 2131951848;
}
