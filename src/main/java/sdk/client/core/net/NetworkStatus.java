/*
 * Shared LiveData holding a Boolean that observers can watch.
 */
package sdk.client.core.net;

import androidx.lifecycle.MutableLiveData;

public final class NetworkStatus extends MutableLiveData<Boolean> {
    public static final NetworkStatus instance = new NetworkStatus();
}
