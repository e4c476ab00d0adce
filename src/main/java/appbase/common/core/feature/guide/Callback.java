package appbase.common.core.feature.guide;

public interface Callback
{
}
