/*
 * Shares one ScopeConstant; loading the class also builds profile and email Scope objects.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInScopes {

    public static final ScopeConstant SCOPES = new ScopeConstant (0);

    static {
        new Scope (1, "profile");
        new Scope (1, "email");
    }
}
