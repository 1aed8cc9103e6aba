package garlelia.com.consultancymanageradmin.API;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The consultancy API (App.consultancyRetrofit): the push token of the signed-in user's device. An
 * empty token (sent on logout) removes it.
 */
public interface NotificationAPI {

    @FormUrlEncoded
    @POST("device-token")
    Call<ResponseBody> sendDeviceToken(@Field("device_token") String deviceToken);
}
