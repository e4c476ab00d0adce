/*
 * Fills the shared holder map of ModelHolderRegistry with seven entries. Each entry pairs a model
 * or key class with a new holder instance that serves it.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.config.item.ExtraKeyedConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.KeyedConfigItem;
import com.kwad.sdk.core.response.model.ResponseModelKey;
import com.kwad.sdk.core.response.model.SdkConfigData;

public final class ModelHolderRegistrar {
    /**
     * The annotation names ModelHolderRegistry and the registerHolder id as the caller. Each call
     * creates new holder objects and puts them again under the same seven class keys.
     */
    @InvokeBy(invokerClass = ModelHolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        ModelHolderRegistry.getHolderMap().put(SdkConfigData.TemplateConfigMap.class, new TemplateConfigHolder());
        ModelHolderRegistry.getHolderMap().put(KeyedConfigItem.ConfigItemKey.class, new ConfigItemHolder());
        ModelHolderRegistry.getHolderMap().put(ActivityInfo.class, new ActivityInfoHolder());
        ModelHolderRegistry.getHolderMap().put(ResponseModelKey.class, new ResponseModelHolder());
        ModelHolderRegistry.getHolderMap().put(InstallActivateReminderConfigItem.InstallActivateReminderConfig.class, new InstallReminderHolder());
        ModelHolderRegistry.getHolderMap().put(SdkConfigData.CouponActiveConfig.class, new CouponActiveHolder());
        ModelHolderRegistry.getHolderMap().put(ExtraKeyedConfigItem.ExtraConfigItemKey.class, new ExtraConfigItemHolder());
    }
}
