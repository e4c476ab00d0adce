package sdk.common.core.appinfo;

/**
 * The common type of the SDKs' settings (sdk.usertag.core.TaskConfig extends it); nothing in the
 * tree asks a settings object for more than its own type declares.
 */
public interface StateProbe {
}
