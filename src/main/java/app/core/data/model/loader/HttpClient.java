package app.core.data.model.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
    public final HttpURLConnection openConnection(@NonNull String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        httpURLConnection.setConnectTimeout(5000);
        return httpURLConnection;
    }

    public final String readBody(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = httpURLConnection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            sb.append(readLine + "\n");
        }
        String sb2 = sb.toString();
        inputStream.close();
        return sb2;
    }

    public String fetch(String str) {
        String str2 = "";
        if (!TextUtils.isEmpty(str)) {
            try {
                HttpURLConnection openConnection = openConnection(str);
                openConnection.connect();
                str2 = readBody(openConnection);
                openConnection.disconnect();
            } catch (Exception unused) {
            }
        }
        return str2;
    }
}
