/*
 * Declares two Retrofit GET calls that are both keyed by the consultancy's client id. Each returns
 * a Call that the caller must enqueue or execute.
 */
package garlelia.com.consultancymanageradmin.API;

import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSectionResponse;
import garlelia.com.consultancymanageradmin.Model.Login;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The consultancy API (App.consultancyRetrofit): the consultancy's profile and its study-abroad
 * countries.
 */
public interface ClientAPI {

    /**
     * The profile is parsed into the Login type, not a separate model.
     */
    @GET("clients/{id}")
    Call<Login> getClientDetail(@Path("id") int clientId);

    @GET("clients/{id}/abroad-sections")
    Call<AbroadSectionResponse> getAbroadSection(@Path("id") int clientId);
}
