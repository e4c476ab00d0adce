package sdk.account.client.registry;

import androidx.annotation.AnyThread;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

public class AccountHolder {

    public static final AtomicReference<AccountPartApi> instance = new AtomicReference<>();


    @AnyThread
    public static void register(AccountPartApi accountPartApi) {
        if (!instance.compareAndSet(null, accountPartApi)) {
            throw new AssertionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
