package app.net.okhttp;

import ad.loader.impl.StringDecoder;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class DnsResolver implements Dns {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // okhttp3.Dns
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        try {
            return SYSTEM.lookup(host);
        } catch (Exception e) {
            throw new UnknownHostException(e.getMessage());
        }
    }
}
