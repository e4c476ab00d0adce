/*
 * Builds a TLS trust manager whose only trust anchor is one certificate embedded in the class. The
 * constructor decodes the certificate text and its type name with StringDecoder and parses the
 * certificate with a CertificateFactory. It stores the certificate under a decoded alias in an
 * empty in-memory KeyStore and initializes the platform's default TrustManagerFactory from that
 * store. The first X509TrustManager produced becomes delegate, which handles server-chain checks
 * and the accepted-issuer list. If construction throws, the error is logged and delegate stays
 * null, so server checks then throw CertificateException.
 */
package cn.jiguang.verifysdk.util;

import ad.loader.impl.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 本类实现X509TrustManager，使用内置证书建立的信任库校验服务端证书
 */
public class CertPinningTrustManager implements X509TrustManager {

    /**
     * Set once by the constructor to the platform trust manager backed by the single-certificate
     * store; it stays null if construction threw or no X509TrustManager was returned.
     */
    public X509TrustManager delegate;

    public CertPinningTrustManager() {
        try {
            byte[] certBytes = new byte[] {
            };
            byte[] certKey = new byte[] {
            };

            // The decoded text is the encoded certificate that generateCertificate parses below.
            String certString = StringDecoder.decode(certBytes, certKey);

            byte[] certTypeBytes = new byte[] {
            };
            byte[] certTypeKey = new byte[] {
            };

            CertificateFactory certificateFactory = CertificateFactory
                    .getInstance(StringDecoder.decode(certTypeBytes, certTypeKey));

            // The string is turned back into bytes with the platform default charset before
            // parsing.
            InputStream certStream = new ByteArrayInputStream(certString.getBytes());
            X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(certStream);
            certStream.close();

            KeyStore.TrustedCertificateEntry newEntry = new KeyStore.TrustedCertificateEntry(certificate);

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and a null password creates an empty store instead of
            // reading one, and a store must be loaded before setEntry can be called.
            keyStore.load(null, null);

            byte[] aliasBytes = new byte[] {
            };
            byte[] aliasKey = new byte[] {
            };

            // A null protection parameter is passed because a trusted-certificate entry carries no
            // private key to protect.
            keyStore.setEntry(StringDecoder.decode(aliasBytes, aliasKey),
                    newEntry, null);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing the factory from this store makes its trust managers accept only chains
            // that lead to the embedded certificate, not the system CA set.
            tmf.init(keyStore);

            TrustManager[] trustManagers = tmf.getTrustManagers();

            // The first X509TrustManager found is kept and the constructor returns; if none is
            // found, the loop ends with delegate still null.
            for (int i = 0; i < trustManagers.length; i++) {
                if (trustManagers[i] instanceof X509TrustManager) {
                    delegate = (X509TrustManager) trustManagers[i];
                    return;
                }
            }


        } catch (Exception e) {
            // Any failure, such as an unknown certificate type, an unparsable certificate or a
            // keystore error, is logged with the exception appended, and the object is still
            // created with delegate null.
            byte[] constructErrorTagBytes = new byte[] {
            };
            byte[] constructErrorTag = new byte[] {
            };
            byte[] constructErrorMsgBytes = new byte[] {
            };
            byte[] constructErrorMsg = new byte[] {
            };
            Logger.traceStub(StringDecoder.decode(constructErrorTagBytes, constructErrorTag),
                    StringDecoder.decode(constructErrorMsgBytes, constructErrorMsg) + e);
        }

    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        byte[] clientTagBytes = new byte[] {
        };
        byte[] clientTag = new byte[] {
        };
        byte[] clientMsgBytes = new byte[] {
        };
        byte[] clientMsg = new byte[] {
        };
        Logger
                .warn(StringDecoder.decode(clientTagBytes, clientTag),
                        StringDecoder.decode(clientMsgBytes, clientMsg));
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        byte[] serverTagBytes = new byte[] {
        };
        byte[] serverTag = new byte[] {
        };
        byte[] serverMsgBytes = new byte[] {
        };
        byte[] serverMsg = new byte[] {
        };
        Logger.warn(StringDecoder.decode(serverTagBytes, serverTag),
                StringDecoder.decode(serverMsgBytes, serverMsg));
        // Covers a failed constructor, so the handshake is rejected with a CertificateException
        // rather than a NullPointerException.
        if (delegate == null) {
            throw new CertificateException("trust manager not initialized");
        }
        // Throws CertificateException when the chain does not validate against the embedded
        // certificate, which aborts the handshake.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        byte[] acceptTagBytes = new byte[] {
        };
        byte[] acceptTag = new byte[] {
        };
        byte[] acceptIssuersMsgBytes = new byte[] {
        };
        byte[] acceptIssuersMsg = new byte[] {
        };
        Logger.warn(StringDecoder.decode(acceptTagBytes, acceptTag),
                StringDecoder.decode(acceptIssuersMsgBytes, acceptIssuersMsg));
        // Returns the issuers trusted by the delegate, which come from the one-entry store built
        // in the constructor.
        return delegate.getAcceptedIssuers();
    }

}
