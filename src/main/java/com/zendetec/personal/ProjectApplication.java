/*
 * Sets up process-wide networking and image loading when the app starts, and exposes the running
 * Application instance. onCreate builds one OkHttpClient and stores it through OkhttpUtil.
 * Universal Image Loader and Glide both fetch through that client, so its timeouts and
 * backend-rewriting interceptor apply to images as well as to API calls. Glide must be registered
 * after initClient, because it is handed the client at registration. The downloader, by contrast,
 * asks OkhttpUtil for the client on every image request.
 */
package com.zendetec.personal;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.zendetec.personal.util.OkhttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import cn.sharesdk.framework.ShareSDK;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: keeps its own instance for code that has no Context at hand, and sets up the
 * image loader before the first screen displays an image, and the one OkHttpClient that every
 * request goes through.
 */
public class ProjectApplication extends Application {

    /**
     * System property naming the backend's base URL (e.g. http://127.0.0.1:8080). When it is set,
     * every request goes to that scheme, host and port, keeping its path and query, whatever host
     * the calling code wrote.
     */
    public static final String BACKEND = "zendetec.backend";

    private static ProjectApplication instance;

    /**
     * Null until onCreate has run; onCreate is the only place that assigns it, and nothing clears
     * it.
     */
    public static ProjectApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Images are downloaded through the same client, so the BACKEND setting covers them too.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .imageDownloader(new BaseImageDownloader(this) {
                    @Override
                    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
                        Response response = OkhttpUtil.getClient().newCall(new Request.Builder().url(imageUri).build()).execute();
                        // A non-2xx reply is closed here, which releases its connection, and then
                        // surfaces to the image loader as an IOException, so the download counts
                        // as failed.
                        if (!response.isSuccessful()) {
                            response.close();
                            throw new IOException("Image request failed with response code " + response.code());
                        }
                        // The returned stream keeps the response open, and closing that stream is
                        // what releases it.
                        return response.body().byteStream();
                    }
                }).build());
        // Connections give up after 15 seconds and reads after 30 seconds, for API and image
        // requests alike.
        OkhttpUtil.initClient(new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String backend = System.getProperty(BACKEND);
                    if (backend != null && !backend.isEmpty()) {
                        // HttpUrl.get throws IllegalArgumentException on a value that is not an
                        // http or https URL. When the base names no port, base.port() gives the
                        // scheme's default, 80 or 443.
                        HttpUrl base = HttpUrl.get(backend);
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build();
                    }
                    return chain.proceed(request);
                })
                .build());
        // Glide's images too.
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkhttpUtil.getClient()));
    }

    /** Sets up the third-party SDKs once the user is in (ShareSDK; the JPush stand-in needs no set-up). */
    public static void initThirdParty(Context context) {
        ShareSDK.initSDK(context);
    }
}
