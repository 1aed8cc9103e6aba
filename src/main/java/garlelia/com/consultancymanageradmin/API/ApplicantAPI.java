package garlelia.com.consultancymanageradmin.API;

import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.Model.Login;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The student API (App.newClientRetrofit): sign-in, the applicant's own record and a fresh token.
 */
public interface ApplicantAPI {

    @FormUrlEncoded
    @POST("login")
    Call<Login> login(@Field("email") String email, @Field("password") String password);

    @GET("applicants/{id}")
    Call<ApplicantResponse> getApplicantInfo(@Path("id") int applicantId);

    /** Exchanges the bearer token sent in the header for a new one (data.token). */
    @POST("refresh-token")
    Call<Login> refreshToken();
}
