/*
 * Sends HTTP GET and POST requests described by an HttpRequest and returns the outcome as an
 * HttpResponse, turning URL and I/O exceptions into numeric codes instead of throwing them. Both
 * get and post open the connection through the request's Android Network when there is one, apply
 * headers and timeouts through setupConnection and setHeaders, and read the body line by line. For
 * HTTPS, post first calls initSsl, which refreshes the static sslContext and trustManager shared
 * by all callers. It then installs a per-connection trust manager that hands chain checks to that
 * shared trustManager.
 */
package cn.jiguang.verifysdk.util;

import android.net.Network;
import android.os.Build;

import ad.loader.impl.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpUtils {

    /**
     * Set by initSsl. post only checks that it is not null and builds its own context for the
     * socket factory, so if the first initSsl fails, HTTPS posts keep the platform's default
     * socket factory and hostname check.
     */
    public static SSLContext sslContext;
    /**
     * Replaced with a new CertPinningTrustManager on every initSsl call, even when the SSLContext
     * setup after it fails. The wrapper in post reads this field when the handshake checks the
     * server, not when the wrapper is created.
     */
    public static javax.net.ssl.TrustManager trustManager;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
            (new byte[]{})), Locale.ENGLISH);

    /**
     * Returns null only for a null request; otherwise it returns a response carrying either the
     * status and headers or an internal failure code. The body is fully read before fillResponse,
     * so the status comes from a connection that has already answered.
     */
    public static HttpResponse get(HttpRequest request) {
        HttpResponse result;
        if(request == null) {
            result = null;
        } else {
            HttpResponse response = new HttpResponse(request.getUrl());
            HttpURLConnection connection = null;
            BufferedReader br = null;

            try {
                URL url = new URL(request.getUrl());
                Network network = request.getNetwork();
                // Network.openConnection exists only from API 21, so older devices and requests
                // without a Network use the default route.
                if(network != null && Build.VERSION.SDK_INT >= 21) {
                    connection = (HttpURLConnection)network.openConnection(url);
                } else {
                    connection = (HttpURLConnection)url.openConnection();
                }

                setupConnection(request, connection);
                // HttpURLConnection throws an IOException here for statuses of 400 and above, so
                // those replies land in the 2998 branch rather than reaching fillResponse.
                br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuilder builder = new StringBuilder();

                String temp;
                while((temp = br.readLine()) != null) {
                    // Each line gets a trailing newline, so the line endings are normalized; for
                    // example "a\r\nb" becomes "a\nb\n".
                    builder.append(temp).append("\n");
                }

                response.setContent(builder.toString());
                fillResponse(connection, response);
                // Returning inside try still runs the finally block, so the reader and connection
                // are closed before the caller gets the response.
                return response;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                response.setCode(3004);
                response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (IOException e) {
                Logger.traceStub(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + e);
                // A SocketTimeoutException is also an IOException, so it first gets 2998 and is
                // then overwritten with 3001; unknown hosts become 3003, and any other I/O failure
                // keeps 2998.
                response.setCode(2998);
                response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(e instanceof SocketTimeoutException) {
                    response.setCode(3001);
                    response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if(e instanceof UnknownHostException) {
                    response.setCode(3003);
                    response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } finally {
                if(br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        Logger.traceStub(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + e);
                    }
                }

                if(connection != null) {
                    // Runs on every path after the reader is closed, releasing the connection
                    // whether the request succeeded or failed.
                    connection.disconnect();
                }

            }

            result = response;
        }

        return result;
    }

    /**
     * Returns null only for a null request. Unlike get, a non-200 status is not an error: the
     * error stream is read and the real status is stored, while any non-I/O Throwable becomes code
     * -1. When callback is given, it is told before the body is sent and again after the reply is
     * read.
     */
    public static HttpResponse post(HttpRequest request, String postBody, HttpCallback callback) {
        HttpResponse result;
        if(request == null) {
            result = null;
        } else {
            HttpResponse response = new HttpResponse(request.getUrl());
            HttpURLConnection connection = null;
            BufferedReader br = null;

            try {
                URL url = new URL(request.getUrl());
                Network network = request.getNetwork();
                if(network != null && Build.VERSION.SDK_INT >= 21) {
                    connection = (HttpURLConnection)network.openConnection(url);
                } else {
                    connection = (HttpURLConnection)url.openConnection();
                }

                // Only HTTPS connections get the custom trust setup; plain HTTP goes straight to
                // the request properties.
                if(connection instanceof HttpsURLConnection) {
                    initSsl();
                    // Both static fields are checked after initSsl, so if the context could not be
                    // built the connection keeps the platform defaults.
                    if(sslContext != null && trustManager != null) {
                        TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
                            @Override
                            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                            }

                            @Override
                            public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                                // Null or empty chains and a null auth type are rejected before
                                // delegating, so the shared trust manager only ever sees at least
                                // one certificate.
                                if(x509Certificates == null) {
                                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else if(x509Certificates.length <= 0) {
                                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else if(s == null) {
                                    throw new CertificateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                // Let the prepared trust manager validate the server chain
                                if(trustManager instanceof X509TrustManager) {
                                    ((X509TrustManager)trustManager).checkServerTrusted(x509Certificates, s);
                                }
                            }

                            @Override
                            public X509Certificate[] getAcceptedIssuers() {
                                return new X509Certificate[0];
                            }
                        }};
                        // A fresh context is built for each request around the wrapping manager,
                        // so the socket factory does not come from the static sslContext.
                        SSLContext sc = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sc.init(null, trustManagers, new SecureRandom());

                        // A failure to install the factory is only printed, and the hostname
                        // verifier below is still set.
                        try {
                            ((HttpsURLConnection)connection).setSSLSocketFactory(sc.getSocketFactory());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ((HttpsURLConnection)connection).setHostnameVerifier(new HostVerifier(connection.getURL().getHost()));
                    }
                }

                // These two fixed properties are set before setupConnection, so a request header
                // with the same name replaces them, because setRequestProperty overwrites.
                connection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        (new byte[]{})));
                connection.setRequestProperty(StringDecoder.decode(new byte[]{}, (new byte[]{})), StringDecoder.decode(new byte[]{},
                        (new byte[]{})));
                setupConnection(request, connection);
                // The method and the output flag must be set before getOutputStream, which opens
                // the connection.
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, (new byte[]{})));
                connection.setDoOutput(true);
                // onSend fires before getOutputStream connects, so a caller can time the whole
                // exchange from this point.
                if(callback != null) {
                    callback.onSend();
                }

                OutputStream os = connection.getOutputStream();
                // getBytes encodes the body with the platform default charset.
                os.write(postBody.getBytes());
                // getResponseCode sends the request and waits for the status. A 200 reads the
                // normal stream and any other status reads the error stream, so a 500 reply still
                // yields its body together with code 500.
                if(connection.getResponseCode() == 200) {
                    br = new BufferedReader(new InputStreamReader(connection.getInputStream(),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                } else {
                    br = new BufferedReader(new InputStreamReader(connection.getErrorStream(),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                }

                StringBuilder builder = new StringBuilder();

                String temp;
                while((temp = br.readLine()) != null) {
                    builder.append(temp).append("\n");
                }

                if(callback != null) {
                    callback.onReceive();
                }

                response.setContent(builder.toString());
                // A second getResponseCode call returns the status cached from the earlier call,
                // without another round trip.
                response.setCode(connection.getResponseCode());
                // These are the same two header lookups that fillResponse does. getHeaderField
                // gives null for a missing header, and that null goes to putHeader as it is.
                response.putHeader(StringDecoder.decode(new byte[]{},
                        new byte[]{}), connection.getHeaderField(StringDecoder.decode(new byte[]{}, (new byte[]{}))));
                response.putHeader(StringDecoder.decode(new byte[]{}, (new byte[]{})), connection.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (MalformedURLException e) {
                response.setCode(3004);
                response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (IOException e) {
                Logger.traceStub(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, (new byte[]{})) + e);
                response.setCode(2998);
                response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(e instanceof SocketTimeoutException) {
                    response.setCode(3001);
                    response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if(e instanceof UnknownHostException) {
                    response.setCode(3003);
                    response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Throwable e) {
                // Failures that are not IOExceptions end here with code -1, for example a
                // NoSuchAlgorithmException from SSLContext.getInstance or a runtime exception from
                // the callback.
                response.setCode(-1);
                response.setContent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, (new byte[]{})) + e.getMessage());
            } finally {
                if(br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        Logger.traceStub(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{}, (new byte[]{})) + e);
                    }
                }

                if(connection != null) {
                    connection.disconnect();
                }

            }

            result = response;
        }

        return result;
    }

    /**
     * Builds an SSLContext around a new CertPinningTrustManager and stores both in the static
     * fields. Failures are only logged and never thrown, so callers must check the fields.
     * trustManager is assigned before the context is requested, so it can be new while sslContext
     * still holds an earlier value or null.
     */
    public static void initSsl() {
        try {
            trustManager = new CertPinningTrustManager();
            TrustManager[] trustManagers = new TrustManager[]{trustManager};
            sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // leaves the random source to the provider's default.
            sslContext.init(null, trustManagers, null);
        } catch (NoSuchAlgorithmException e) {
            Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (new byte[]{})) + e);
        } catch (KeyManagementException e) {
            Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, (new byte[]{})) + e);
        }

    }

    /**
     * Does nothing if either argument is null. A negative timeout keeps the connection's own
     * default, while 0 is passed through, which HttpURLConnection treats as no timeout. For
     * example, connectTimeout -1 with readTimeout 5000 sets only a five-second read limit.
     */
    public static void setupConnection(HttpRequest request, HttpURLConnection connection) {
        if(request != null && connection != null) {
            setHeaders(request.getHeaders(), connection);
            if(request.getConnectTimeout() >= 0) {
                connection.setConnectTimeout(request.getConnectTimeout());
            }

            if(request.getReadTimeout() >= 0) {
                connection.setReadTimeout(request.getReadTimeout());
            }

        }
    }

    /**
     * getResponseCode may throw an IOException here, which propagates to get's catch blocks
     * instead of being handled locally.
     */
    public static void fillResponse(HttpURLConnection connection, HttpResponse response) throws IOException {
        if(response != null && connection != null) {
            response.setCode(connection.getResponseCode());
            response.putHeader(StringDecoder.decode(new byte[]{},
                    new byte[]{}), connection.getHeaderField(StringDecoder.decode(new byte[]{}, (new byte[]{}))));
            response.putHeader(StringDecoder.decode(new byte[]{}, (new byte[]{})), connection.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Does nothing for a null or empty map or a null connection. Entries whose key
     * HashUtils.isBlank flags are skipped, and values are passed on unchecked.
     */
    public static void setHeaders(Map<String, String> headers, HttpURLConnection connection) {
        if(headers != null && headers.size() != 0 && connection != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if(!HashUtils.isBlank(entry.getKey())) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
        }

    }

    /**
     * Progress hooks used only by post. onSend runs before the body is written and onReceive after
     * the whole reply has been read; neither runs if an exception is thrown before its point.
     */
    public interface HttpCallback {
        void onSend();

        void onReceive();
    }
}
