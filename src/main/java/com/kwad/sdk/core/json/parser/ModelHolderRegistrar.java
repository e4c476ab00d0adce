package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.config.item.ExtraKeyedConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.KeyedConfigItem;
import com.kwad.sdk.core.response.model.ResponseModelKey;
import com.kwad.sdk.core.response.model.SdkConfigData;

public final class ModelHolderRegistrar {
    @InvokeBy(invokerClass = ParserRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        ParserRegistry.getHolderMap().put(SdkConfigData.TemplateConfigMap.class, new TemplateConfigHolder());
        ParserRegistry.getHolderMap().put(KeyedConfigItem.ConfigItemKey.class, new ConfigItemHolder());
        ParserRegistry.getHolderMap().put(ActivityInfo.class, new ActivityInfoHolder());
        ParserRegistry.getHolderMap().put(ResponseModelKey.class, new ResponseModelHolder());
        ParserRegistry.getHolderMap().put(InstallActivateReminderConfigItem.InstallActivateReminderConfig.class, new InstallReminderHolder());
        ParserRegistry.getHolderMap().put(SdkConfigData.CouponActiveConfig.class, new CouponActiveHolder());
        ParserRegistry.getHolderMap().put(ExtraKeyedConfigItem.ExtraConfigItemKey.class, new ExtraConfigItemHolder());
    }
}
