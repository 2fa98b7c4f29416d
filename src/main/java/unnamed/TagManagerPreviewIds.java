/*
 * Resource ids for the tag manager preview dialog's title, message and button.
 */
package unnamed;

public abstract class TagManagerPreviewIds {
    public static int tagmanager_preview_dialog_button = 2131952818;
    public static int tagmanager_preview_dialog_message = 2131952819;
    public static int tagmanager_preview_dialog_title = 2131952820;
}
