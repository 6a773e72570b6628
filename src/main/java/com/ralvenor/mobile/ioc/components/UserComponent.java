/*
 * A @UserScope subcomponent over UserModule that declares no inject or provision methods.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.ioc.modules.UserModule;
import com.ralvenor.mobile.ioc.scopes.UserScope;

import dagger.Subcomponent;

@UserScope
@Subcomponent(modules = UserModule.class)
public interface UserComponent {
}
