package app.ui.dialog2;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;
import app.main.core.feature.FeatureApi;

import platform.service.registry.api.ServiceRegistry;

import kotlin.concurrent.withLock;

class ModuleEntry : ServiceModule {
    override fun onBaseContextAttached(
        application: Application,
        isInMainProcess: Boolean,
        verifyResult: Boolean
    ) {
    }

    override fun onCreate(
        application: Application,
        isInMainProcess: Boolean,
        verifyResult: Boolean
    ) {
    }

    override fun onAttributionComplete(
        application: Application,
        attributionKind: AttributionKind,
        isDefaultServiceModuleAttribution: Boolean
    ) = super.onAttributionComplete(application, attributionKind, isDefaultServiceModuleAttribution)

    override fun onPrivacyAgreementAgreed(application: Application, isInMainProcess: Boolean) {
    }

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(
        application: Application,
        isInMainProcess: Boolean
    ) {
    }

    // Registers the feature instance, if one exists, under the registry's lock.
    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit = { registry ->
        FeatureApiImpl.instance
            ?.let { feature ->
                registry.lock.withLock {
                    ServiceRegistry.services[FeatureApi::class.java] = feature
                }
            }
    }
}
