/*
 * Keeps one ChangeEmailActivity reference, which is set at construction and exposed as a public
 * final field.
 */
package unnamed;

import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity;

public final class ChangeEmailHolder {
	public final ChangeEmailActivity activity;

	public ChangeEmailHolder(final ChangeEmailActivity activity) {
		this.activity = activity;
	}
}
