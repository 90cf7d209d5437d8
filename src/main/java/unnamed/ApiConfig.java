package unnamed;

import android.app.Activity;
import android.util.Base64;

import com.mellenex.application.DefaultBaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Where the bank's server is and how a request reaches it. The address is a setting: the system
 * property mellenex.server.url (or the MELLENEX_SERVER_URL environment variable), the server's
 * root URL. Requests are POSTed to its service path, sealed with the cipher, key and IV that
 * DefaultBaseActivity takes from the native library; replies are opened with aesDecryptNati.
 */
public class ApiConfig {
    public static final String SERVER_URL_SETTING = "mellenex.server.url";
    public static final String SERVICE_PATH = "api";
    public static final String TERMS_PATH = "terms";
    public static final String PRIVACY_PATH = "privacy";

    public static String baseUrl = getBaseUrl();
    public static String rtUrl = baseUrl;

    public static String getBaseUrl() {
        String url = System.getProperty(SERVER_URL_SETTING, System.getenv("MELLENEX_SERVER_URL"));
        if (url == null) {
            return "";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String baseUrl() {
        return getBaseUrl();
    }

    public static String getServerUrl() {
        return getBaseUrl() + SERVICE_PATH;
    }

    public static String getTermsUrl(Activity activity) {
        return getBaseUrl() + TERMS_PATH;
    }

    /** Posts one request and returns the opened reply text. */
    public static String fetch(String body, Activity activity) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(getServerUrl()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(seal(body).getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                reply.write(buffer, 0, n);
            }
            return open(reply.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    /** Encrypts text the way aesDecryptNati decrypts it; Base64 without line breaks. */
    public static String seal(String text) {
        try {
            Cipher cipher = Cipher.getInstance(DefaultBaseActivity.cInglt);
            SecretKeySpec key = new SecretKeySpec(AppUtils.deriveKey(DefaultBaseActivity.tgrklmt, DefaultBaseActivity.krmeTyl), DefaultBaseActivity.aGlAseO);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(DefaultBaseActivity.orgInts.getBytes()));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String open(String sealed) {
        return DefaultBaseActivity.aesDecryptNati(sealed);
    }
}
