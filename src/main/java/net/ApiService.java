package net;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * 服务端接口
 */
public interface ApiService {

    // 检测新版本
    @GET("version")
    Observable<JsonObject> getVersion();
}
