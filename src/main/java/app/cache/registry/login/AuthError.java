package app.cache.registry.login;

import sdk.login.core.account.callback.BaseModel;

public final class AuthError extends BaseModel {}
