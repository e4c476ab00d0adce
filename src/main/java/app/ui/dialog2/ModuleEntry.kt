/*
 * Lifecycle module whose real work is registering a VipService implementation in the service
 * registry. Every lifecycle callback is empty except the attribution callback, which is passed on
 * to a shared helper.
 */
package app.ui.dialog2;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;
import app.feature.api.VipService;
import app.main.module.vip.VipServiceImpl;

import servicelocator.core.ServiceRegistry;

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

    /**
     * Delegates to ServiceModuleHelper, passing this module as the source and the arguments
     * through unchanged.
     */
    override fun onAttributionComplete(
        application: Application,
        attributionKind: AttributionKind,
        isDefaultServiceModuleAttribution: Boolean
    ) = ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, isDefaultServiceModuleAttribution)

    override fun onPrivacyAgreementAgreed(application: Application, isInMainProcess: Boolean) {
    }

    override fun onPrivacyAgreementDisagreedWhenApplicationOnCreate(
        application: Application,
        isInMainProcess: Boolean
    ) {
    }

    // Registers the feature instance, if one exists, under the registry's lock.
    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit = { registry ->
        VipServiceImpl
            ?.let { feature ->
                ServiceRegistry.getLock().withLock {
                    // Writing under the registry lock stops concurrent registrants from racing on
                    // the shared services map, and the entry is keyed by the VipService class.
                    ServiceRegistry.getServices()[VipService::class.java] = feature
                }
            }
    }
}
