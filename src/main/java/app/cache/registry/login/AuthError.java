/*
 * An empty BaseModel subtype that adds no fields or behavior.
 */
package app.cache.registry.login;

import sdk.user.core.account.api.BaseModel;

public final class AuthError extends BaseModel {}
