/*
 * Static holder for a ScopeSet that is created once, when the class is first loaded.
 */
package app.auth2;

import com.google.android.gms.common.api.Scope;

import app.auth.internal.ScopeSet;

public abstract class AuthScopes {
	public static final ScopeSet scopes;

	static {
		scopes = new ScopeSet(1);
		new Scope(1, "profile");
		new Scope(1, "email");
	}
}
